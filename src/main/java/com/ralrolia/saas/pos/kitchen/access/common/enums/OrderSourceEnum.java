/*
 * Lists the primary sources of an order: delivery platforms, POS, self-run takeout, the open
 * platform, third-party devices and an OTHER catch-all. It also resolves a constant from its code.
 */
package com.ralrolia.saas.pos.kitchen.access.common.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * 订单来源枚举
 *
 */
public enum OrderSourceEnum {

    /**
     * 美团外卖
     */
    MEITUAN("MEITUAN", "美团外卖"),

    /**
     * 饿了么外卖
     */
    ELE("ELE", "饿了么外卖"),

    /**
     * 抖音外卖
     */
    DOUYIN("DOUYIN", "抖音外卖"),

    /**
     * 口碑CRM
     */
    KOUBEI_CRM("KOUBEI_CRM", "口碑CRM"),

    /**
     * ISV自有
     */
    ISV_OWN("ISV_OWN", "ISV自有"),

    /**
     * POS
     */
    POS("POS", "POS"),

    /**
     * 自外卖
     */
    SELF_TAKEOUT("SELF_TAKEOUT", "自外卖"),

    /**
     * 开放平台
     */
    OPEN_PLATFORM("OPEN_PLATFORM", "开放平台"),

    /**
     * 三方设备
     */
    THIRD("THIRD", "三方设备"),

    /**
     * 抖音
     */
    DOUYIN_APP("DOUYIN_APP", "抖音"),

    /**
     * 美团
     */
    MEITUAN_APP("MEITUAN_APP", "美团"),

    /**
     * 京东外卖
     */
    JINGDONG("JINGDONG", "京东外卖"),

    /**
     * 其他
     */
    OTHER("OTHER", "其他");

    /**
     * Each code equals its constant's name, so getByCode("MEITUAN") returns MEITUAN; desc holds
     * only the display label.
     */
    private final String code;
    private final String desc;

    OrderSourceEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    // 根据code获取对应枚举
    public static OrderSourceEnum getByCode(String code) {
        // Null, empty or whitespace-only input returns null without scanning the constants.
        if(StringUtils.isBlank(code)){
            return null;
        }
        for (OrderSourceEnum orderSourceEnum : values()) {
            if (orderSourceEnum.getCode().equals(code)) {
                return orderSourceEnum;
            }
        }

        // An unrecognized code yields null rather than OTHER, so any caller that wants the
        // catch-all has to map null to it.
        return null;
    }

}
