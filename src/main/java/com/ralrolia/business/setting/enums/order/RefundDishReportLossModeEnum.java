/*
 * Lists the three modes for handling stock loss after a dish is refunded and maps stored codes
 * back to them.
 */
package com.ralrolia.business.setting.enums.order;

/**
 * 退菜后报损模式
 */
public enum RefundDishReportLossModeEnum {

    ALL_CAN_SALE("ALL_CAN_SALE","全部可继续售卖"),
    SELECT_REPORT_LOSS("SELECT_REPORT_LOSS","手动选择是否估清"),
    ALL_AUTO_REPORT_LOSS("ALL_AUTO_REPORT_LOSS","全部自动报损");


    private String code;
    private String desc;

    RefundDishReportLossModeEnum(String code, String desc) {
        this.code = code;
        this.desc= desc;
    }

    public String getCode() {return code;}
    public String getDesc() {return desc;}

    /**
     * Scans each constant for an exact code match; null or unknown input falls through to null, so
     * callers need their own default mode.
     */
    public static RefundDishReportLossModeEnum getByCode(String code){
        RefundDishReportLossModeEnum[] enums = RefundDishReportLossModeEnum.values();

        for(RefundDishReportLossModeEnum plat: enums){
            if(plat.getCode().equals(code)){
                return plat;
            }
        }

        return null;
    }

}
