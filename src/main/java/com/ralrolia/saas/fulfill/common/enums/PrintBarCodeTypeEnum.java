/*
 * Names the kinds of printed barcode, each as a string code plus a Chinese description. getByCode
 * turns a stored code back into its constant.
 */
package com.ralrolia.saas.fulfill.common.enums;

public enum PrintBarCodeTypeEnum {
    TAKE_OUT_BAR_CODE("TAKE_OUT_BAR_CODE","外卖条码"),
    TAKE_OUT_SUMMARY("TAKE_OUT_SUMMARY","外卖厨总条码"),
    TAKE_OUT_GATE("TAKE_OUT_GATE","外卖堂口条码"),
    ORDER_SUMMARY("ORDER_SUMMARY","厨总条码"),
    ORDER_GATE("ORDER_GATE","堂口条码"),
    ORDER_LABLE("ORDER_LABLE","标签"),
    SETTLE("SETTLE","结账单"),
    ACCOUNT_CONSUME("ACCOUNT_CONSUME","挂账单"),
    /**
     * 三方条码
     */
    THIRD_PARTY("THIRD_PARTY","三方条码"),
    ;

    /**
     * Exact, case-sensitive match on the code, which for every constant equals its name, so
     * "ORDER_LABLE" must be passed spelled exactly as declared. Null or unmatched input returns
     * null.
     */
    public static PrintBarCodeTypeEnum getByCode(String code) {
        PrintBarCodeTypeEnum[] values = PrintBarCodeTypeEnum.values();
        for (PrintBarCodeTypeEnum value : values) {
            if (value.code.equals(code)) {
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

    private final String code;

    private final String desc;

    PrintBarCodeTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
