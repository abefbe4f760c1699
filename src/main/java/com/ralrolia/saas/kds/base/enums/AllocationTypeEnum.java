/*
 * Kinds of pending allocation: a dish waiting to be allocated, or a dish being transferred.
 * getEnumByCode compares codes through StringUtil.equals and returns null when nothing matches, so
 * unlike AgreementStatusEnum, callers must handle null.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 待分配 类型
 */
public enum AllocationTypeEnum {

    /**
     * 待分配
     */
    ALLOCATION("ALLOCATION","待分配"),

    /**
     * 菜品转移
     */
    TRANSFORM("TRANSFORM","菜品转移");

    private String code;
    private String desc;

    AllocationTypeEnum(String code,String desc){
        this.code=code;
        this.desc=desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }


    public static AllocationTypeEnum getEnumByCode(String code){
        for(AllocationTypeEnum value:values()){
            if(StringUtil.equals(value.getCode(),code)){
                return value;
            }
        }
        return null;
    }
}
