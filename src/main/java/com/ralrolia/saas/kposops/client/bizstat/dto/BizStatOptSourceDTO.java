/*
 * Combines the statistics row for one key with optSourceList, a list of BizStatDTO rows that each
 * carry their own optSource, which gives the result two levels.
 */
package com.ralrolia.saas.kposops.client.bizstat.dto;

import java.util.List;

public class BizStatOptSourceDTO extends BizStatDTO {
    private List<BizStatDTO> optSourceList;

    public List<BizStatDTO> getOptSourceList() {
        return optSourceList;
    }

    public void setOptSourceList(List<BizStatDTO> optSourceList) {
        this.optSourceList = optSourceList;
    }

    /**
     * The output prints the whole inherited chain first, and then each nested row through its own
     * toString.
     */
    @Override
    public String toString() {
        return "BizStatOptSourceDTO(super=" + super.toString() + ", optSourceList=" + this.getOptSourceList() + ")";
    }
}
