/*
 * Empty serializable type with no fields of its own.
 */
package com.syvavo.recruit.model;

import java.io.Serializable;

public class HomeJobItem implements Serializable {
}
