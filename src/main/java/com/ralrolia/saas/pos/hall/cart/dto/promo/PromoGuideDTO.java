/*
 * Lombok @Data gives this guide record its accessors, equals, hashCode and toString; it ties a
 * cart line to a promotion and carries the texts shown for it, with one text kept separately for
 * the customer-facing (2C) view.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import lombok.Data;

@Data
public class PromoGuideDTO {

    /**
     * 促销引导商品唯一标识
     */
    private String cartItemId;

    /**
     * 引导语
     */
    private String guideLabel;

    /**
     * 引导说明文本
     */
    private String guideText;

    /**
     * 引导说明文本2C版
     */
    private String guideText2C;

    /**
     * 按钮辅助描述文本
     */
    private String optButText;

    /**
     * 适用商品范围
     */
    private String appliedDishRange;

    /**
     * 促销id
     */
    private String promotionId;

    /**
     * 促销子类型
     */
    private String subPromoType;

    /**
     * 促销类型
     */
    private String optType;
}
