/*
 * Mutable holder pairing a list of ReturnItemLogExt entries with a print flag; the accessors store
 * and return values as given, with no copying or checks.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.optext;

import java.util.List;

public class AbolishOrderLogExt {

    private List<ReturnItemLogExt> returnItemLogExtList;
    /**
     * Boxed, so it has three states: true, false, or null when never set.
     */
    private Boolean needPrint;

    public List<ReturnItemLogExt> getReturnItemLogExtList() {
        return returnItemLogExtList;
    }

    public void setReturnItemLogExtList(List<ReturnItemLogExt> returnItemLogExtList) {
        this.returnItemLogExtList = returnItemLogExtList;
    }

    public Boolean getNeedPrint() {
        return needPrint;
    }

    public void setNeedPrint(Boolean needPrint) {
        this.needPrint = needPrint;
    }
}
