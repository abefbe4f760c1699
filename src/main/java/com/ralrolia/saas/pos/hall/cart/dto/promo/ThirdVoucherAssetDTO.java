/*
 * Carries one third-party voucher for an order: its order mapping, coupon details, recommended and
 * current spend bounds, dish scope, and status (1 selected, 2 available, 3 unavailable) with a
 * reason. Lombok also generates accessors for the package-private coupon field.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.pos.bill.prod.offline.dto.pay.CouponInfoDTO;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ThirdVoucherAssetDTO {
	/**
	 * 第三方资产与订单的MappingId
	 */
	private String assetMappingId;

	/**
	 * 优惠券基本信息
	 */
	CouponInfoDTO couponInfoDTO;

	/**
	 * 我们推荐的最佳消费
	 */
    private Integer bestRecommendConsume;

    /**
     * 当前最小消费
     */
    private Integer currentMinConsume;

    /**
     * 当前最大消费
     */
    private Integer currentMaxConsume;

    /**
     * 可用菜品范围描述
     */
    private String applyDishItemScope;

    /**
     * 状态 1:选中 2:可用 3:不可用
     */
    private Integer status;

    /**
     * 不可用原因
     */
    private String unavailableReason;
}
