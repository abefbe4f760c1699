/*
 * Stores the on/off switch for each commission plan entry: goods, order, card recharge, card sale,
 * booking order, prepaid fee and coupon package. getDefault turns all seven off, and
 * fillDefaultValue patches a loaded instance from those defaults.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Data;

/**
 * 提成计划入口配置
 */
@Data
public class CommissionPlanOpenConfigDTO {

    /**
     * 默认配置 （商品）
     */
    private Boolean goodsPlan;
    /**
     * 默认配置 (订单)
     */
    private Boolean orderPlan;
    /**
     * 默认配置 (会员卡充值)
     */
    private Boolean cardRechargePlan;
    /**
     * 默认配置 (会员卡销售)
     */
    private Boolean cardSalePlan;
    /**
     * 预定点单
     */
    private Boolean bookingOrderPlan;
    /**
     * 预存费用
     */
    private Boolean privatePayMemberPlan;

    /**
     * 券包类商品
     */
    private Boolean couponPackagePlan;

    public static CommissionPlanOpenConfigDTO getDefault(){
        final CommissionPlanOpenConfigDTO setting = new CommissionPlanOpenConfigDTO();

        setting.setGoodsPlan(false);
        setting.setOrderPlan(false);
        setting.setCardRechargePlan(false);
        setting.setCardSalePlan(false);

        setting.setBookingOrderPlan(false);
        setting.setPrivatePayMemberPlan(false);
        setting.setCouponPackagePlan(false);
        return setting;
    }

    public void fillDefaultValue(){
        CommissionPlanOpenConfigDTO defaultDto = getDefault();
        // bookingOrderPlan alone decides: when it is null, bookingOrderPlan, privatePayMemberPlan
        // and couponPackagePlan are all set to false, overwriting whatever the other two held; the
        // first four switches are never touched here and may stay null.
        if (null == this.bookingOrderPlan) {
            this.setBookingOrderPlan(defaultDto.getBookingOrderPlan());
            this.setPrivatePayMemberPlan(defaultDto.getPrivatePayMemberPlan());
            this.setCouponPackagePlan(defaultDto.getCouponPackagePlan());
        }
    }

}
