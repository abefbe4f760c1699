/*
 * Grades warning time into normal, warn and urgent. Each grade carries a numeric level that rises
 * with severity and a color string for the countdown.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 预警时间等级
 */
public enum  WarnLevelEnum {

    /**
     * NORMAL and WARN carry the same color string; only URGENT has a different one.
     */
    NORMAL("NORMAL","正常", 1,"#FFFFFF"),
    WARN("WARN","警告", 2,"#FFFFFF"),
    URGENT("URGENT","紧急", 3,"#FF0000"),
    ;
    private String code;
    private String desc;
    /**
     * Levels run 1, 2, 3 in declaration order, so comparing getLevel() values orders severity. For
     * example, URGENT at 3 outranks WARN at 2.
     */
    private Integer level;
    private String colorCode; //预警等级倒计时颜色
    WarnLevelEnum(String code, String desc, Integer level, String colorCode) {
        this.code = code;
        this.desc = desc;
        this.colorCode = colorCode;
        this.level = level;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getLevel() {
        return level;
    }

    public String getColorCode() {
        return colorCode;
    }

    /**
     * Returns null for a code with no match, unlike the lookups here that fall back to a default.
     */
    public static WarnLevelEnum getEnumByCode(String code) {
        for (WarnLevelEnum warnLevelEnum : values()) {
            if(StringUtil.equals(warnLevelEnum.getCode(),code)){
                return warnLevelEnum;
            }
        }
        return null;
    }

}
