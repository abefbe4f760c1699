/*
 * Names the delivery channels an order can be sent through, each with a string code and a Chinese
 * description, and resolves a code back to its constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.takeout;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 配送渠道
 */

public enum DeliveryChannelEnum {

    FENG_NIAO("FENG_NIAO", "蜂鸟即配"),
    SELF_DELIVER("SELF_DELIVER", "商家自配送"),

    MEITUAN("MEITUAN", "美团"),
    ELE("ELE", "饿了么"),
    JINGDONG("JINGDONG", "京东"),

    /**
     * Deprecated, and shares its description with FENGNIAO_PAOTUI. The two codes differ, so each
     * stored code still resolves to its own constant.
     */
    @Deprecated
    FENG_NIAO_ERRAND("FENG_NIAO_ERRAND", "蜂鸟跑腿"),

    DADA("DADA","达达配送"),

    SHUN_FENG("SHUN_FENG","顺丰配送"),

    SELF_OFFLINE("SELF_OFFLINE","商家线下配送"),

    FENGNIAO_PAOTUI("FENGNIAO_PAOTUI", "蜂鸟跑腿"),

    FENGNIAO_V3("FENGNIAO_V3", "蜂鸟聚合"),

    /**
     * Catch-all channel, but getByCode never falls back to it. Unknown codes still return null.
     */
    OTHER("OTHER", "其他"),
    ;


    private String code;
    private String desc;

    private DeliveryChannelEnum(String code, String desc){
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
     * Exact, case-sensitive match on the code. Blank or unmatched input returns null.
     */
    public static DeliveryChannelEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for(DeliveryChannelEnum thisEnum : DeliveryChannelEnum.values()) {
            if(code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }

        return null;
    }
}
