/*
 * Holds a take-meal serial number and the code for how its sequence resets, both as plain strings
 * with no validation.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

public class TakeMealSerialNumberDTO {

    /**
     * 取餐序列号
     */
    private String serialNumber;

    /**
     * 重置方式 {@link com.ralrolia.saas.pos.base.common.enums.SerialNumberSeqBizTypeEnum}
     */
    private String seqBizType;

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getSeqBizType() {
        return seqBizType;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSeqBizType(String seqBizType) {
        this.seqBizType = seqBizType;
    }

    @Override
    public String toString() {
        // The super.toString() part is Object's and adds the class name and identity hash, so two
        // instances with equal fields still print differently.
        return "TakeMealSerialNumberDTO(super=" + super.toString() + ", serialNumber=" + getSerialNumber() + ", seqBizType=" + getSeqBizType() + ")";
    }
}
