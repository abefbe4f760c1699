/*
 * Carries one order's identifiers, status strings, refresh flag, environment and its full
 * CompleteOrderModel as a plain object. It has no table or column annotations, so unlike the
 * fulfill entities it declares no table, and its accessors only read or replace a field, with no
 * checks or conversion.
 */
package com.ralrolia.saas.kds.entity.file;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;

public class OrderTempDO {


    /**
     * A String here, whereas OrderDO keeps its version values as Long.
     */
    private String version;

    private String orderId;

    private String orderNo;

    private String kitchenOrderId;

    private String orderStatus;

    private String fulfillStatus;

    /**
     * Kept as a String, while OrderDO stores fulfillEndTime as a Date, so moving the value between
     * the two classes needs an explicit conversion.
     */
    private String fulfillEndTime;

    private String refreshFlag;

    private String shopId;

    private String env;

    /**
     * The setter stores the reference it is given, so later changes to that model object show
     * through getCompleteOrderModel, and passing null clears the field.
     */
    private CompleteOrderModel completeOrderModel;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getKitchenOrderId() {
        return kitchenOrderId;
    }

    public void setKitchenOrderId(String kitchenOrderId) {
        this.kitchenOrderId = kitchenOrderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getFulfillStatus() {
        return fulfillStatus;
    }

    public void setFulfillStatus(String fulfillStatus) {
        this.fulfillStatus = fulfillStatus;
    }

    public String getFulfillEndTime() {
        return fulfillEndTime;
    }

    public void setFulfillEndTime(String fulfillEndTime) {
        this.fulfillEndTime = fulfillEndTime;
    }

    public String getRefreshFlag() {
        return refreshFlag;
    }

    public void setRefreshFlag(String refreshFlag) {
        this.refreshFlag = refreshFlag;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public CompleteOrderModel getCompleteOrderModel() {
        return completeOrderModel;
    }

    public void setCompleteOrderModel(CompleteOrderModel completeOrderModel) {
        this.completeOrderModel = completeOrderModel;
    }
}
