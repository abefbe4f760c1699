/*
 * Holds the settings of the promotion-share merge switch: a global enable flag plus a list of
 * brand ids. PosOrderSwitchEnums.ifMergePromoItemShareSwitchOn reads both fields to decide whether
 * the switch is on for the current brand.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.switchconfig;

import java.util.List;

public class MergePromoItemShareSwitchConfig {

    /**
     * Read through YesOrNoEnum.isTrue. A true value turns the switch on for every brand, and the
     * brand list is never consulted.
     */
    private String enableFlag;

    /**
     * Despite the name, a brand id listed here turns the switch on for that brand when the global
     * flag is not true.
     */
    private List<String> blackBrandList;

    public String getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(String enableFlag) {
        this.enableFlag = enableFlag;
    }

    public List<String> getBlackBrandList() {
        return blackBrandList;
    }

    public void setBlackBrandList(List<String> blackBrandList) {
        this.blackBrandList = blackBrandList;
    }

    @Override
    public String toString() {
        return "MergePromoItemShareSwitchConfig{" +
               "enableFlag='" + enableFlag + '\'' +
               ", blackBrandList=" + blackBrandList +
               '}';
    }
}
