/*
 * Describes one item linked to an order line for printing, such as a member card, e-ticket, gift
 * or tip, with its fee before discount and its discount each kept as both a Long and a
 * preformatted text.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.print;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok adds a getter and setter for each field and a toString that starts with BaseDTO's own
 * output.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class OrderItemAttachDTO extends BaseDTO {
    private String attachDimension;

    /**
     * 商品关联类型 MEMBER_CARD会员卡；CUSTOMER_SET客数；ELECTRONIC_TICKET电子券；UPGRADE升级菜；
     * GIVEN赠送；GIFT_PURCHASES加价购；TIPS打赏
     */
    private String attachType;

    /**
     * itemId/skuId
     */
    private String attachId;

    /**
     * 关联商品信息
     */
    private String attachName;

    /**
     * 优惠前的金额
     */
    private Long attachTotalFee;

    /**
     * 优惠前的金额的文本
     */
    private String attachTotalFeeStr;

    /**
     * 优惠金额
     */
    private Long attachPromoFee;

    /**
     * 优惠金额的文本
     */
    private String attachPromoFeeStr;

    /**
     * 商品数量
     */
    private BigDecimal attachNum;

    /**
     * 是否是临时商品，Y：是，N：否。
     */
    private String temporaryFlag;

    private List<String> ticketOutletIds;
}
