/*
 * Holds a store's subscription billing settings as Boolean switches and enum constant names stored
 * as strings, plus a nested object describing when POS refunds are refused. Two factory methods
 * build fully filled presets: getDefault turns the main switch and the forward-subscription mode
 * on, while getFastSubscriptionSetting turns both off and gives every other field the same value.
 * Each preset builds its own nested scene object, so changing one returned instance leaves the
 * others untouched.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.base.settings.enums.bizsetting.SubscriptionDefaultChargeTypeEnum;
import com.ralrolia.saas.pos.base.settings.enums.bizsetting.SubscriptionFeeChargeTypeEnum;
import com.ralrolia.saas.pos.base.settings.enums.bizsetting.SubscriptionForbidPosRefundSceneEnum;
import com.ralrolia.saas.pos.base.settings.enums.bizsetting.SubscriptionRemainedHandleRuleEnum;
import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates the getters and setters; toString is written by hand below, so a new field must
 * be added there too before it shows in log output.
 */
@Getter
@Setter
public class SubscriptionSettingDTO {

    /**
     * 订阅总开关
     */
    private Boolean subscriptionMainSwitch;

    /**
     * 默认收费方式
     *
     * @see SubscriptionDefaultChargeTypeEnum
     */
    private String subscriptionDefaultChargeType;

    /**
     * 费用收费方式
     *
     * @see SubscriptionFeeChargeTypeEnum
     */
    private String subscriptionFeeChargeType;

    /**
     * 是否开启开台收费
     */
    private Boolean subscriptionOpenTableChargeSwitch;

    /**
     * 是否开启 远期订阅 模式
     */
    private Boolean subscriptionDistanceChargeModeSwitch;

    /**
     * 是否开启禁止pos退款
     */
    private Boolean subscriptionForbidPosRefundSwitch;

    /**
     * 禁止pos退款场景
     */
    private SubscriptionForbidPosRefundSceneDTO subscriptionForbidPosRefundScene;

    /**
     * 剩余订阅次数 处理规则
     *
     * @see SubscriptionRemainedHandleRuleEnum
     */
    private String subscriptionRemainedHandleRule;

    /**
     * 结账时是否提示用户有剩余订阅次数
     */
    private Boolean remindUnusedSubscriptionAtCheckout;


    /**
     * Builds the standard preset with both the main switch and forward-subscription mode on; every
     * field, including the nested scene, is set, so no getter on the result returns null.
     */
    public static SubscriptionSettingDTO getDefault() {
        SubscriptionSettingDTO subscriptionSettingDTO = new SubscriptionSettingDTO();
        subscriptionSettingDTO.setSubscriptionMainSwitch(true);
        // Enum values are kept as the constant's name() string, so renaming a constant changes the
        // stored text, and reading it back requires valueOf on the same enum.
        subscriptionSettingDTO.setSubscriptionDefaultChargeType(SubscriptionDefaultChargeTypeEnum.SUBSCRIPTION.name());
        subscriptionSettingDTO.setSubscriptionFeeChargeType(SubscriptionFeeChargeTypeEnum.CUSTOM_AMOUNT.name());
        subscriptionSettingDTO.setSubscriptionOpenTableChargeSwitch(false);
        subscriptionSettingDTO.setSubscriptionDistanceChargeModeSwitch(true);
        subscriptionSettingDTO.setSubscriptionForbidPosRefundSwitch(false);


        // The refusal scene is filled even though the forbid switch above is false, so the nested
        // object is non-null in both presets and only the switch decides whether it applies.
        SubscriptionForbidPosRefundSceneDTO subscriptionForbidPosRefundSceneDTO = new SubscriptionForbidPosRefundSceneDTO();
        subscriptionForbidPosRefundSceneDTO.setSubscriptionForBidPosRefundScene(SubscriptionForbidPosRefundSceneEnum.FORBID_OVER_BUSINESS_TIME.name());
        subscriptionForbidPosRefundSceneDTO.setSubscriptionDistanceChargeDay(0);
        subscriptionSettingDTO.setSubscriptionForbidPosRefundScene(subscriptionForbidPosRefundSceneDTO);

        // Remaining subscription counts are left to manual handling, and the checkout reminder is
        // on.
        subscriptionSettingDTO.setSubscriptionRemainedHandleRule(SubscriptionRemainedHandleRuleEnum.MANUAL.name());
        subscriptionSettingDTO.setRemindUnusedSubscriptionAtCheckout(true);
        return subscriptionSettingDTO;
    }

    /**
     * 快速订阅模式下的默认配置
     */
    public static SubscriptionSettingDTO getFastSubscriptionSetting() {
        // Same as getDefault except that the main switch and forward-subscription mode are both
        // false; the two switches are set first, and the remaining fields follow the same order as
        // getDefault.
        SubscriptionSettingDTO subscriptionSettingDTO = new SubscriptionSettingDTO();
        subscriptionSettingDTO.setSubscriptionMainSwitch(false);
        subscriptionSettingDTO.setSubscriptionDistanceChargeModeSwitch(false);

        subscriptionSettingDTO.setSubscriptionDefaultChargeType(SubscriptionDefaultChargeTypeEnum.SUBSCRIPTION.name());
        subscriptionSettingDTO.setSubscriptionFeeChargeType(SubscriptionFeeChargeTypeEnum.CUSTOM_AMOUNT.name());
        subscriptionSettingDTO.setSubscriptionOpenTableChargeSwitch(false);
        subscriptionSettingDTO.setSubscriptionForbidPosRefundSwitch(false);


        // A fresh scene object is created here rather than shared with getDefault, so editing one
        // preset's scene cannot leak into the other.
        SubscriptionForbidPosRefundSceneDTO subscriptionForbidPosRefundSceneDTO = new SubscriptionForbidPosRefundSceneDTO();
        subscriptionForbidPosRefundSceneDTO.setSubscriptionForBidPosRefundScene(SubscriptionForbidPosRefundSceneEnum.FORBID_OVER_BUSINESS_TIME.name());
        subscriptionForbidPosRefundSceneDTO.setSubscriptionDistanceChargeDay(0);
        subscriptionSettingDTO.setSubscriptionForbidPosRefundScene(subscriptionForbidPosRefundSceneDTO);

        subscriptionSettingDTO.setSubscriptionRemainedHandleRule(SubscriptionRemainedHandleRuleEnum.MANUAL.name());
        subscriptionSettingDTO.setRemindUnusedSubscriptionAtCheckout(true);
        return subscriptionSettingDTO;
    }

    @Override
    public String toString() {
        // String-typed fields are wrapped in single quotes and Boolean fields are printed bare, so
        // a null string shows as 'null' while a null switch shows as null; the nested scene is
        // printed by plain concatenation.
        return "SubscriptionSettingDTO{" +
                "subscriptionMainSwitch=" + subscriptionMainSwitch +
                ", subscriptionDefaultChargeType='" + subscriptionDefaultChargeType + '\'' +
                ", subscriptionFeeChargeType='" + subscriptionFeeChargeType + '\'' +
                ", subscriptionOpenTableChargeSwitch=" + subscriptionOpenTableChargeSwitch +
                ", subscriptionDistanceChargeModeSwitch=" + subscriptionDistanceChargeModeSwitch +
                ", subscriptionForbidPosRefundSwitch=" + subscriptionForbidPosRefundSwitch +
                ", subscriptionForbidPosRefundScene=" + subscriptionForbidPosRefundScene +
                ", subscriptionRemainedHandleRule='" + subscriptionRemainedHandleRule + '\'' +
                ", remindUnusedSubscriptionAtCheckout=" + remindUnusedSubscriptionAtCheckout +
                '}';
    }
}
