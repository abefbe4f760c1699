/*
 * Ways to group a summary print, by dish or by table, each pairing a lowercase code with the code
 * used in print mapping.
 */
package com.ralrolia.saas.kds.base.enums;

/**
 * 汇总打印方式
 */
public enum PrintSummaryWayEnum {

    /**
     * 按菜品维度
     */
    DISH("dish", "DISH", "按菜品汇总打印"),
    /**
     * Grouping by table maps to "TAKE_ORDER_NO" for printing. No lookup method exists here, so
     * callers compare codes themselves.
     */
    TABLE("table", "TAKE_ORDER_NO", "按桌台汇总打印"),
    ;

    private String code;

    /**
     * 打印映射编码
     */
    private String printMappingCode;

    private String desc;

    PrintSummaryWayEnum(String code, String printMappingCode, String desc) {
        this.code = code;
        this.printMappingCode = printMappingCode;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getPrintMappingCode() {
        return printMappingCode;
    }

    public String getDesc() {
        return desc;
    }
}
