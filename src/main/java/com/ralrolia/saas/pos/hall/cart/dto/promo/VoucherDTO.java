package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.hall.cart.dto.BaseDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.time.AvailableTimeDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class VoucherDTO extends BaseDTO {
	/**
	 * 优惠金额
	 */
	private Long discountAmount;

	/**
	 * 选中状态：SELECTED/UNSELECTED
	 */
	private String status;

	/**
	 * 不可用原因
	 */
	private String unselectedReason;

	/**
	 * 券不可用原因描述
	 */
	private String unselectedReasonDesc;

	/**
     * 券Id
     */
    private String voucherId;

    /**
     * 券模板Id
     */
    private String voucherTemplateId;

	/**
	 * 券类型
	 */
	private String voucherType;

	/**
	 * 券类型描述
	 */
	private String voucherTypeDesc;

	/**
	 * 券名称
	 */
	private String voucherName;

	/**
	 * 可用商品
	 */
	private List<ItemSimpleDTO> itemList;

	//可用星期
	private String availableTime;

	/**
	 * Structured form of the available time, set separately from the availableTime text; nothing
	 * here keeps the two in step.
	 */
	private AvailableTimeDTO availableTimeDTO;

	// 可用时间开始
	private String startTime;

	//可用时间结束
	private String endTime;

	//面额
	private Long denomination;

    // 优惠比例
    private String discountRate;

    // 礼券类型 抵现礼券或时价礼券
    private String voucherBenefitType;

	//使用条件  ONLY_COMBO 限定只能套餐使用；ONLY_MEAL 限定只能单品使用；COUPON_COST 满金额使用；NONE 不限
	private String useCondition;

	//消费最低限
	private Long minCharge;

	//最低消费展示
    private String minChargeStr;

    //影响商品描述
	private String itemCoverage;

    //影响店铺描述
	private String shopCoverage;

    /**
     * 券图片
     */
    private String imgUrl;

    /**
     * 券描述
     */
	private String voucherDesc;

}
