/*
 * Holds three add-dish switches: merchant-device and preset-code pay, pay for scan-to-order added
 * dishes, and automatic checkout once a preset-code order is paid.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class OrderAddDishSettingDTO {
    /**
     * 是否开启商家设备支付和预置码开关,true-开启, false-关闭
     */
    private Boolean merchantDevicePaySwitch;
    /**
     * 扫码点餐加菜订单，是否开启支付，true-开启, false-关闭
     */
    private Boolean scanOrderDishPaySwitch;

    /**
     * 是否开启预置码订单支付完成后自动结单，true-开启, false-关闭
     */
    private Boolean autoCheckoutOfPreCodePaid;

    /**
     * Builds a new instance on each call with every flag set, so no switch in the default is null.
     */
    public static OrderAddDishSettingDTO getDefault() {
        OrderAddDishSettingDTO dto = new OrderAddDishSettingDTO();
        dto.setScanOrderDishPaySwitch(false);
        dto.setMerchantDevicePaySwitch(false);
        // Automatic checkout after a preset-code payment is the only switch that defaults to true.
        dto.setAutoCheckoutOfPreCodePaid(true);
        return dto;
    }
}
