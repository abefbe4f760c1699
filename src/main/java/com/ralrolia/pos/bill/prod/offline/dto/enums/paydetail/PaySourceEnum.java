/*
 * Each constant would pair a code with a description exposed through BaseEnum; no constants are
 * declared, so values() returns an empty array.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.paydetail;

import com.ralrolia.pos.bill.prod.offline.dto.enums.BaseEnum;

/**
 * 支付来源
 */
public enum PaySourceEnum implements BaseEnum {
    ;

    private final String code;

    private final String desc;

    PaySourceEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
