/*
 * Pairs a device id with the shop info object for that device.
 */
package com.ralrolia.pos.client.device.response;

public class OutQueryActiveDTO {

    private String deviceId;

    /**
     * Printed by toString through that object's own toString, or as null when unset.
     */
    private DeviceShopInfoDTO shopInfo;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public DeviceShopInfoDTO getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(DeviceShopInfoDTO shopInfo) {
        this.shopInfo = shopInfo;
    }

    @Override
    public String toString() {
        // The device id is wrapped in single quotes, so an unset id prints as 'null'.
        return "OutQueryActiveDTO{" +
                "deviceId='" + deviceId + '\'' +
                ", shopInfo=" + shopInfo +
                '}';
    }
}
