/*
 * Lists the grouping modes for POS sales figures, each with a code equal to its constant name and
 * a Chinese description; getByCode turns a request code back into a constant.
 */
package com.ralrolia.saas.kposops.client.biz.enums;

import org.apache.commons.lang3.StringUtils;

public enum PosSaleGroupEnum {

    TOTAL("TOTAL", "总量"),
    SHOP_FLAG("SHOP_FLAG", "按商户层级分组"),
    MAIN_BIZ_TYPE("MAIN_BIZ_TYPE", "按业态分组"),
    CONTRACT_CHANNEL("CONTRACT_CHANNEL", "按销售渠道分组"),
    MAIN_BIZ_TYPE_AND_CITY("MAIN_BIZ_TYPE_AND_CITY", "按城市&业态分组"),
    AREA("AREA", "按地区分组");

    private final String code;
    private final String desc;

    PosSaleGroupEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }



    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }


    public static PosSaleGroupEnum getByCode(String code) {
        // Blank input, including whitespace-only strings, skips the scan and returns null;
        // matching is exact, so "total" does not resolve to TOTAL.
        if (StringUtils.isNotBlank(code)) {
            for (PosSaleGroupEnum value : values()) {
                if (StringUtils.equals(value.code, code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
