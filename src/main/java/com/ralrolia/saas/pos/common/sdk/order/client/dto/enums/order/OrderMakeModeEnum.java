/*
 * Order make modes, default or scan-code making, with a case-insensitive check and a
 * case-sensitive lookup on a code string.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

public enum OrderMakeModeEnum {
    DEFAULT("DEFAULT","默认模式"),
    SCAN_CODE_MAKE("SCAN_CODE_MAKE","扫码制作");

    private final String code;
    private final String desc;

    OrderMakeModeEnum(String code, String desc) {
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
     * Case-insensitive: "scan_code_make" counts as scan-code making. A null code gives false,
     * because equalsIgnoreCase returns false for null.
     */
    public static boolean isScanCodeMake(String code){
        return OrderMakeModeEnum.SCAN_CODE_MAKE.getCode().equalsIgnoreCase(code);
    }

    /**
     * Unlike isScanCodeMake, the match here is case-sensitive. Null or unknown codes return null
     * without error, because the constant's code is the receiver of equals.
     */
    public static OrderMakeModeEnum getByCode(String code){
        for (OrderMakeModeEnum orderMakeModeEnum : OrderMakeModeEnum.values()) {
            if (orderMakeModeEnum.getCode().equals(code)){
                return orderMakeModeEnum;
            }
        }
        return null;
    }

}
