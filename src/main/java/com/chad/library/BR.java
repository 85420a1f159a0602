/*
 * Integer ids for data-binding variables, with 0 reserved for _all.
 */
package com.chad.library;

public class BR {
  public static final int _all = 0;

  public static final int titleXmlmodel = 1;

  public static final int xmlModel = 2;

  public static final int xmlmodel = 3;
}
