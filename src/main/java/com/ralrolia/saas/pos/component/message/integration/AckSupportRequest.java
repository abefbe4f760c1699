/*
 * Bundles a shop id, a device id and an AckInfo flag as the argument of uploadDeviceAckInfo.
 * Unlike the other request classes here, it does not extend Request.
 */
package com.ralrolia.saas.pos.component.message.integration;

public class AckSupportRequest {

    private String shopId;

    private String deviceId;

    private AckInfo ackInfo;

    public String getShopId() {
        return shopId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public AckInfo getAckInfo() {
        return ackInfo;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAckInfo(AckInfo ackInfo) {
        this.ackInfo = ackInfo;
    }

    @Override
    public String toString() {
        // super.toString here is Object's, so the output carries the class name and hash code;
        // ackInfo prints through its own toString.
        return "AckSupportRequest(super=" + super.toString() + ", shopId=" + this.getShopId() + ", deviceId=" + this.getDeviceId() + ", ackInfo=" + this.getAckInfo() + ")";
    }
}
