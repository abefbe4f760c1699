/*
 * Gathers the inputs for a promotion exclusion check on a cart: the check scene, the operation
 * type, and the promotion, coupon, voucher, item and member-card details involved, plus optional
 * manual-discount or item-change parameters. Lombok generates every getter and setter, and no
 * field has a default, so each stays null until set.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.request;

import com.ralrolia.pos.bill.prod.offline.dto.pay.CouponInfoDTO;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.ModifyItemRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.SetManualDiscountRequest;
import com.ralrolia.saas.pos.hall.cart.dto.promo.CheckItemInfo;
import com.ralrolia.saas.pos.hall.cart.dto.promo.PromoItemDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.UseVoucherDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;
import java.util.Map;
import java.util.Set;

@Getter
@Setter
public class PromoExclusionCheckRequest extends CartBaseRequest {
    /**
     * 校验来源场景
     */
    private String exclusionCheckScene;

    private List<String> currentPayModeTypeList;

    /**
     * 场景编码
     */
    private String sceneCode;

    private String orderId;

    /**
     * 购物车id
     */
    private String cartId;

    /**
     * 操作类型
     */
    private String operateType;

    /**
     * 手动折扣参数
     */
    private SetManualDiscountRequest setManualDiscountRequest;
    /**
     * 营销活动id
     */
    private String promotionId;
    /**
     * 组合营销子活动类型
     */
    private String subPromoType;
    /**
     * 积分和优惠券是否互斥
     */
    private String pointAndVoucherSharedCheck;
    /**
     * Holds a single coupon alongside the couponInfoDTOS list; the two are separate fields and
     * neither is filled from the other here.
     */
    private CouponInfoDTO couponInfoDTO;

    private List<CheckItemInfo> checkItemInfos;

    private List<PromoItemDTO> promoItemDTOS;

    private List<String> voucherList;

    private List<UseVoucherDTO> useVoucherList;

    /**
     * 修改商品参数
     */
    private ModifyItemRequest modifyItemRequest;

    /**
     * 桌台就餐人数
     */
    private Integer setJoinTableNum;

    private List<CouponInfoDTO> couponInfoDTOS;

    /**
     * Counts keyed by string; a missing key returns null from Map.get, not zero.
     */
    private Map<String, Integer> countVoucherUseNums;

    private String memberCardType;

    /**
     * Each entry is a MemberCardInfo, that is, a card id with its promotion list.
     */
    private List<MemberCardInfo> memberCartInfos;

    /**
     * 指定需要过规则校验的菜品
     */
    private Set<String> assignApplyCartItemIds;
}
