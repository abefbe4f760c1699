/*
 * Lists the invoice states shown in the order filter (not invoiced, electronic, paper), each with
 * a code, a name and an identical description. getByCode turns a stored code back into a constant.
 */
package com.ralrolia.pos.order.manage.offline.dto.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum InvoiceUIEnum {

    /**
     * 发票
     */
    N("N", "未开票", "未开票"),
    ELEC("ELEC", "已开电子发票", "已开电子发票"),
    PAPER("PAPER", "已开纸质发票", "已开纸质发票");

    private String code;
    private String name;
    private String desc;

    InvoiceUIEnum(String code, String name, String desc) {
        this.code = code;
        this.name = name;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    /**
     * Blank input returns null before the loop; otherwise a linear scan over values() compares
     * codes exactly, e.g. "ELEC" gives ELEC and "elec" gives null.
     */
    public static InvoiceUIEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (InvoiceUIEnum v : InvoiceUIEnum.values()) {
            if (v.code.equals(code)) {
                return v;
            }
        }
        return null;
    }

}
