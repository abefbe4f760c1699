/*
 * Records one sub-item choice: the side dish id and how many were chosen, the count being a boxed
 * Integer that stays null until set.
 */
package com.ralrolia.saas.pos.goods.client.dto;

public class SideChooseDTO {

    /**
     * 子项商品id
     */
    private String sideDishId;

    /**
     * 子项选择数量
     */
    private Integer chooseNum;

    public String getSideDishId() {
        return sideDishId;
    }

    public void setSideDishId(String sideDishId) {
        this.sideDishId = sideDishId;
    }

    public Integer getChooseNum() {
        return chooseNum;
    }

    public void setChooseNum(Integer chooseNum) {
        this.chooseNum = chooseNum;
    }
}
