/*
 * Printer brands keyed by an Integer value, with OTHER at -1 and the rest numbered 1 to 13, each
 * with a Chinese description; getByValue maps a value back to its brand.
 */
package com.ralrolia.pos.client.enums;

/**
 * @description 打印机品牌枚举类
 **/
public enum PrinterBrandEnum {

    OTHER(-1, "其他品牌"),
    KRY_POS(1, "客如云"),
    YING_PU_TONG(2, "莹浦通"),
    JIA_BO(3, "佳博"),
    XIN_YE(4, "芯烨"),
    RONG_DA(5, "容大"),
    ONPOS(6, "onpos系列"),
    ONPOSMINI(7, "红云系列"),
    /**
     * Deprecated constants still appear in values(), so getByValue still resolves 8 and 9 to them.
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

    PrinterBrandEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Null returns null before the loop. Integer.equals compares numerically, so 13 gives
     * SHANG_MI, while 0 or 14 gives null.
     */
    public static PrinterBrandEnum getByValue(Integer value){
        if(value == null) {
            return null;
        }
        for(PrinterBrandEnum printerBrandEnum : PrinterBrandEnum.values()){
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
