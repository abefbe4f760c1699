/*
 * Holds the whole-order discount setting: a mode, FREE or FIX by its comment, and the fixed
 * percentage values as strings. Nothing here ties the two together, so the list may be set or null
 * under either mode.
 */
package com.ralrolia.business.setting.dto.discount;

import java.util.List;

/**
 * @Description 整单折扣信息
 */
public class AllOrderDiscountDto {

    /**
     * 整单折扣方式 ：FREE自由输入 FIX固定数值
     */
    private String allOrderDiscountMode;

    /**
     * 整单折扣固定数值，百分比
     */
    private List<String> allOrderDiscountFixData;

    public String getAllOrderDiscountMode() {
        return allOrderDiscountMode;
    }

    public void setAllOrderDiscountMode(String allOrderDiscountMode) {
        this.allOrderDiscountMode = allOrderDiscountMode;
    }

    public List<String> getAllOrderDiscountFixData() {
        return allOrderDiscountFixData;
    }

    public void setAllOrderDiscountFixData(List<String> allOrderDiscountFixData) {
        this.allOrderDiscountFixData = allOrderDiscountFixData;
    }
}
