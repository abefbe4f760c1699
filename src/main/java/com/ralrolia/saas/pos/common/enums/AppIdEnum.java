/*
 * Maps three-letter application codes to enum constants, each also carrying a description string.
 * getByCode looks up a constant by its code.
 */
package com.ralrolia.saas.pos.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum AppIdEnum {
    COMMON("COM", "common"),
    KPOS("POS", "alsc-saas-kpos"),
    PROMOTION("PMN", "alsc-saas-pos-promoprod"),
    BILL("BIL","alsc-saas-pos-bill-prod-bill"),
    HANDOVER("HDO", "alsc-saas-pos-bill-prod-handover"),
    SETTLE("STL", "alsc-saas-pos-bill-prod-settle"),
    UPD("UPD", "alsc-saas-pos-unpaid"),
    POS_HALL("HAL", "alsc-saas-pos-hall"),
    OPEN_PLATFORM("OPM", "alsc-saas-pos-open-platform"),
    ORDER_SYN("OSN", "alsc-saas-pos-order-syn"),
    POS_CART("CAR", "alsc-sasa-pos-cart"),
    POS_GOODS("GDS", "alsc-sasa-pos-goods"),
    TAKE_OUT("TAO", "alsc-sasa-pos-takeout"),
    BASE("BAS", "alsc-sasa-pos-base"),
    OTHER("OTR", "其他appid"),
    BOOT_SERVER("BTS", "local-server")
    ;

    private String code;
    private String desc;

    AppIdEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static AppIdEnum getByCode(String code){
        // Blank codes return null without scanning the constants.
        if (StringUtil.isBlank(code)) {
            return null;
        }

        // A linear scan with case-sensitive equals, so for example "POS" returns KPOS while "pos"
        // or any unknown code falls through to null.
        for (AppIdEnum thisEnum : AppIdEnum.values()) {
            if (thisEnum.getCode().equals(code)) {
                return thisEnum;
            }
        }

        return null;
    }
}
