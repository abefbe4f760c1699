/*
 * Brands keyed by Integer values -1 and 1 to 13, with the same constants, values and lookup as
 * PrinterBrandEnum. Being a distinct type, a constant of one cannot be assigned to the other
 * without converting through getValue.
 */
package com.ralrolia.pos.client.enums;

/**
 * @description 打印机品牌枚举类
 **/
public enum PrinterBrandEnums {

    OTHER(-1, "其他品牌"),
    KRY_POS(1, "客如云"),
    YING_PU_TONG(2, "莹浦通"),
    JIA_BO(3, "佳博"),
    XIN_YE(4, "芯烨"),
    RONG_DA(5, "容大"),
    ONPOS(6, "onpos系列"),
    ONPOSMINI(7, "红云系列"),
    /**
     * Marked deprecated but still returned by values() and by getByValue(8).
     */
    @Deprecated
    ONPOSMINI2(8, "onposmini2系列"),
    @Deprecated
    ONPOS_DP(9, "onpos芯动力系列"),
    EPSON(10, "爱普生"),
    SPRETT(11, "思普瑞特"),
    BEI_YANG(12, "新北洋"),
    SHANG_MI(13, "商米")
    ;

    private final Integer value;

    private final String desc;

    PrinterBrandEnums(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Null short-circuits to null; otherwise the first numerically equal value wins, so -1 gives
     * OTHER and an unlisted value gives null.
     */
    public static PrinterBrandEnums getByValue(Integer value){
        if(value == null) {
            return null;
        }
        for(PrinterBrandEnums printerBrandEnum : PrinterBrandEnums.values()){
            if(printerBrandEnum.value.equals(value)){
                return printerBrandEnum;
            }
        }
        return null;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
