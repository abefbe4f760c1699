/*
 * Selects or unselects a promotion activity on the cart. The activity is named by outBizId,
 * activityId and promoType. A coupon may come with it, and for a partial selection a single cart
 * line with a quantity can be given. Lombok writes accessors for the outer fields only, while the
 * nested class has its own.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.pos.bill.prod.offline.dto.pay.CouponInfoDTO;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

@Getter
@Setter
public class SetPromoActionRequest extends CartBaseRequest {

    /**
     * 活动id
     */
    private String outBizId;
    private String activityId;

    /**
     * 选中
     */
    private String selected;

    /**
     * 场景
     * 如果想到同时选择优惠券+会员支付的场景，参数为MANUAL_PAID_COUPON_MEMBER_PAY 手动不拆分规格的场景
     */
    private String sceneCode;

    /**
     * 部分选购参数
     */
    private SelectPromoActionItem selectPromoActionItem;

    private String promoType;

    private CouponInfoDTO couponInfoDTO;


    /**
     * This nested type is package-private, so code outside this package can call the Lombok getter
     * but cannot declare a variable of the returned type.
     */
    static class SelectPromoActionItem {

        public BigDecimal getItemNum() {
            return itemNum;
        }

        public void setItemNum(BigDecimal itemNum) {
            this.itemNum = itemNum;
        }

        public String getCartItemId() {
            return cartItemId;
        }

        public void setCartItemId(String cartItemId) {
            this.cartItemId = cartItemId;
        }

        private BigDecimal itemNum;
        private String cartItemId;

    }


}
