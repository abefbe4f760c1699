/*
 * Describes one fulfilment event on a device: its type and message id, the orders it touches by id
 * and by number, the raw source payload, and brand, shop, status, environment, retry and
 * create/modify time fields. It is a plain mutable holder with a getter and setter per field, and
 * it defines no toString, equals or validation of its own.
 */
package com.ralrolia.saas.pos.kds.dto;

import java.util.List;

public class FulfillEventDTO {
    private Long id;

    //设备编码
    private String deviceId;

    //订单列表
    private List<String> orderIds;

    //订单号
    private List<String> orderNos;

    //事件类型
    private String type;

    //消息ID
    private String msgId;

    //源数据
    private String data;
    /**
     * A primitive int, so it starts at 0 and is never null, unlike the boxed Long id and times.
     */
    private int retryTimes;

    //品牌ID
    private String brandId;

    //商户ID
    private String shopId;

    //数据状态
    private String statusFlag;

    //创建时间
    private Long gmtCreate;

    //修改时间
    private Long gmtModified;

    //环境
    private String env;

    public Long getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Returns the stored list itself, since setOrderIds keeps the reference it was given, so
     * changing the returned list changes this event.
     */
    public List<String> getOrderIds() {
        return orderIds;
    }

    public List<String> getOrderNos() {
        return orderNos;
    }

    public String getType() {
        return type;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getData() {
        return data;
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getStatusFlag() {
        return statusFlag;
    }

    public Long getGmtCreate() {
        return gmtCreate;
    }

    public Long getGmtModified() {
        return gmtModified;
    }

    public String getEnv() {
        return env;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * orderIds and orderNos are set separately, and nothing here keeps them the same length or in
     * matching order.
     */
    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }

    public void setOrderNos(List<String> orderNos) {
        this.orderNos = orderNos;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    /**
     * Timestamps are boxed Longs with no unit or ordering enforced here, so a modify time earlier
     * than the create time is accepted.
     */
    public void setGmtCreate(Long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setEnv(String env) {
        this.env = env;
    }
}
