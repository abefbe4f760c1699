/*
 * User operation types, covering stroking dishes, weight edits, queue calls and pick-ups, take-out
 * completion and automatic completion, each with a code and a label. getEnumByCode resolves a
 * stored code and substitutes UNKNOWN for anything it does not recognise, so its result is never
 * null.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 用户操作类型
 */
public enum OperateTypeEnum {


    /**
     * 划菜操作
     */
    STROKE_ITEM("STROKE_ITEM", "划菜操作"),

    /**
     * POS划菜
     */
    POS_STROKE("POS_STROKE", "POS划菜"),

    /**
     * 撤销划菜
     */
    REVOKE_STROKE_ITEM("REVOKE_STROKE_ITEM", "撤销划菜"),

    /**
     * 异常划菜
     */
    STROKE_ALL_ITEM("STROKE_ALL_ITEM", "异常划菜"),

    /**
     * 站点划菜
     */
    STROKE_BY_STATION("STROKE_BY_STATION", "站点划菜"),

    /**
     * 修改菜品重量
     */
    MODIFY_ITEM_WEIGHT("MODIFY_ITEM_WEIGHT", "修改菜品重量"),

    /**
     * 没有配置档口，无需履约
     */
    NO_FULFILL("NO_FULFILL", "未配置档口，无需履约"),

    /**
     * 排队叫号
     */
    CALL("CALL", "叫号"),

    /**
     * 排队取餐
     */
    PICK_MEAL("PICK_MEAL", "取餐"),

    /**
     * 排队 扫码
     */
    SCAN_CODE("SCAN_CODE", "扫码"),

    /**
     * 外卖制作完成
     */
    TAKE_OUT_MAKE("TAKE_OUT_MAKE", "外卖制作完成"),

    /**
     * 菜品自动制作
     */
    AUTO_DISH_MAKE("AUTO_DISH_MAKE", "菜品自动制作"),

    /**
     * 系统自动完成
     */
    SYSTEM("SYSTEM", "系统自动完成"),

    /**
     * 未知操作类型
     */
    UNKNOWN("UNKNOWN", "未知操作类型"),
    ;

    private String code;

    private String desc;

    OperateTypeEnum(String code, String desc) {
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
     * Every code here equals its constant name, so "CALL" gives CALL. The fallback is UNKNOWN
     * rather than SYSTEM, so an unrecognised code is never read as a system-completed operation.
     */
    public static OperateTypeEnum getEnumByCode(String code) {
        for (OperateTypeEnum operateTypeEnum : OperateTypeEnum.values()) {
            if (StringUtil.equals(operateTypeEnum.getCode(), code)) {
                return operateTypeEnum;
            }
        }
        return UNKNOWN;
    }

}
