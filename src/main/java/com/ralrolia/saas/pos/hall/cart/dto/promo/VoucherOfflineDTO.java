/*
 * Describes one voucher in the offline cart: its identity and type, a Y/N usability flag that
 * defaults to N, the reason it is unavailable, display texts for threshold, validity and coverage,
 * and use counters. Lombok generates accessors for each declared field.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.hall.cart.dto.BaseDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.time.AvailableTimeDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class VoucherOfflineDTO extends BaseDTO {
    /**
     * Unlike verify, this has no default, so it stays null until set.
     */
    private String status;
    /**
     * Y表示可用，N代表不可用
     */
    private String verify = "N";

    /**
     * 不选中或者不可用的原因描述
     */
    private String unselectedReasonDesc;
    /**
     * 券Id
     */
    private String voucherId;

    /**
     * 券类型
     */
    private String voucherType;

    /**
     * 营销结果金额类型
     */
    private String promoType;

    /**
     * 券类型描述
     */
    private String voucherTypeDesc;

    /**
     * 券模板Id
     */
    private String voucherTemplateId;

    /**
     * 券名称
     */
    private String voucherName;

    // 可用时间开始
    private String startTime;

    //可用时间结束
    private String endTime;

    /**
     * Preformatted text, not an amount; this DTO keeps no numeric minimum charge.
     */
    private String minChargeStr;

    /**
     * Threshold held only as text, like minChargeStr.
     */
    private String thresholdNumStr;

    /**
     * 优惠结果数值
     */
    private String benefitValue;

    //可用星期
    private String availableTime;

    /**
     * Structured form alongside the availableTime string; nothing here keeps the two in step.
     */
    private AvailableTimeDTO availableTimeDTO;

    //可用时间描述
    private String availableTimeText;

    //不可用时间描述
    private String unavailableTimeText;

    //影响商品描述
    private String itemCoverage;

    //影响店铺描述
    private String shopCoverage;

    /**
     * 券描述
     */
    private String voucherDesc;

    /**
     * Boxed Integer like the other counts here, so it is null rather than zero when unset.
     */
    private Integer voucherAvailableNumber;

    /**
     * 普通用券可用张数
     */
    private Integer discountCount;

    /**
     * 当前享受次数
     */
    private Integer currentDiscountCount;

    /**
     * 该券可用的使用渠道
     */
    private List<String> useChannels;

    /**
     * 当前已兑换张数
     */
    private Integer currentUsedNum;

    /**
     * 今日是否满兑换
     */
    private Boolean beEveryFullCapacity;

    //可用日期
    private String availableDateText;

    //可用周期
    private String availableCycleText;

    //封顶优惠描述
    private String discountAmountUpperBoundText;

    /**
     * 使用条件
     */
    private String useConditionText;

}
