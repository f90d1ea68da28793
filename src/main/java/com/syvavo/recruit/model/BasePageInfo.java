/*
 * Serializable paging state: total and current page as ints, default zero.
 */
package com.syvavo.recruit.model;

import java.io.Serializable;

public class BasePageInfo implements Serializable {
    public int totalPage;
    public int currentPage;
}
