/*
 * Tab entry compared by both tabId and tabName, so two instances with the same pair match in lists
 * and hashed sets.
 */
package com.syvavo.recruit.model;

import com.syvavo.recruit.support.utils.java.StringUtils;

public class WealthTabItemInfo {
    public String tabId;
    public String tabName;

    @Override
    public boolean equals(Object obj) {

        boolean equals = false;
        if (obj != null && obj instanceof WealthTabItemInfo) {

            WealthTabItemInfo info = (WealthTabItemInfo) obj;
            equals = StringUtils.isEquals(tabName, info.tabName) && StringUtils.isEquals(tabId,
                    info.tabId);
        }

        return equals;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, mapping null to 0 and combining with 31, so
        // equal tabs get equal hashes.
        int result = tabId == null ? 0 : tabId.hashCode();
        result = 31 * result + (tabName == null ? 0 : tabName.hashCode());
        return result;
    }
}
