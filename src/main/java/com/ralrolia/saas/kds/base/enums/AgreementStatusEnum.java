/*
 * Agreement statuses: normal, near expiry and expired, each with a Chinese description. getByCode
 * falls back to NORMAL whenever no code matches, so callers cannot tell an unrecognised code from
 * a genuine NORMAL.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 协议状态
 */
public enum AgreementStatusEnum {

    NORMAL("NORMAL","正常"),

    /**
     * 临期
     */
    ADVENT("ADVENT","临期"),

    /**
     * 到期
     */
    EXPIRE("EXPIRE","到期")
    ;

    private String code;
    private String desc;

    AgreementStatusEnum(String code,String desc){
        this.code=code;
        this.desc=desc;
    }

    public static AgreementStatusEnum getByCode(String code){
        for(AgreementStatusEnum value:values()){
            if(StringUtil.equals(value.getCode(),code)){
                return value;
            }
        }
        return NORMAL;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
