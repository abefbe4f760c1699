package com.ralrolia.saas.pos.hall.cart.facade.request.set;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Getter;
import lombok.Setter;

/**
 * 设置不可优惠费用参与营销计算
 */
@Getter
@Setter
public class SetNoDiscountFeeJoinPromoRequest extends CartBaseRequest {

    /***
     * 手动优惠类型
     */
    private String manualPromoType;

    /***
     * 是否参与营销计算
     */
    private String joinPromoFlag;

    /***
     * 优惠值
     */
    private String benefitValue;
}
