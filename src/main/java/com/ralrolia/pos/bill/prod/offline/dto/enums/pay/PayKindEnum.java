/*
 * Separates a normal checkout (PAY) from an order refund (REFUND), each with a code and
 * description pair as BaseEnum requires.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.pay;

import com.ralrolia.pos.bill.prod.offline.dto.enums.BaseEnum;

public enum  PayKindEnum implements BaseEnum {

    PAY("PAY", "正常结算场景"),
    REFUND("REFUND", "订单退款场景"),
    ;

    private String code;
    private String desc;

    PayKindEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getDesc() {
        return this.desc;
    }

    /**
     * Exact, case-sensitive code match; null or unrecognised codes give null.
     */
    public static PayKindEnum getByCode(String code) {
        for (PayKindEnum value : PayKindEnum.values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }
}
