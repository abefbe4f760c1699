/*
 * Holds one display string for each item detail a KDS card can show: practice, add-ons, remark,
 * combo name, diner count and sale unit. Every field is text, including the diner count. Setters
 * store values as given and getters return them unchanged.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.device;

import lombok.Data;

@Data
public class CardInfoDisplayDTO {

    // 做法
    private String practice;
    // 加料
    private String addSpice;
    // 备注
    private String remark;
    // 套餐名称
    private String comboName;
    // 就餐人数
    private String dinnerNum;
    // 售卖单位
    private String dishUnit;

    public String getPractice() {
        return practice;
    }

    public String getAddSpice() {
        return addSpice;
    }

    public String getRemark() {
        return remark;
    }

    public String getComboName() {
        return comboName;
    }

    /**
     * The diner count is returned as a String; it is not parsed or range-checked, so a numeric use
     * needs its own conversion.
     */
    public String getDinnerNum() {
        return dinnerNum;
    }

    public String getDishUnit() {
        return dishUnit;
    }

    public void setPractice(String practice) {
        this.practice = practice;
    }

    public void setAddSpice(String addSpice) {
        this.addSpice = addSpice;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public void setDinnerNum(String dinnerNum) {
        this.dinnerNum = dinnerNum;
    }

    /**
     * Stored as given; an empty string and null are kept distinct here.
     */
    public void setDishUnit(String dishUnit) {
        this.dishUnit = dishUnit;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, and a null field shows as "null".
        return "CardInfoDisplayDTO(practice=" + getPractice() + ", addSpice=" + getAddSpice() + ", remark=" + getRemark() + ", comboName=" + getComboName() + ", dinnerNum=" + getDinnerNum() + ", dishUnit=" + getDishUnit() + ")";
    }
}
