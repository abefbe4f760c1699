/*
 * Describes a delivery order's recipient, expected time, channel groups, and the delivery actions
 * allowed for the order. The allow flags are boxed Booleans, so each may be null when unset, which
 * is distinct from false. Fields are plain storage behind getters and setters. Unlike the sibling
 * DTOs, this class extends nothing and defines no toString.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import java.util.List;

public class OrderDeliveryInfoDTO {

    /**
     * 收货人姓名
     */
    private String receiverName;

    /**
     * 收货人手机号
     */
    private String receiverPhone;

    /**
     * 收货地址
     */
    private String receiverAddress;

    /**
     * 期望送达时间
     */
    private String expectTime;

    /**
     * orderDeliveryChannelGroupDTOList
     */
    private List<OrderDeliveryChannelGroupDTO> deliveryChannelGroup;

    /**
     * 是否允许平台配送
     */
    private Boolean allowPlatformDispatchDelivery;

    /**
     * 是否允许商家配送完成
     */
    private Boolean allowSelfCompletedDelivery;

    /**
     * 是否允许取消配送
     */
    private Boolean allowCancelDelivery;

    /**
     * 是否允许商家配送
     */
    private Boolean allowSelfDispatchDelivery;

    /**
     * 是否允许修改配送信息
     */
    private Boolean enabledDeliveryInfo;

    /**
     * 平台配送
     */
    private String deliveryPlatform;
    /**
     * 是否允许预约配送
     */
    private Boolean allowReservation;

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getExpectTime() {
        return expectTime;
    }

    /**
     * Stored as a raw String; no parsing or format check happens here, so the format is whatever
     * the filler supplies.
     */
    public void setExpectTime(String expectTime) {
        this.expectTime = expectTime;
    }

    /**
     * A plain String that nothing ties to allowPlatformDispatchDelivery; setting one never changes
     * the other.
     */
    public String getDeliveryPlatform() {
        return deliveryPlatform;
    }

    public void setDeliveryPlatform(String deliveryPlatform) {
        this.deliveryPlatform = deliveryPlatform;
    }

    public List<OrderDeliveryChannelGroupDTO> getDeliveryChannelGroup() {
        return deliveryChannelGroup;
    }

    /**
     * Keeps the given list reference; null means no groups were set, and iterating it without a
     * check throws, unlike an empty list.
     */
    public void setDeliveryChannelGroup(List<OrderDeliveryChannelGroupDTO> deliveryChannelGroup) {
        this.deliveryChannelGroup = deliveryChannelGroup;
    }

    /**
     * Returns Boolean, not boolean; test it with Boolean.TRUE.equals(...), because auto-unboxing a
     * null flag throws NullPointerException. The same holds for every allow flag below.
     */
    public Boolean getAllowPlatformDispatchDelivery() {
        return allowPlatformDispatchDelivery;
    }

    public void setAllowPlatformDispatchDelivery(Boolean allowPlatformDispatchDelivery) {
        this.allowPlatformDispatchDelivery = allowPlatformDispatchDelivery;
    }

    public Boolean getAllowSelfCompletedDelivery() {
        return allowSelfCompletedDelivery;
    }

    public void setAllowSelfCompletedDelivery(Boolean allowSelfCompletedDelivery) {
        this.allowSelfCompletedDelivery = allowSelfCompletedDelivery;
    }

    public Boolean getAllowCancelDelivery() {
        return allowCancelDelivery;
    }

    /**
     * Stored independently of the other flags; no combination is enforced, so cancel and
     * self-completion may both be true at once.
     */
    public void setAllowCancelDelivery(Boolean allowCancelDelivery) {
        this.allowCancelDelivery = allowCancelDelivery;
    }

    public Boolean getAllowSelfDispatchDelivery() {
        return allowSelfDispatchDelivery;
    }

    public void setAllowSelfDispatchDelivery(Boolean allowSelfDispatchDelivery) {
        this.allowSelfDispatchDelivery = allowSelfDispatchDelivery;
    }

    public Boolean getEnabledDeliveryInfo() {
        return enabledDeliveryInfo;
    }

    /**
     * Despite the enabled prefix, this is an ordinary Boolean property like the allow flags and
     * may equally be null.
     */
    public void setEnabledDeliveryInfo(Boolean enabledDeliveryInfo) {
        this.enabledDeliveryInfo = enabledDeliveryInfo;
    }

    public Boolean getAllowReservation() {
        return allowReservation;
    }

    public void setAllowReservation(Boolean allowReservation) {
        this.allowReservation = allowReservation;
    }
}
