/*
 * Dish sign types, each with a code, a label, a level and a sort value. getEnumByCode falls back
 * to NORMAL while getByCode falls back to null, so the caller's choice decides whether an unknown
 * code reads as a normal dish or as absent.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 菜品 signType（标签类型） 枚举
 */
public enum ItemSignEnum {

    /**
     * 正常
     */
    NORMAL("NORMAL", "正常", 1, 1),

    /**
     * 预警
     */
    WARN("WARN", "预警", 2, 2),


    /**
     * 超时
     */
    OUT_TIME("OUT_TIME", "超时", 3, 3),


    /**
     * 加急
     */
    EXPEDITED("EXPEDITED",  "加急", 4, 4),


    /**
     * 催菜
     */
    URGING("URGING",  "催菜", 5, 5),

    /**
     * 待制作
     */
    UNMAKE("UNMAKE",  "待制作", 6, -1),


    /**
     * 待分配
     */
    WAIT_ALLOCATION("WAIT_ALLOCATION", "待分配", 7, -2),

    /**
     * 等叫
     */
    WAIT_CALL("WAIT_CALL", "等叫", 6, -3),

    ;

    /**
     * code
     */
    private String code;

    /**
     * 描述
     */
    private String desc;

    /**
     * 等级
     */
    private Integer level;

    /**
     * 排序优先级
     */
    private Integer sort;

    /**
     * Levels are not unique, since UNMAKE and WAIT_CALL both hold 6. Sort runs 1 to 5 from NORMAL
     * through URGING and is -1 to -3 for the three waiting states.
     */
    ItemSignEnum( String code, String desc, Integer level, Integer sort) {
        this.code = code;
        this.desc = desc;
        this.level = level;
        this.sort = sort;
    }

    public String getCode() {
        return code;
    }

    /**
     * An enum constant is one shared instance, so a setter call changes the value for every
     * holder. After setCode, both lookups match the new code. Sort has no setter.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getSort() {
        return sort;
    }

    public static ItemSignEnum getEnumByCode(String code) {
        for (ItemSignEnum value : ItemSignEnum.values()) {
            if (StringUtil.equals(value.getCode(), code)) {
                return value;
            }
        }
        return NORMAL;
    }

    public static ItemSignEnum getByCode(String code) {
        for (ItemSignEnum signTypeEnum : values()) {
            if (StringUtil.equals(signTypeEnum.getCode(), code)) {
                return signTypeEnum;
            }
        }
        return null;
    }
}
