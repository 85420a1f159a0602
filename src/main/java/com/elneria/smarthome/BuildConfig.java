package com.elneria.smarthome;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelleza.zigbee";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "beta";
  public static final int VERSION_CODE = 109;
  public static final String VERSION_NAME = "2.2.0";
  public static final String ownerCode = "YOUR_OWNER_CODE";
}
