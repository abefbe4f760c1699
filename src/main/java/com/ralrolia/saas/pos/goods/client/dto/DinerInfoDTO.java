/*
 * Holds one diner group as a type code, a display name and a head count, in plain fields with
 * getters and setters and no validation.
 */
package com.ralrolia.saas.pos.goods.client.dto;

/**
 * @Description: 用餐人群信息
 */
public class DinerInfoDTO {

    /**
     * 用餐人群类型编号
     */
    private String dinerTypeCode;

    /**
     * 用餐人群类型名称
     */
    private String dinerTypeName;

    /**
     * 用餐人群数量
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
     * Being a primitive int, the count reads 0 when never set, while the two strings read null.
     */
    public int getDinerNumber() {
        return dinerNumber;
    }

    public void setDinerNumber(int dinerNumber) {
        this.dinerNumber = dinerNumber;
    }
}
