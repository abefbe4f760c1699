/*
 * Names the types of order batch by where the batch came from, with two ways in: getByCode maps a
 * stored batch code back, and getByRequestOrigin maps a request origin to a batch type, defaulting
 * to NORMAL_BATCH.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * ClassName:OrderBatchTypeEnum
 * <p>
 * PackAge:com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order
 */
public enum OrderBatchTypeEnum {
    NORMAL_BATCH("NORMAL_BATCH", "正常下单批次"),
    SCAN_BATCH("SCAN_BATCH", "来源扫码的批次"),
    KM_BATCH("KM_BATCH", "来源KM的批次"),
    PAD_BATCH("PAD_BATCH", "来源平板的批次"),
    TAKE_AWAY_BATCH("TAKE_AWAY_BATCH", "来源外卖的批次"),
    ;
    private String code;
    private String desc;

    OrderBatchTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static OrderBatchTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OrderBatchTypeEnum thisEnum : OrderBatchTypeEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }
        return null;
    }

    /**
     * 根据来源获取批次类型
     */
    public static OrderBatchTypeEnum getByRequestOrigin(String code) {
        // A blank origin counts as a normal batch; input reaches the switch only after this check,
        // and a switch on a null String throws NullPointerException.
        if (StringUtil.isBlank(code)) {
            return NORMAL_BATCH;
        }
        // Only "KM" and "PAD" are recognised, case-sensitively; any other origin, e.g. "km" or
        // "SCAN", falls through to NORMAL_BATCH, so SCAN_BATCH and TAKE_AWAY_BATCH never come from
        // this method.
        switch (code) {
            case "KM":
                return KM_BATCH;
            case "PAD":
                return PAD_BATCH;
        }
        return NORMAL_BATCH;
    }
}
