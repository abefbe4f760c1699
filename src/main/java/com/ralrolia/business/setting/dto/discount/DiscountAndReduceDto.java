/*
 * Gathers all four discount and round-off settings in one object, for single items and for the
 * whole order, each as a mode plus a list of fixed values. Its field names and types match those
 * in the four narrower discount and reduce classes, each of which holds one mode and list pair.
 * The class holds state only and does no checks.
 */
package com.ralrolia.business.setting.dto.discount;

import java.util.List;

/**
 * @Description 折扣减免Dto
 */
public class DiscountAndReduceDto {

    /**
     * 单品折扣方式 ：FREE自由输入 FIX固定数值
     */
    private String singleGoodsDiscountMode;

    /**
     * 单品折扣固定数值，百分比
     */
    private List<String> singleGoodsDiscountFixData;

    /**
     * 单品抹零方式 ：FREE自由输入 FIX固定数值
     */
    private String singleGoodsReduceMode;

    /**
     * 单品抹零固定数值
     */
    private List<String> singleGoodsReduceFixData;

    /**
     * 整单折扣方式 ：FREE自由输入 FIX固定数值
     */
    private String allOrderDiscountMode;

    /**
     * 整单折扣固定数值，百分比
     */
    private List<String> allOrderDiscountFixData;

    /**
     * 整单抹零方式 ：FREE自由输入 FIX固定数值
     */
    private String allOrderReduceMode;

    /**
     * 整单抹零固定数值
     */
    private List<String> allOrderReduceFixData;

    /**
     * A FIX mode with a null or empty fixed list is stored without complaint, and no field here is
     * checked against another.
     */
    public String getSingleGoodsDiscountMode() {
        return singleGoodsDiscountMode;
    }

    public void setSingleGoodsDiscountMode(String singleGoodsDiscountMode) {
        this.singleGoodsDiscountMode = singleGoodsDiscountMode;
    }

    /**
     * Returns the held list reference, so a caller that edits it changes this object. It is null
     * until set.
     */
    public List<String> getSingleGoodsDiscountFixData() {
        return singleGoodsDiscountFixData;
    }

    public void setSingleGoodsDiscountFixData(List<String> singleGoodsDiscountFixData) {
        this.singleGoodsDiscountFixData = singleGoodsDiscountFixData;
    }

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

    /**
     * The whole-order fields mirror the single-item ones. Neither group depends on the other, so
     * one may be set while the other stays null.
     */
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

    public String getAllOrderReduceMode() {
        return allOrderReduceMode;
    }

    public void setAllOrderReduceMode(String allOrderReduceMode) {
        this.allOrderReduceMode = allOrderReduceMode;
    }

    public List<String> getAllOrderReduceFixData() {
        return allOrderReduceFixData;
    }

    public void setAllOrderReduceFixData(List<String> allOrderReduceFixData) {
        this.allOrderReduceFixData = allOrderReduceFixData;
    }
}
