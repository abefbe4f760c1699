/*
 * Enumerates the keys for extension data on an order promotion detail, each with a Chinese
 * description, and resolves stored key strings back to constants through getByKey.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.ext;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum OrderPromoDetailExtKeyEnum {

    MEMBER_PRICE_FLAG("MEMBER_PRICE_FLAG", "会员特价标识"),
    MEMBER_DATE_PRICE_FLAG("MEMBER_DATE_PRICE_FLAG", "会员日特价标识"),
    SHOW_CART_LINE_FLAG("SHOW_CART_LINE_FLAG", "是否显示到行"),
    PRIVATE_PAY_MEMBER("PRIVATE_PAY_MEMBER", "是否是付费权益卡优惠"),
    KEEP_ACCOUNTS_PROMO("KEEP_ACCOUNTS_PROMO", "是否是记账类优惠"),
    PROMO_ASSET_TAG_LIST("PROMO_ASSET_TAG_LIST", "优惠明细标签集合"),
    /**
     * The only camelCase key in this enum: getByKey needs "feeItemBindingList", not the constant
     * name.
     */
    FEE_ITEM_BINDING_LIST("feeItemBindingList", "费用和关联项绑定关系列表"),
    ASSIGN_APPLY_ITEM_FLAG("ASSIGN_APPLY_ITEM_FLAG", "手动指定优惠的命中范围"),
    MERGE_PROMO_ITEM_SHARE_FLAG("MERGE_PROMO_ITEM_SHARE_FLAG", "优惠分摊明细合并标记"),
    PROMO_OPERATE_DETAIL("PROMO_OPERATE_DETAIL", "优惠操作明细"),
    RELATED_PROMO_PACKAGE_FLAG("RELATED_PROMO_PACKAGE_FLAG", "存在关联的优惠包标识"),
    RELATED_PROMO_PACKAGE_INFO("RELATED_PROMO_PACKAGE_INFO", "关联的优惠包数据"),
    PAY_TYPE_LIMIT("PAY_TYPE_LIMIT", "支付方式限制"),
    /**
     * Shares its key string with the same-named constant in OrderItemExtKeyEnum, but each enum's
     * getByKey searches only its own values, so the string resolves within whichever enum the
     * caller queries.
     */
    IF_FREE_SERVICE_FEE("IF_FREE_SERVICE_FEE", "是否免收服务费标记（Y-是，N-否）"),

    ;

    private String key;

    private String desc;

    OrderPromoDetailExtKeyEnum(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns null for blank or unknown keys; otherwise the first declared constant whose key
     * matches exactly.
     */
    public static OrderPromoDetailExtKeyEnum getByKey(String key) {
        if (StringUtil.isBlank(key)) {
            return null;
        }
        for (OrderPromoDetailExtKeyEnum _enum : OrderPromoDetailExtKeyEnum.values()) {
            if (key.equals(_enum.getKey())) {
                return _enum;
            }
        }
        return null;
    }

}
