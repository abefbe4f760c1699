/*
 * Describes a user-defined coupon: its face value, where it applies, its validity period, time
 * slots and weeks, the condition that must be met to use it, a per-order limit, whether it
 * combines with others, and the dishes or dish categories it covers.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.common.DatePeriodDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.common.TimePeriodDTO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field; no field has a
 * default, so each one is null until it is set.
 */
@Data
public class CustomCouponDTO {

    //优惠券类型
    private String couponType;

    //优惠券面值
    private BigDecimal serviceCharge;

    //优惠券适用范围
    private String dishMappingType;

    //有效期类型
    private String effectiveDateType;

    //有效日期
    private DatePeriodDTO effectiveDate;

    //有效时间段
    private List<TimePeriodDTO> effectiveTimes;

    //有效周
    private List<Integer> effectiveWeeks;

    //优惠券生效条件类型
    private String benefitConditionType;

    //优惠券生效条件金额
    private BigDecimal benefitConditionValue;

    //每单数量限制
    private Integer orderLimitNumber;

    //是否可叠加
    private Boolean beShared;

    //菜品类型
    private String dishType;

    //适用菜品
    private List<CustomCouponMappingDishDTO> mappingDishes;

    //适用分类
    private List<CustomCouponMappingDishCategoryDTO> mappingDishCategories;

}
