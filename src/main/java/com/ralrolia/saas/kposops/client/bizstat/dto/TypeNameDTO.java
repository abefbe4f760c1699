/*
 * Names a statistic by up to three key levels plus a description. BizStatBaseDTO extends it, so
 * every statistics row carries these fields. On its own it is the element type that
 * TypeNameRespond returns.
 */
package com.ralrolia.saas.kposops.client.bizstat.dto;

public class TypeNameDTO {
    private String firstKey;
    private String subKey;
    private String thirdKey;
    private String bizDesc;

    public String getFirstKey() {
        return firstKey;
    }

    public String getSubKey() {
        return subKey;
    }

    public String getThirdKey() {
        return thirdKey;
    }

    public String getBizDesc() {
        return bizDesc;
    }

    public void setFirstKey(String firstKey) {
        this.firstKey = firstKey;
    }

    public void setSubKey(String subKey) {
        this.subKey = subKey;
    }

    public void setThirdKey(String thirdKey) {
        this.thirdKey = thirdKey;
    }

    public void setBizDesc(String bizDesc) {
        this.bizDesc = bizDesc;
    }

    /**
     * Here super.toString() is Object's, so the output starts with the class name and identity
     * hash code instead of any fields.
     */
    @Override
    public String toString() {
        return "TypeNameDTO(super=" + super.toString() + ", firstKey=" + this.getFirstKey() + ", subKey=" + this.getSubKey() + ", thirdKey=" + this.getThirdKey() + ", bizDesc=" + this.getBizDesc() + ")";
    }
}
