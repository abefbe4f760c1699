/*
 * Lists the benefit forms a promotion can grant, each as a code equal to the constant name plus a
 * display label. FIXED and REDUCE carry the same label, so only the code tells them apart.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

public enum PromotionBenefitTypeEnum {
    SPECIAL_PRICE("SPECIAL_PRICE","特价"),
    FIXED("FIXED","立减"),
    ONE_PRICE("ONE_PRICE", "一口价"),
    REDUCE("REDUCE", "立减"),
    REDUCE_LOW_PRICE("REDUCE_LOW_PRICE", "减低价"),
    DISCOUNT("DISCOUNT", "折扣"),
    GIFT("GIFT", "礼品"),
    ADD_MONEY_BUY("ADD_MONEY_BUY", "加价购"),
    FREE_CHARGE("FREE_CHARGE","免单"),
    CUSTOMIZED_DEDUCT("CUSTOMIZED_DEDUCT","自定义");
    private final String code;
    private final String value;

    PromotionBenefitTypeEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
