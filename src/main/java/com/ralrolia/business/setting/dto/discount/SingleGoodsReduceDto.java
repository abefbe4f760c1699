/*
 * Holds the single-item round-off setting as a mode, FREE or FIX by its comment, plus fixed
 * amounts as strings. The list is stored and returned by reference, and no check links a FIX mode
 * to a non-empty list.
 */
package com.ralrolia.business.setting.dto.discount;

import java.util.List;

/**
 * @Description 单品减免信息
 */
public class SingleGoodsReduceDto {

    /**
     * 单品抹零方式 ：FREE自由输入 FIX固定数值
     */
    private String singleGoodsReduceMode;

    /**
     * 单品抹零固定数值
     */
    private List<String> singleGoodsReduceFixData;

    public String getSingleGoodsReduceMode() {
        return singleGoodsReduceMode;
    }

    public void setSingleGoodsReduceMode(String singleGoodsReduceMode) {
        this.singleGoodsReduceMode = singleGoodsReduceMode;
    }

    public List<String> getSingleGoodsReduceFixData() {
        return singleGoodsReduceFixData;
    }

    public void setSingleGoodsReduceFixData(List<String> singleGoodsReduceFixData) {
        this.singleGoodsReduceFixData = singleGoodsReduceFixData;
    }
}
