/*
 * Title parameters for a booking invitation cover. Each constant pairs a ${...} token, a braced
 * Chinese label that also serves as desc(), a fixed character count and sample text for previews.
 * Unlike its sibling enums it has no getByCode, so resolving a code or token means iterating
 * values().
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum BookInvitationCoverTitleParamEnum implements BaseEnum<String> {
    CUSTOMER_NAME("CUSTOMER_NAME", "${customerName}", "{预订人}", 3, "林先生"),
    SHOP_NAME("SHOP_NAME", "${shopName}", "{门店名称}", 10, "麓之萌小店"),
    TABLE_NAME("TABLE_NAME", "${tableName}", "{桌台名称}", 10, "包房"),
    ;
    private final String code;
    private final String cusParam;
    private final String cusParamDesc;
    /**
     * Stored as a plain int: 3 for the customer name and 10 for the shop and table names.
     */
    private final int estimatedCharNum;
    private final String previewContent;
    @Override
    public String code(){
        return code;
    }
    /**
     * Returns the braced label rather than a separate description field, so desc() and
     * getCusParamDesc() always give the same text.
     */
    @Override
    public String desc(){
        return cusParamDesc;
    }

    BookInvitationCoverTitleParamEnum(String code, String cusParam, String cusParamDesc, int estimatedCharNum, String previewContent) {
        this.code = code;
        this.cusParam = cusParam;
        this.cusParamDesc = cusParamDesc;
        this.estimatedCharNum = estimatedCharNum;
        this.previewContent = previewContent;
    }

    public String getCode() {
        return code;
    }

    public String getCusParam() {
        return cusParam;
    }

    public String getCusParamDesc() {
        return cusParamDesc;
    }

    public int getEstimatedCharNum() {
        return estimatedCharNum;
    }

    public String getPreviewContent() {
        return previewContent;
    }
}
