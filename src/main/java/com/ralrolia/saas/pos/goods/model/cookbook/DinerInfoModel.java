/*
 * Records how many diners of one type a SKU applies to, as a code, a display name and a count.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

public class DinerInfoModel {
    /**
     * 就餐人群类型code
     */
    private String dinerTypeCode;

    /**
     * 就餐人群类型名称
     */
    private String dinerTypeName;

    /**
     * 实际数量
     */
    private int dinerNumber;

    public String getDinerTypeCode() {
        return dinerTypeCode;
    }

    public void setDinerTypeCode(String dinerTypeCode) {
        this.dinerTypeCode = dinerTypeCode;
    }

    public String getDinerTypeName() {
        return dinerTypeName;
    }

    public void setDinerTypeName(String dinerTypeName) {
        this.dinerTypeName = dinerTypeName;
    }

    /**
     * The count is a primitive int, so an unset value reads as 0 rather than null.
     */
    public int getDinerNumber() {
        return dinerNumber;
    }

    public void setDinerNumber(int dinerNumber) {
        this.dinerNumber = dinerNumber;
    }
}
