/*
 * Holds a shop ID and a device ID, each of which must be non-blank when checked by Bean
 * Validation.
 */
package com.ralrolia.pos.client.domain.things.channel;

import javax.validation.constraints.NotBlank;

public class BridgeDeviceBase {

    @NotBlank(message = "shopId不能为空")
    private String shopId;

    @NotBlank(message = "deviceId不能为空")
    private String deviceId;

    public String getShopId() {
        return shopId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        // super.toString() here is Object's, so the output starts with the class name and identity
        // hash before the two fields.
        return "BridgeDeviceBase(super=" + super.toString() + ", shopId=" + getShopId() + ", deviceId=" + getDeviceId() + ")";
    }
}
