/*
 * Voucher kinds, each pairing a code string with a Chinese display label; getEnumByName maps an
 * incoming string back to a constant, or to null when nothing matches.
 */
package com.ralrolia.pos.promoprod.client.enums.voucher;

import org.apache.commons.lang3.StringUtils;

public enum VPVoucherTypeEnum {
    /**
     * 代金券
     */
    CASH("CASH","代金券"),
    /**
     * 折扣券
     */
    DISCOUNT("DISCOUNT","折扣券"),
    /**
     * 礼品券
     */
    GIFT("GIFT","礼品券"),
    /**
     * N件折劵
     */
    CONDITION_DISCOUNT("CONDITION_DISCOUNT","第N份折扣券"),
    /**
     * AB券
     */
    BOUGHT_GIFT("BOUGHT_GIFT","买A赠B券");

    private String code;

    private String desc;

    private VPVoucherTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matches on name() with case-sensitive equals, so "CASH" gives CASH but "cash" gives null;
     * blank or unknown input also returns null rather than throwing.
     */
    public static VPVoucherTypeEnum getEnumByName(String name){
        if(StringUtils.isBlank(name)){
            return null;
        }
        for(VPVoucherTypeEnum typeEnum:VPVoucherTypeEnum.values()){
            if(typeEnum.name().equals(name)){
                return typeEnum;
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
