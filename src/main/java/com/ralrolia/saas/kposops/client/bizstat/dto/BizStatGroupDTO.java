/*
 * Top-level payload returned by query and queryShop: a list of per-key rows, each of which may
 * carry its own optSourceList. The list is null until it is set.
 */
package com.ralrolia.saas.kposops.client.bizstat.dto;

import java.util.List;

public class BizStatGroupDTO {
    private List<BizStatOptSourceDTO> keyList;

    public List<BizStatOptSourceDTO> getKeyList() {
        return keyList;
    }

    public void setKeyList(List<BizStatOptSourceDTO> keyList) {
        this.keyList = keyList;
    }

    @Override
    public String toString() {
        return "BizStatGroupDTO(super=" + super.toString() + ", keyList=" + this.getKeyList() + ")";
    }
}
