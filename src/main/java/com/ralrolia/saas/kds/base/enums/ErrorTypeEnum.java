/*
 * Error categories, each identified by a single-letter code such as B for business or P for
 * parameter, with Y meaning success. getByCode returns null for a blank code. Its comparison is
 * case-sensitive, so a lowercase "b" matches nothing and also yields null.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ErrorTypeEnum {
    BUSINESS("B","业务错误"),
    PARAMETER("P","参数错误"),
    CONTEXT("C","上下文错误"),
    DATABASE("D","数据库错误"),
    ZBRD("Z","ZBRD错误"),
    FILE("F","IO错误"),
    HSF("H","HSF错误"),
    NETWORK("N","网络错误"),
    OTHER("O","其他错误"),
    TAIR("T","Tair错误"),
    SYSTEM("S","SYSTEM错误"),
    SUCCESS("Y","SUCCESS"),;

    private String code;
    private String desc;
    ErrorTypeEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }
    public String getDesc() {
        return desc;
    }

    public static ErrorTypeEnum getByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(ErrorTypeEnum thisEnum:values()){
            if(thisEnum.getCode().equals(code)){
                return thisEnum;
            }
        }
        return null;
    }
}
