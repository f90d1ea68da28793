/*
 * Serializable base holding a single boolean checked flag, default false.
 */
package com.syvavo.recruit.model;

import java.io.Serializable;

public class BaseCheckInfo implements Serializable {
    public boolean checked;
}
