/*
 * Tells ordinary mode (code "1") from smart mode (code "2") for smart printers and maps a code
 * string back to its constant.
 */
package com.ralrolia.pos.client.enums;

/**
 * 智能打印机，普通模式枚举
 */
public enum IntelligentPrinterModeEnum {
    NORMAL("1","普通模式"),
    SMART("2","智能模式");
    private String code;
    private String des;

    /**
     * Exact match; "2" gives SMART, while null or an unknown code falls through the loop and
     * returns null.
     */
    public static IntelligentPrinterModeEnum getByCode(String code) {
        for(IntelligentPrinterModeEnum printerEnum: IntelligentPrinterModeEnum.values()){
            if(printerEnum.getCode().equals(code)){
                return printerEnum;
            }
        }
        return null;
    }


    IntelligentPrinterModeEnum(String code, String des) {
        this.code = code;
        this.des = des;
    }

    public String getCode() {
        return code;
    }

    public String getDes() {
        return des;
    }
}
