/*
 * Tells ordinary printers (code "1") from smart printers (code "2") and maps a code string back to
 * its constant.
 */
package com.ralrolia.pos.client.enums;

/**
 * 智能打印机，普通打印机枚举
 */
public enum IntelligentPrinterEnum {
    NORMAL("1","普通打印机"),
    SMART("2","智能打印机");
    private String code;
    private String des;

    /**
     * Exact string match over all constants; null, empty or any other code yields null rather than
     * an exception.
     */
    public static IntelligentPrinterEnum getByCode(String code) {
        for(IntelligentPrinterEnum printerEnum: IntelligentPrinterEnum.values()){
            if(printerEnum.getCode().equals(code)){
                return printerEnum;
            }
        }
        return null;
    }


    IntelligentPrinterEnum(String code, String des) {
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
