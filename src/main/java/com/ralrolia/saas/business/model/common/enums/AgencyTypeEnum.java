package com.ralrolia.saas.business.model.common.enums;

import java.util.Objects;

/**
 * Unlike the sibling enums, this one does not implement BaseEnum and has no getByCode; match with
 * hasCode instead.
 */
public enum AgencyTypeEnum {

    BRAND("BRAND", "品牌代办");

    private String code;
    private String desc;

    /**
    * 当前枚举是否为该code.
    *
    * @param code 待匹配的code
    * @param agentType enum
    * @return 是否相等
    */
    public static boolean hasCode(String code, AgencyTypeEnum agentType){
        // A null code gives false, but a null agentType throws NullPointerException.
        return Objects.equals(code, agentType.getCode());
    }

    /**
    * getter.
    *
    * @return the field to be returned.
    */
    public String getCode() {
        return code;
    }

    /**
    * getter.
    *
    * @return the field to be returned.
    */
    public String getDesc() {
        return desc;
    }

    AgencyTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

}
