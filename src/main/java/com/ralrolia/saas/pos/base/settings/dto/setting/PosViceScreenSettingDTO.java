/*
 * Pairs two screen configurations: one for while an order is being taken and one for the rest of
 * the time. getDefault is the factory for a ready-made starting value; the accessors simply expose
 * both halves.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import java.util.ArrayList;

/**
 * 副屏设置
 *
 */
public class PosViceScreenSettingDTO {
    // 点单状态配置
    private PosViceScreenSettingConfigDTO orderingConfig;
    // 非点单状态配置
    private PosViceScreenSettingConfigDTO notOrderedConfig;

    /**
     * Each call builds new objects and new ArrayLists, so callers can edit the returned default
     * without changing any later default. In the result, orderingConfig has contentType "ORDER",
     * carouselSwitchTime 3, an empty image list and all four flags false. notOrderedConfig has
     * "CAROUSEL", 3 and an empty list. cdsTemplate stays null in both.
     */
    public static PosViceScreenSettingDTO getDefault() {
        PosViceScreenSettingConfigDTO orderingConfig = new PosViceScreenSettingConfigDTO();
        orderingConfig.setContentType("ORDER");
        orderingConfig.setCarouselSwitchTime(3);
        orderingConfig.setCarouselImageList(new ArrayList<>());
        // These four calls set the same false values the field initializers already give, so the
        // ordering defaults stay false even if those initializers change.
        orderingConfig.setShowItemPrice(false);
        orderingConfig.setShowPhoneInput(false);
        orderingConfig.setShowMemberBalance(false);
        orderingConfig.setShowBalanceRechargePromptWhenLow(false);

        // No flags are set here, so this half relies on the field initializers for its false
        // values.
        PosViceScreenSettingConfigDTO notOrderedConfig = new PosViceScreenSettingConfigDTO();
        notOrderedConfig.setContentType("CAROUSEL");
        notOrderedConfig.setCarouselSwitchTime(3);
        notOrderedConfig.setCarouselImageList(new ArrayList<>());

        PosViceScreenSettingDTO setting = new PosViceScreenSettingDTO();
        setting.setOrderingConfig(orderingConfig);
        setting.setNotOrderedConfig(notOrderedConfig);

        return setting;
    }

    public PosViceScreenSettingConfigDTO getOrderingConfig() {
        return orderingConfig;
    }

    public void setOrderingConfig(PosViceScreenSettingConfigDTO orderingConfig) {
        this.orderingConfig = orderingConfig;
    }

    public PosViceScreenSettingConfigDTO getNotOrderedConfig() {
        return notOrderedConfig;
    }

    public void setNotOrderedConfig(PosViceScreenSettingConfigDTO notOrderedConfig) {
        this.notOrderedConfig = notOrderedConfig;
    }

    @Override
    public String toString() {
        return "PosViceScreenSettingDTO{" +
                "orderingConfig=" + orderingConfig +
                ", notOrderedConfig=" + notOrderedConfig +
                '}';
    }
}
