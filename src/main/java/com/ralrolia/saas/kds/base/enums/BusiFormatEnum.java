/*
 * Business formats (dinner, fast food, or none chosen) mapped to byte codes 1, 2 and -1.
 * getEnumByCode matches on the byte.
 */
package com.ralrolia.saas.kds.base.enums;

public enum BusiFormatEnum {

    /**
     * 正餐
     */
    BUSINESS_FORMAT_DINNER("BUSINESS_FORMAT_DINNER",(byte)1),
    /**
     * 快餐
     */
    BUSINESS_FORMAT_FAST_FOOD("BUSINESS_FORMAT_FAST_FOOD",(byte)2),
    /**
     * 未选择业态
     */
    BUSINESS_FORMAT_NONE("BUSINESS_FORMAT_NONE",(byte)-1);

    private final String name;
    private final byte code;

    BusiFormatEnum(String name,byte code){
        this.name = name;
        this.code=code;
    }

    public byte getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static BusiFormatEnum getEnumByCode(byte code){
        for(BusiFormatEnum formatEnum:values()){
            if(formatEnum.code==code){
                return formatEnum;
            }
        }
        // Any unmatched byte falls back here, so a code of 0 or 3 reads as no format chosen rather
        // than null.
        return BUSINESS_FORMAT_NONE;
    }
}
