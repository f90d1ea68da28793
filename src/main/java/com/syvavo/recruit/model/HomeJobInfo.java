/*
 * Plain, non-serializable holder for a single job name.
 */
package com.syvavo.recruit.model;

public class HomeJobInfo {

    public String name;
}
