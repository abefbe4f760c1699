/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString for these per-promotion
 * counters, which split discounted orders and discounted dishes into today's totals and a user's
 * history.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import lombok.Data;

@Data
public class PromoDiscountRecordDTO {
    /**
     * 外部营销id（此处指的是 t_promotion.out_promotion_id）
     */
    private String  outPromotionId;

    /**
     * 当天下单折扣订单数
     */
    private Integer currentDayDiscountNum;

    /**
     * 用户历史下单折扣订单数
     */
    private Integer userHistoryDiscountNum;

    /**
     * 当天打折菜品数量
     */
    private Integer currentDayDiscountItemNum;

    /**
     * 历史总打折菜品数量
     */
    private Integer userHistoryDiscountItemNum;
}
