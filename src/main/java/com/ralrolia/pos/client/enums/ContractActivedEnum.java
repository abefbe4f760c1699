/*
 * Gives the two contract activation states a code and a label, with a lookup by code.
 */
package com.ralrolia.pos.client.enums;

/**
 * 合同激活状态
 */
public enum ContractActivedEnum {
    CONTRACT_ACTIVATED("CONTRACT_ACTIVATED","已激活"),
    CONTRACT_UNACTIVATED("CONTRACT_UNACTIVATED","未激活")
    ;

    /**
     * An unknown or null code returns null, since equals against null is false.
     */
    public static ContractActivedEnum getByCode(String code) {
        for(ContractActivedEnum bohEnum:values()) {
            if(bohEnum.getCode().equals(code)) {
                return bohEnum;
            }
        }
        return null;
    }
    private String code;
    private String des;

    ContractActivedEnum(String code, String des) {
        this.code = code;
        this.des = des;
    }

    public String getCode() {
        return code;
    }

    public String getDes() {
        return des;
    }
}
