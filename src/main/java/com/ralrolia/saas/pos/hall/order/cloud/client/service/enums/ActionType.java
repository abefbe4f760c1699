/*
 * Lists the kinds of request action, each pairing a string code with a Chinese description;
 * getByCode turns an incoming code string back into its constant.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.enums;

public enum ActionType {
    /**
     * 创建或者更新
     */
    CREATE_OR_UPDATE("CREATE_OR_UPDATE", "创建或者更新"),
    /**
     * 未完结订单查询
     */
    SUMMARY_UNFINISH_QUERY("SUMMARY_UNFINISH_QUERY", "未完结订单查询"),
    /**
     * 已结账订单数量查询
     */
    SUMMARY_SUCCESS_COUNT("SUMMARY_SUCCESS_COUNT", "已结账订单数量查询"),
    /**
     * 查询商家订单
     */
    QUERY_SHOP_ORDERS("QUERY_SHOP_ORDERS", "查询商家订单"),

    /**
     * 序号拉取
     */
    POS_SEQUENCE_PULL("POS_SEQUENCE_PULL", "序号拉取"),
    /**
     * 序号同步
     */
    POS_SEQUENCE_SYNC("POS_SEQUENCE_SYNC", "序号同步"),

    /**
     * 历史订单详情查询
     */
    HISTORY_KPOS_ORDER_DETAIL_QUERY("HISTORY_KPOS_ORDER_DETAIL_QUERY", "历史订单详情查询"),
    /**
     * 数据备份保存
     */
    DATA_BACKUP_SAVE("DATA_BACKUP_SAVE", "数据备份保存"),

    /**
     * 数据备份查询
     */
    DATA_BACKUP_QUERY("DATA_BACKUP_QUERY", "数据备份查询"),

    /**
     * 批量修复订单时间回调
     */
    BATCH_FIX_ORDER_TIME_ROLLBACK("BATCH_FIX_ORDER_TIME_ROLLBACK", "批量修复订单时间回调");

    /**
     * Lookup key used by getByCode; in every constant it equals the constant's own name.
     */
    private String code;
    private String desc;

    ActionType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans the constants in declaration order with case-sensitive equals, and returns null for
     * null or unknown input instead of throwing, so callers must null-check; for example
     * "POS_SEQUENCE_PULL" gives POS_SEQUENCE_PULL while "pos_sequence_pull" gives null.
     */
    public static ActionType getByCode(String code) {
        if (null == code) {
            return null;
        }
        ActionType[] values = values();
        for (ActionType value : values) {
            if (value.getCode().equals(code)) {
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
}
