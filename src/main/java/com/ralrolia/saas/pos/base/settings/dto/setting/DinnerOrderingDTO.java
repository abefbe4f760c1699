/*
 * Holds dine-in ordering options: multiple orders per table, serving, weighing change tips,
 * temporary dishes, whether group-buy and platform coupons may swap goods, merged display of
 * identical dishes, coupon checking on table opening, and how multi-device ordering relates to
 * tables. getDefault returns an instance with every one of these fields set.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.enums.setting.dinner.MultiDeviceOrderingControlTypeEnum;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
@Setter
public class DinnerOrderingDTO {
    /**
     * 同一桌台多次点单
     */
    private Boolean tableMultipleOrder;

    /**
     * 是否需要上菜
     */
    private Boolean served;

    /**
     * 称重和报价商品开启菜品名称变更提示
     */
    private Boolean weightChangeTips;

    /**
     * 启用临时菜功能
     */
    private Boolean tempDish;

    /**
     * 团券是否可换品
     */
    private Boolean couponAddGoods;

    /**
     * 抖音券是否可换品
     */
    private Boolean douYinCouponAddGoods;

    /**
     * 小红书是否可换品
     */
    private Boolean redBookCouponAddGoods;

    /**
     * 快手是否可换品
     */
    private Boolean kuaiShouCouponAddGoods;

    /**
     * 同商品同做法同折扣合并显示
     */
    private Boolean sameDishMergeDisplay;

    /**
     * 开台后自动验券
     */
    private Boolean openTableVerifyCoupon;

    /**
     * 多点单与桌台关系
     * @see com.ralrolia.saas.pos.base.settings.enums.setting.dinner.MultiDeviceOrderingControlTypeEnum
     */
    private String multiDeviceOrderingControlType;
    /**
     * 默认配置
     */
    public static DinnerOrderingDTO getDefault(){
        final DinnerOrderingDTO dto = new DinnerOrderingDTO();
        dto.setServed(false);
        dto.setTableMultipleOrder(false);
        dto.setWeightChangeTips(false);
        dto.setTempDish(false);
        dto.setCouponAddGoods(false);
        dto.setDouYinCouponAddGoods(false);
        dto.setRedBookCouponAddGoods(false);
        dto.setKuaiShouCouponAddGoods(false);
        dto.setSameDishMergeDisplay(false);
        // The only switch that defaults to true; every other boolean default is false.
        dto.setOpenTableVerifyCoupon(true);
        // The enum's code string is stored rather than the enum itself, so readers must map it
        // back through MultiDeviceOrderingControlTypeEnum.
        dto.setMultiDeviceOrderingControlType(MultiDeviceOrderingControlTypeEnum.ORDERING_BY_DEVICE.getCode());
        return dto;
    }
}
