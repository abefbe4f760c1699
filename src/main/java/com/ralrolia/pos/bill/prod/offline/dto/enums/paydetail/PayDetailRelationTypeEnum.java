/*
 * Fixed set of pay-detail relation kinds, each carrying a code string and a description exposed
 * through the BaseEnum accessors.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.paydetail;

import com.ralrolia.pos.bill.prod.offline.dto.enums.BaseEnum;

/**
 * 支付明细关联数据类型
 */
public enum PayDetailRelationTypeEnum implements BaseEnum {

    /**
     * The code equals the constant's name, so name() and getCode() agree for this value.
     */
    COUPON_GOODS("COUPON_GOODS", "券商品关联"),
    ;

    private final String code;

    private final String desc;

    PayDetailRelationTypeEnum(String code, String desc) {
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
