/*
 * Maps Y/N string flags and Boolean values to the two constants. The lookups fail in different
 * ways: toEnum(String) throws on an unknown code, while getByCode returns null.
 */
package com.ralrolia.pos.bill.prod.offline.dto.base;

import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public enum YesOrNoEnum {

    /**
     * 是
     */
    Y("Y", "是"),
    /**
     * 否
     */
    N("N", "否");
    private String code;
    private String desc;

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
     * Calling equals on the Y code, not on the argument, means null gives false; the match is
     * case-sensitive, so "y" is false too.
     */
    public static boolean isTrue(String value) {
        return Y.getCode().equals(value);
    }

    /**
     * A null Boolean is treated as false and maps to N.
     */
    public static YesOrNoEnum toEnum(Boolean value) {
        if (value == null) {
            return N;
        } else {
            if (value) {
                return Y;
            } else {
                return N;
            }
        }
    }

    /**
     * Empty input gives null, but a non-empty code matching neither constant throws a
     * RuntimeException.
     */
    public static YesOrNoEnum toEnum (String code) {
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
     * A null or empty list gives an empty list; each entry goes through toEnum(String), so an
     * empty entry adds null and one unknown code throws for the whole list.
     */
    public static List<YesOrNoEnum> toListYesOrNoEnum (List<String> codes) {
        List<YesOrNoEnum> list = new ArrayList<>();
        if (CollectionUtil.isEmpty(codes)) {
            return list;
        }
        for (String code : codes) {
            list.add(toEnum(code));
        }
        return list;
    }

    /**
     * Never throws: a blank or unmatched code gives null.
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
