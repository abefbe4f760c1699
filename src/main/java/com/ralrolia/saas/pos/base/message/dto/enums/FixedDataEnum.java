/*
 * Lists repair and batch order operations, each keyed by a code string with a description;
 * getByCode maps a received code back to its constant.
 */
package com.ralrolia.saas.pos.base.message.dto.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum FixedDataEnum {

    FIXED_ORDER("ORDER", "修复订单数据"),
    FIXED_TMP_ORDER_PAY("FIXED_TMP_ORDER_PAY", "修复订单或者支付临时表数据"),
    BATCH_ORDER_UPLOAD("BATCH_ORDER_UPLOAD", "批量订单上翻"),
    SUPPLY_BOM_OPERATE("SUPPLY_BOM_OPERATE", "供应链操作"),
    FIXED_ORDER_DATE("FIXED_ORDER_DATE", "修复订单日期"),
    BATCH_ORDER_DOWNLOAD("BATCH_ORDER_DOWNLOAD", "批量订单下拉");

    private final String code;
    private final String desc;

    FixedDataEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Compares against the code field, not the constant name, so "ORDER" yields FIXED_ORDER while
     * "FIXED_ORDER" yields null; input that StringUtil.isNotEmpty rejects, or that matches no
     * code, also yields null.
     */
    public static FixedDataEnum getByCode(String code) {
        if (StringUtil.isNotEmpty(code)) {
            for (FixedDataEnum value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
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
