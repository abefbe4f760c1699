/*
 * Holds two switches that say whether adding dishes needs payment: one for dishes added on the
 * merchant device and one for dishes added by scanning. Both are boxed Booleans, so an unset
 * switch is null rather than false. A caller that unboxes one without a null check gets a
 * NullPointerException.
 */
package com.ralrolia.business.setting.dto.order;

/**
 * @Description 加菜结账是否需要支付
 */

public class OrderAddDishSettingDto {

    /**
     * 人工加菜支付开关
     */
    private Boolean merchantDevicePaySwitch;

    /**
     * 扫码加菜支付开关
     */
    private Boolean scanOrderDishPaySwitch;

    public Boolean getMerchantDevicePaySwitch() {
        return merchantDevicePaySwitch;
    }

    public void setMerchantDevicePaySwitch(Boolean merchantDevicePaySwitch) {
        this.merchantDevicePaySwitch = merchantDevicePaySwitch;
    }

    public Boolean getScanOrderDishPaySwitch() {
        return scanOrderDishPaySwitch;
    }

    public void setScanOrderDishPaySwitch(Boolean scanOrderDishPaySwitch) {
        this.scanOrderDishPaySwitch = scanOrderDishPaySwitch;
    }

    @Override
    public String toString() {
        return "OrderAddDishSettingDto{" +
                "merchantDevicePaySwitch=" + merchantDevicePaySwitch +
                ", scanOrderDishPaySwitch=" + scanOrderDishPaySwitch +
                '}';
    }
}
