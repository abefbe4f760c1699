/*
 * Pairs one sub business number with the collection of detail numbers under it, held through plain
 * getters and setters.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.ticket;

import java.util.Collection;

public class SubDetailDTO {
    private String subBizNo;
    /**
     * Typed as Collection, so any list or set is accepted; it stays null until set.
     */
    private Collection<String> subDetailNoList;

    public String getSubBizNo() {
        return subBizNo;
    }

    public void setSubBizNo(String subBizNo) {
        this.subBizNo = subBizNo;
    }

    public Collection<String> getSubDetailNoList() {
        return subDetailNoList;
    }

    public void setSubDetailNoList(Collection<String> subDetailNoList) {
        this.subDetailNoList = subDetailNoList;
    }
}
