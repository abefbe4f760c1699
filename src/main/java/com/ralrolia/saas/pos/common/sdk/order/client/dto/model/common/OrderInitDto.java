/*
 * Carries the identifier of the device that initializes orders, plus two times stored as plain
 * strings. No time is parsed or validated here, so their format is whatever the writer supplied.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common;

public class OrderInitDto {

    /** 初始化订单设备 */
    private String initOrderDeviceId;

    /** 设备激活时间 */
    private String deviceActiveTime;

    /** 上一个初始化订单创建时间 */
    private String lastOrderInitOrderTime;

    public String getInitOrderDeviceId() {
        return initOrderDeviceId;
    }

    public void setInitOrderDeviceId(String initOrderDeviceId) {
        this.initOrderDeviceId = initOrderDeviceId;
    }

    /**
     * The setter stores any string, including null or an empty string.
     */
    public String getDeviceActiveTime() {
        return deviceActiveTime;
    }

    public void setDeviceActiveTime(String deviceActiveTime) {
        this.deviceActiveTime = deviceActiveTime;
    }

    public String getLastOrderInitOrderTime() {
        return lastOrderInitOrderTime;
    }

    public void setLastOrderInitOrderTime(String lastOrderInitOrderTime) {
        this.lastOrderInitOrderTime = lastOrderInitOrderTime;
    }
}
