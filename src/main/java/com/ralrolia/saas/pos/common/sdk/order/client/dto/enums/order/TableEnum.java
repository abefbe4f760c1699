/*
 * Maps table names to short two-digit string values, with a forward lookup by name and a reverse
 * lookup by value. Values are not unique. The BACKFLOW_ constants reuse "11", "12" and "13", which
 * also belong to ORDER_DISH, ORDER_BATCH and DC_ORDER_EXT. The reverse lookup therefore cannot
 * return every constant. Values also do not follow declaration order: "21" is declared before
 * "20".
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 表名
 */
public enum TableEnum {

    /**
     * 订单主表
     */
    KPOS_ORDER("KPOS_ORDER", "00"),

    /**
     * 子订单表
     */
    KPOS_SUB_ORDER("KPOS_SUB_ORDER", "01"),

    /**
     * 行标记表
     */
    KPOS_ORDER_ATTRIBUTE("KPOS_ORDER_ATTRIBUTE", "02"),

    /**
     * 优惠记录表
     */
    KPOS_PROMO_DETAIL("KPOS_PROMO_DETAIL", "03"),

    /**
     * 订单扩展表
     */
    KPOS_MSG_TRANS("KPOS_MSG_TRANS", "04"),

    /**
     * 订单业务扩展表
     */
    KPOS_BIZ_ORDER("KPOS_BIZ_ORDER", "05"),

    /**
     * 退款明细表
     */
    KPOS_REFUND_ORDER("KPOS_REFUND_ORDER", "06"),

    /**
     * 退菜明细表
     */
    KPOS_REFUND_ITEM_DETAIL("KPOS_REFUND_ITEM_DETAIL", "07"),

    /**
     * 退款支付明细表
     */
    KPOS_REFUND_FUND_DETAIL("KPOS_REFUND_FUND_DETAIL", "08"),

    /**
     * 进程并发表
     */
    KPOS_UPLOAD_TASK("KPOS_UPLOAD_TASK", "09"),

    /**
     * 任务表
     */
    KPOS_TASK("KPOS_TASK", "10"),

    /**
     * 订单菜品表
     */
    ORDER_DISH("ORDER_DISH", "11"),

    /**
     * 订单加推表
     */
    ORDER_BATCH("ORDER_BATCH", "12"),

    /**
     * Holds "13", which BACKFLOW_REFUND_FUND_DETAIL also uses, so getByValue("13") resolves here.
     */
    DC_ORDER_EXT("DC_ORDER_EXT", "13"),

    /**
     * 支付明细表
     */
    KPOS_PAYMENT_DETAIL("KPOS_PAYMENT_DETAIL", "19"),

    /**
     * 附加费表
     */
    EXTRA_FEE_DETAIL("EXTRA_FEE_DETAIL","21"),

    /**
     *外卖订单扩展表
     */
    TAKEOUT_ORDER_EXT("TAKEOUT_ORDER_EXT","20"),

    /**
     * 行标记表
     */
    BACKFLOW_ORDER_ATTRIBUTE("BACKFLOW_ORDER_ATTRIBUTE", "11"),

    /**
     * 订单原表
     */
    BACKFLOW_ORDER("BACKFLOW_ORDER", "12"),

    /**
     * 退款支付表
     */
    BACKFLOW_REFUND_FUND_DETAIL("BACKFLOW_REFUND_FUND_DETAIL", "13"),

    /**
     * 支付表
     */
    BACKFLOW_PAY_DETAIL("BACKFLOW_PAY_DETAIL", "14"),

    /**
     * 退款表
     */
    BACKFLOW_REFUND_ORDER("BACKFLOW_REFUND_ORDER","15"),

    /**
     * 退菜表
     */
    BACKFLOW_REFUND_ITEM_DETAIL("BACKFLOW_REFUND_ITEM_DETAIL", "16"),

    /**
     * 子订单表
     */
    BACKFLOW_SUB_ORDER("BACKFLOW_SUB_ORDER", "17"),

    /**
     * 优惠表
     */
    BACKFLOW_PROMO_DETAIL("BACKFLOW_PROMO_DETAIL", "18");

    private String tableName;

    /**
     * Kept as a string so leading zeros survive; "09" would become 9 as a number. Not unique
     * across constants.
     */
    private String value;

    TableEnum(String tableName, String value) {
        this.tableName = tableName;
        this.value = value;
    }

    public String getTableName() {
        return tableName;
    }

    public String getValue() {
        return value;
    }

    /**
     * Every tableName equals its constant's name, so this behaves like valueOf, except that blank
     * or unknown input returns null instead of throwing. Matching is case-sensitive.
     */
    public static TableEnum getByTableName(String tableName) {
        if (StringUtil.isBlank(tableName)) {
            return null;
        }
        for (TableEnum thisEnum : values()) {
            if (tableName.equals(thisEnum.getTableName())) {
                return thisEnum;
            }
        }
        return null;
    }

    /**
     * Returns the first constant in declaration order that has this value. "11" therefore always
     * gives ORDER_DISH and never BACKFLOW_ORDER_ATTRIBUTE, and "12" and "13" likewise give
     * ORDER_BATCH and DC_ORDER_EXT. Blank or unknown input returns null.
     */
    public static TableEnum getByValue(String value) {
        if (StringUtil.isBlank(value)) {
            return null;
        }
        for (TableEnum thisEnum : values()) {
            if (value.equals(thisEnum.getValue())) {
                return thisEnum;
            }
        }
        return null;
    }
}
