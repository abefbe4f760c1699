/*
 * Request wrapper carrying one CompareInfoDTO; toString embeds that object's own text, or null
 * when unset.
 */
package com.ralrolia.saas.pos.base.capability.request;

import com.ralrolia.saas.pos.base.capability.dto.CompareInfoDTO;

public class CompareMainPosRequest {

    /**
     * 对账需要参数
     */
    private CompareInfoDTO compareInfo;

    public CompareInfoDTO getCompareInfo() {
        return compareInfo;
    }

    public void setCompareInfo(CompareInfoDTO compareInfo) {
        this.compareInfo = compareInfo;
    }

    @Override
    public String toString() {
        return "CompareMainPosRequest(" +
                "compareInfo=" + getCompareInfo() +
                ")";
    }
}
