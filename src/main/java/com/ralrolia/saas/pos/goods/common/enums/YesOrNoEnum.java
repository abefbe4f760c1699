/*
 * Converts yes/no flags between Y/N codes, booleans and strings. The two string lookups differ:
 * toEnum(String) throws on an unknown non-empty code, while getByCode returns null.
 */
package com.ralrolia.saas.pos.goods.common.enums;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 是否枚举
 */
public enum  YesOrNoEnum {
    Y("Y", "是"),
    N("N", "否")
    ;
    private String code;

    private String desc;

    private YesOrNoEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static boolean isTrue(String value){
        // Only an exact "Y" counts as true; null, "y" and "N" all give false.
        return Y.getCode().equals(value);
    }

    public static YesOrNoEnum toEnum(Boolean value){
        // A null Boolean is treated as false and maps to N.
        if(value==null){
            return N;
        }
        return value?Y:N;
    }

    public static YesOrNoEnum toEnum(String code) {
        // Null or "" returns null, but a blank string such as " " is not empty, matches no
        // constant and reaches the throw.
        if(StringUtils.isEmpty(code))
            return null;
        for (YesOrNoEnum value : YesOrNoEnum.values()) {
            if (StringUtils.equals(value.code, code)) {
                return value;
            }
        }
        throw new RuntimeException("to OrderListSearchRangeEnum fails");
    }

    public static List<YesOrNoEnum> toListYesOrNoEnum(List<String> codes) {
        List<YesOrNoEnum> list = new ArrayList<>();
        if(codes == null || codes.isEmpty()){
            return list;
        }
        for(String code:codes){
            // Each code goes through toEnum, so an empty code adds a null element and an unknown
            // code aborts the whole conversion with an exception.
            list.add(toEnum(code));
        }
        return list;
    }

    public static YesOrNoEnum getByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        for (YesOrNoEnum thisEnum : YesOrNoEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }
        return null;
    }
}
