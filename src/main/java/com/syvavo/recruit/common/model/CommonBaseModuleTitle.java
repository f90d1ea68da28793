/*
 * Holds a module heading with an optional "more" label and its link target.
 */
package com.syvavo.recruit.common.model;

public class CommonBaseModuleTitle {

    /**
     * title : 服务保证
     * moreDesc :
     * moreUrl :
     */

    public String title;
    public String moreDesc;
    public String moreUrl;
}
