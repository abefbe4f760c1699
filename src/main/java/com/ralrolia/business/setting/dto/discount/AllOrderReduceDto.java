/*
 * Holds the whole-order round-off setting: a mode, FREE or FIX by its comment, and fixed amounts
 * kept as strings. The setter and getter pass the list reference through unchanged, so edits to
 * that list show up here.
 */
package com.ralrolia.business.setting.dto.discount;

import java.util.List;

/**
 * @Description 整单减免信息
 */
public class AllOrderReduceDto {

    /**
     * 整单抹零方式 ：FREE自由输入 FIX固定数值
     */
    private String allOrderReduceMode;

    /**
     * 整单抹零固定数值
     */
    private List<String> allOrderReduceFixData;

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
