/*
 * Groups of business setting keys that are merged together into one model class, exposed through
 * BusinessSettingMergeGroup. Each constant carries a group code equal to its own name and the
 * model class to fill. The key list is not stored here; it is looked up on every call in the map
 * that BusinessSettingKeyEnum builds, so keys are assigned to a group only on that side.
 */
package com.ralrolia.business.setting.key;

import com.ralrolia.business.setting.dto.DepositDTO;
import com.ralrolia.business.setting.dto.coupon.SelfVerifyCouponDto;
import com.ralrolia.business.setting.dto.discount.DiscountAndReduceDto;
import com.ralrolia.business.setting.dto.order.SelfWeighingSettingDto;
import com.ralrolia.saas.business.setting.core.BusinessSettingMergeGroup;

import java.util.List;

/**
 * Merge groups of business setting keys. The keys of a group are the BusinessSettingKeyEnum
 * constants declared with it; merged together they fill the group's merge model.
 */
public enum BusinessSettingMergeGroupEnum implements BusinessSettingMergeGroup {

    DEPOSIT("DEPOSIT", DepositDTO.class),
    SELF_WEIGHING("SELF_WEIGHING", SelfWeighingSettingDto.class),
    DISCOUNT_AND_REDUCE("DISCOUNT_AND_REDUCE", DiscountAndReduceDto.class),
    SELF_COUPON_VERIFY("SELF_COUPON_VERIFY", SelfVerifyCouponDto.class);

    private final String group;
    private final Class<?> mergeModel;

    BusinessSettingMergeGroupEnum(String group, Class<?> mergeModel) {
        this.group = group;
        this.mergeModel = mergeModel;
    }

    @Override
    public List<String> getSettingKeys() {
        // Reads BusinessSettingKeyEnum's group map on every call, so a key assigned to this group
        // there appears here with no change to this enum.
        return BusinessSettingKeyEnum.getMergeGroupMap().get(this);
    }

    @Override
    public String getGroup() {
        return group;
    }

    @Override
    public Class<?> getMergeModel() {
        return mergeModel;
    }
}
