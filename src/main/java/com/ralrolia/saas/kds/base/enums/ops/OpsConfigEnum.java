/*
 * Defines the operational configuration keys, each with a code, a Chinese description and a
 * default value kept as a string. The defaults are Y/N switches, counts, hours or JSON documents.
 * getByCode turns a code string into its constant, and blank or unmatched input falls back to
 * UNKNOWN_CONFIG. It never returns null.
 */
package com.ralrolia.saas.kds.base.enums.ops;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 运营配置
 */
public enum OpsConfigEnum {

    /**
     * 外卖单备注格式化开关
     */
    TAKEOUT_ORDER_REMARK_FORMAT("TAKEOUT_ORDER_REMARK_FORMAT", "外卖订单备注格式化开关",
            "{\"meiTuan\":true,\"eleMe\":true}"),

    /**
     * 外卖单备注格式化规则
     */
    TAKEOUT_ORDER_REMARK_FORMAT_RULE("TAKEOUT_ORDER_REMARK_FORMAT_RULE", "外卖订单备注格式化规则",
            "{\"meiTuan\":\"\\\\收餐人隐私号.[0-9_-]{16}.手机号.[0-9/*]{11}.\",\"eleMe\":\"\\\\手机号[0-9/*]{11}\"}"),

    /**
     * 联台单合并操作
     */
    JOIN_TABLE_MERGE("JOIN_TABLE_MERGE", "联台单合并操作", "Y"),

    /**
     * 串烤动态排序功能降级开关
     */
    BBQ_SORT_DOWNGRADE("BBQ_SORT_DOWNGRADE", "串烤动态排序功能降级开关", "N"),

    /**
     * 履约数据缓存应急开关
     */
    FULFILL_CACHE_SWITCH("FULFILL_CACHE_SWITCH", "履约数据缓存应急开关", "Y"),

    /**
     * 容灾开关
     */
    DISASTER_RECOVERY_SWITCH("DISASTER_RECOVERY_SWITCH","容灾开关","N"),

    /**
     * 同步订单数量
     */
    SYNC_ORDER_SIZE("SYNC_ORDER_SIZE","同步订单数量","10"),

    /**
     * 同步KPOS履约订单数量
     */
    KITCHEN_SYNC_ORDER_SIZE("KITCHEN_SYNC_ORDER_SIZE","同步KPOS履约订单数量","5"),

    /**
     * 同步KPOS履约菜品数量
     */
    KITCHEN_SYNC_DISH_SIZE("KITCHEN_SYNC_DISH_SIZE","同步KPOS履约菜品数量","40"),

    /**
     * 每次超时订单数量
     */
    OUT_TIME_ORDER_SIZE("OUT_TIME_ORDER_SIZE","每次超时订单数量","10"),

    /**
     * 同步最大数据条数
     */
    SYNC_MAX_DATA_SIZE("SYNC_MAX_DATA_SIZE","同步最大数据条数","300"),

    /**
     *容灾重试次数
     */
    DISASTER_RECOVERY_RETRY_COUNT("DISASTER_RECOVERY_RETRY_COUNT","容灾重试次数","5"),

    /**
     * 每次容灾订单数量
     */
    DISASTER_RECOVERY_ORDER_SIZE("DISASTER_RECOVERY_ORDER_SIZE","每次容灾订单数量","5"),

    /**
     * 订单同步任务轮训时间
     */
    ORDER_SYNC_TASK_PERIOD_SECOND("ORDER_SYNC_TASK_PERIOD_SECOND","订单同步任务轮训时间","60"),

    /**
     * 履约数据清理时间
     */
    DATA_CLEAR_HOUR("DATA_CLEAR_HOUR","履约数据清理时间","48"),


    /**
     * 保存临时表删除缓存
     */
    SAVE_TEMP_DB_DEL_CACHE("SAVE_TEMP_DB_DEL_CACHE","保存临时表删除缓存","N"),

    /**
     * 同步履约中订单ID
     */
    SYNC_FULFILLING_ORDER_ID("SYNC_FULFILLING_ORDER_ID","同步履约中订单ID","Y"),

    /**
     * 未知配置
     */
    UNKNOWN_CONFIG("UNKNOWN_CONFIG", "未知配置", "");

    private String code;
    private String desc;
    /**
     * Always a String whatever the setting means, so readers must parse it themselves. For
     * example, SYNC_MAX_DATA_SIZE defaults to "300" and JOIN_TABLE_MERGE to "Y". The remark-format
     * entries hold JSON objects keyed by the same two platform names.
     */
    private String defaultValue;

    OpsConfigEnum(String code, String desc, String defaultValue) {
        this.code = code;
        this.desc = desc;
        this.defaultValue = defaultValue;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Resolves a code with a linear scan over values() and returns the first constant whose code
     * matches. For example, "JOIN_TABLE_MERGE" yields JOIN_TABLE_MERGE, whose default is "Y".
     */
    public static OpsConfigEnum getByCode(String code) {
        // A blank code is handled before the scan and gets the same fallback as an unmatched one.
        if (StringUtil.isBlank(code)) {
            return UNKNOWN_CONFIG;
        }
        for (OpsConfigEnum value : OpsConfigEnum.values()) {
            if (StringUtil.equals(value.getCode(), code)) {
                return value;
            }
        }
        // An unmatched code falls back to UNKNOWN_CONFIG instead of null, unlike
        // NotifyOperateTypeEnum.getByCode, so callers test for that constant. Passing
        // "UNKNOWN_CONFIG" itself gives the same result as a miss.
        return UNKNOWN_CONFIG;
    }

}
