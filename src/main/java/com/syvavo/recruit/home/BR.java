/*
 * Binding-resource ids for this module; only _all, with value 0, exists.
 */
package com.syvavo.recruit.home;

public class BR {
  public static final int _all = 0;
}
