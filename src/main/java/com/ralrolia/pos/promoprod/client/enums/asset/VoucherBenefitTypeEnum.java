/*
 * Lists the benefit forms a voucher can grant, reusing five of the promotion benefit codes. FIXED
 * and REDUCE share one label.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

public enum VoucherBenefitTypeEnum {
    SPECIAL_PRICE("SPECIAL_PRICE", "特价"),
    FIXED("FIXED", "立减"),
    REDUCE("REDUCE", "立减"),
    DISCOUNT("DISCOUNT", "折扣"),
    GIFT("GIFT", "礼品");

    private String name;
    private String desc;

    VoucherBenefitTypeEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

}
