/*
 * Declares an empty public class with no fields or methods.
 */
package com.syvavo.recruit;

public class DataBindingInfo {
}
