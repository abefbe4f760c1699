/*
 * Defines the fixed set of access-layer operations on orders, tables, dishes and the KMS service
 * check. Each constant carries a string code and a Chinese description, exposed through the
 * getters of the ActionType interface.
 */
package com.ralrolia.saas.pos.kitchen.access.common.conf;

import com.ralrolia.saas.pos.common.enums.ActionType;

/**
 * 接入层操作类型
 **/
public enum AccessActionType implements ActionType {
    /**
     * 订单操作
     */
    ORDER_CREATE("ORDER_CREATE", "创建订单"),
    ORDER_MERGE("ORDER_MERGE", "合单"),
    ORDER_ABOLISH("ORDER_ABOLISH", "作废订单"),
    ORDER_REPAY("ORDER_REPAY","订单反结账"),

    /**
     * 桌台操作
     */
    TABLE_SWITCH("TABLE_SWITCH", "切换桌台"),

    /**
     * 菜品操作
     */
    DISH_ADD("DISH_ADD", "加菜"),
    DISH_DEL("DISH_DEL", "删菜(弃用)"),
    DISH_REFUND("DISH_DEL","退菜"),
    DISH_CANCEL_REFUND("DISH_CANCEL_DEL","撤销退菜"),
    DISH_MOVE("DISH_MOVE", "移菜"),
    DISH_CALL("DISH_CALL", "叫起"),
    DISH_URGE("DISH_URGE", "催菜"),
    DISH_DIVIDE("DISH_DIVIDE", "拆菜"),
    DISH_MODIFY("DISH_MODIFY", "改菜"),

    /**
     * KMS相关
     */
    CHECK_KMS_SERVICE("CHECK_KMS_SERVICE", "检查是否开通kms服务");


    /**
     * The code is the identifier callers read through getCode, and desc is the display label; the
     * constructor sets both once and this enum never reassigns them.
     */
    private String code;
    private String desc;

    AccessActionType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
