/*
 * Data-binding variable ids for this package, with 0 reserved for _all.
 */
package com.elneria.smarthome;

public class BR {
  public static final int _all = 0;

  public static final int titleXmlmodel = 1;

  public static final int xmlModel = 2;

  public static final int xmlmodel = 3;
}
