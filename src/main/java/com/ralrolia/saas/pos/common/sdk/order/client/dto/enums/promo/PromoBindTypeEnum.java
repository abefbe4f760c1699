/*
 * Classifies the target a promotion is bound to: goods, single dishes, combos, and several kinds
 * of fee. getByCode resolves a stored code. isGoodsType splits targets into goods and non-goods.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 促销活动绑定的标的物类型枚举值
 */
public enum PromoBindTypeEnum {

    ITEM("ITEM","商品"),

    ADDITIONAL("ADDITIONAL","附加费"),

    SINGLE("SINGLE","单品"),
    COMBO("COMBO","套餐"),


    /**
     * 服务费
     */
    ATTACH_FEE("ATTACH_FEE","服务费"),
    /**
     * 打包费
     */
    PACKAGE_FEE("PACKAGE_FEE","打包费"),
    ;
    private String code;
    private String desc;

    PromoBindTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static PromoBindTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (PromoBindTypeEnum thisEnum : PromoBindTypeEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }

        }
        return null;
    }

    /**
     * Only SINGLE and COMBO count as goods. ITEM, ADDITIONAL, the two fee types and null all
     * return false.
     */
    public static boolean isGoodsType(String bindItemType) {
        return COMBO.getCode().equals(bindItemType) || SINGLE.getCode().equals(bindItemType);
    }
}
