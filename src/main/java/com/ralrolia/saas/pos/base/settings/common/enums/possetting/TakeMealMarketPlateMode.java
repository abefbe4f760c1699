/*
 * Defines the two take-meal plate modes, each carrying a string flag. The
 * getTakeMealMarketPlateMode method resolves a mode from an integer flag by converting the integer
 * to text and comparing it with each constant's flag.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.possetting;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

public enum TakeMealMarketPlateMode {

    SINGLE_PLATE("SINGLE_PLATE", "1","一单一牌"),
    MULTI_PLATE("MULTI_PLATE", "2","一单多牌");

    private String code;
    /**
     * The flag is held as text even though the lookup accepts an Integer, so each flag must stay a
     * plain decimal string for the conversion to match.
     */
    private String flag;
    private String desc;

    TakeMealMarketPlateMode(String code, String flag, String desc) {
        this.code = code;
        this.desc = desc;
        this.flag = flag;
    }

    /**
     * Returns null for a null flag or an unknown number. For example, 2 becomes "2" and gives
     * MULTI_PLATE, while 3 gives null.
     */
    public static TakeMealMarketPlateMode getTakeMealMarketPlateMode(Integer flag) {
        if (ObjectUtil.isNull(flag)) {
            return null;
        }
        String str = String.valueOf(flag);
        for (TakeMealMarketPlateMode value : values()) {
            if (value.flag.equals(str)) {
                return value;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getFlag() {
        return flag;
    }
}
