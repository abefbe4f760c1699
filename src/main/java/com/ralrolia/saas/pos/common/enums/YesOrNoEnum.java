/*
 * Models a yes/no flag stored as the codes Y and N and converts it from Boolean and string inputs.
 * The string converters differ on unknown input: toEnum(String) throws, getByCode returns null,
 * and toListYesOrNoEnum inherits the throwing behaviour.
 */
package com.ralrolia.saas.pos.common.enums;

import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 是否枚举
 */
public enum YesOrNoEnum {
    Y("Y","是"),
    N("N","否"),
    ;

    private String code ;

    private String desc ;

    YesOrNoEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
    /**
     * Only the exact code "Y" gives true; null, "y" and "N" all give false, and calling equals on
     * the constant's code keeps a null argument from being dereferenced.
     */
    public static boolean isTrue(String value) {
        return Y.getCode().equals(value);
    }

    /**
     * A null Boolean counts as N.
     */
    public static YesOrNoEnum toEnum(Boolean value) {
        if (value == null) {
            return N;
        }
        if (value) {
            return Y;
        }
        return N;
    }

    /**
     * An empty code returns null, but a non-empty code other than Y or N throws a
     * RuntimeException.
     */
    public static YesOrNoEnum toEnum(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (YesOrNoEnum value : values()) {
            if (StringUtil.equals(value.code, code)) {
                return value;
            }
        }
        throw new RuntimeException("to OrderListSearchRangeEnum fails");
    }

    /**
     * Each entry goes through toEnum(String), so one unknown code such as "X" aborts the whole
     * conversion, while empty entries become null.
     */
    public static List<YesOrNoEnum> toListYesOrNoEnum(List<String> codes){
        List<YesOrNoEnum> list = new ArrayList<>();
        if(CollectionUtil.isEmpty(codes)){
            return list;
        }
        for(String code : codes){
            list.add(toEnum(code));
        }
        return list;
    }

    /**
     * Unlike toEnum(String), returns null for an unknown code instead of throwing.
     */
    public static YesOrNoEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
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
