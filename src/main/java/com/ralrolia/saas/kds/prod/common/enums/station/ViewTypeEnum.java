/*
 * Names each screen view a station can show, from dish and order dynamics to stroke, refund and
 * weight records. Each view pairs a code string with a Chinese label, and stored codes are
 * converted back to constants by a linear scan.
 */
package com.ralrolia.saas.kds.prod.common.enums.station;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ViewTypeEnum {
    // 标准划菜模式
    DINNER_DISH_DYNAMIC("DINNER_DISH_DYNAMIC", "标准划菜"),
    // 串烤划菜模式
    BBQ_DISH_DYNAMIC("BBQ_DISH_DYNAMIC", "串烤划菜"),
    // 粉面划菜模式
    NOODLES_DISH_DYNAMIC("NOODLES_DISH_DYNAMIC", "粉面划菜"),
    // 订单动态
    ORDER_DYNAMIC("ORDER_DYNAMIC", "订单动态"),
    // 待制作
    STAY_MAKE("STAY_MAKE", "待制作"),
    // 待分配
    WAIT_ALLOCATION("WAIT_ALLOCATION", "待分配"),
    // 退菜动态
    REFUND_DISH_DYNAMIC("REFUND_DISH_DYNAMIC", "退菜动态"),
    // 传菜记录
    STROKE_RECORDS("STROKE_RECORDS", "传菜记录"),
    // 监控屏菜品动态
    MONITOR_DISH_DYNAMIC("MONITOR_DISH_DYNAMIC", "监控屏菜品动态"),
    // 监控屏订单动态
    MONITOR_ORDER_DYNAMIC("MONITOR_ORDER_DYNAMIC", "监控屏订单动态"),
    // 监控屏待分配
    MONITOR_ALLOCATION("MONITOR_ALLOCATION", "监控屏待分配"),
    // 划菜菜品记录
    STROKE_RECORD_BY_DISH("STROKE_RECORD_BY_DISH", "划菜菜品记录"),
    // 划菜订单记录
    STROKE_RECORD_BY_ORDER("STROKE_RECORD_BY_ORDER", "划菜订单记录"),
    // 称重记录
    WEIGHT_RECORD("WEIGHT_RECORD", "称重记录"),
    /**
     * Every code here is spelled exactly like its constant name, so for all fourteen views the
     * code and name() hold the same text.
     */
    ;

    private String code;
    private String desc;

    ViewTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Unlike valueOf, which throws on an unknown name, this returns null for an empty code or an
     * unknown one such as "ORDER", so callers must null-check the result.
     */
    public static ViewTypeEnum toEnum(String code) {
        if (StringUtil.isEmpty(code)) return null;
        for (ViewTypeEnum value : ViewTypeEnum.values()) {
            if (StringUtil.equals(value.code, code)) {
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
