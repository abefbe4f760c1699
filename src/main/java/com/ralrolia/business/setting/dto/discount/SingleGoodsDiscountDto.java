/*
 * Holds the single-item discount setting: a mode, FREE or FIX by its comment, and fixed
 * percentages as strings, so parsing them to numbers and checking their range falls to the reader.
 * Both fields start null and are stored unchecked.
 */
package com.ralrolia.business.setting.dto.discount;

import java.util.List;

/**
 * @Description 单品折扣信息
 */
public class SingleGoodsDiscountDto {

    /**
     * 单品折扣方式 ：FREE自由输入 FIX固定数值
     */
    private String singleGoodsDiscountMode;

    /**
     * 单品折扣固定数值，百分比
     */
    private List<String> singleGoodsDiscountFixData;

    public String getSingleGoodsDiscountMode() {
        return singleGoodsDiscountMode;
    }

    public void setSingleGoodsDiscountMode(String singleGoodsDiscountMode) {
        this.singleGoodsDiscountMode = singleGoodsDiscountMode;
    }

    public List<String> getSingleGoodsDiscountFixData() {
        return singleGoodsDiscountFixData;
    }

    public void setSingleGoodsDiscountFixData(List<String> singleGoodsDiscountFixData) {
        this.singleGoodsDiscountFixData = singleGoodsDiscountFixData;
    }
}
