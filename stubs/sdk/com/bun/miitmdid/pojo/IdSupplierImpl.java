// Stand-in for MSA OAID SDK (com.bun.miitmdid, not served by any registry here): only the members this app calls.
package com.bun.miitmdid.pojo;

import com.bun.miitmdid.interfaces.IdSupplier;

public class IdSupplierImpl implements IdSupplier {
    @Override
    public boolean isSupported() {
        return false;
    }
}
