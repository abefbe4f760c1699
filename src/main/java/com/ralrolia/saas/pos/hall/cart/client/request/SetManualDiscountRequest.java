/*
 * Describes a manual discount to set on the cart: a promotion type, a dimension, the target items,
 * one benefit value whose meaning depends on the type, and reasons. Lombok generates the
 * accessors. The join-promotion flag and the free-service-fee flag both start as the N code of
 * YesOrNoEnum, so they stay N unless a caller sets them.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;
import com.ralrolia.saas.pos.hall.cart.client.request.dto.ManualDiscountsItemDTO;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;

@SuppressWarnings("all")
@Getter
@Setter
public class SetManualDiscountRequest extends CartBaseRequest {
    //赠品是否参与营销
    private String joinPromoFlag = YesOrNoEnum.N.getCode();

    private String manualPromoType;

    private String promoDimension;

    /**
     * Marked deprecated; target cart lines go in itemList.
     */
    @Deprecated
    private String cartItemId;


    //指定优惠时填入商品集合
    private List<ManualDiscountsItemDTO> itemList;
    /**
     * 折扣时：取值为折扣率（如传90为打9折）
     * 一口价时：取值为金额。如傳10表示1元
     * 直减时：取值为金额。如傳10表示1元
     * 赠品时：取值为送的数量
     */
    private String benefitValue;

    /**
     * Marked deprecated; each entry in itemList carries its own giveItemNum.
     */
    @Deprecated
    private BigDecimal giveItemNum;

    private String manualDiscountReason;

    //原因备注
    private List<OrderReasonDto> reasons;

    //撤销折扣 ：CANCEL_MANUAL_DISCOUNT
    private String sceneCode;
    // 免服务费标记
    private String freeServiceFeeFlag = YesOrNoEnum.N.getCode();
}
