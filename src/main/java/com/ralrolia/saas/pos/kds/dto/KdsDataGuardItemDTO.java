/*
 * Holds one guarded kitchen order record on top of the BaseDto fields: the kitchen order id, order
 * id and order number it belongs to, a version string and the raw source data, each with a plain
 * getter and setter.
 */
package com.ralrolia.saas.pos.kds.dto;

public class KdsDataGuardItemDTO extends BaseDto {
    //KitchenOrderId
    private String kitchenOrderId;

    //OrderId
    private String orderId;

    //OrderNo
    private String orderNo;

    //数据版本
    private String version;

    //源数据
    private String data;

    public String getKitchenOrderId() {
        return this.kitchenOrderId;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getVersion() {
        return this.version;
    }

    public String getData() {
        return this.data;
    }

    public void setKitchenOrderId(String kitchenOrderId) {
        this.kitchenOrderId = kitchenOrderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints data in full, so a large payload makes the string just as long, and the fields
        // from BaseDto come first through super.toString().
        return "KdsDataGuardItemDTO(super=" + super.toString() + ", kitchenOrderId=" + this.getKitchenOrderId() + ", orderId=" + this.getOrderId() + ", orderNo=" + this.getOrderNo() + ", version=" + this.getVersion() + ", data=" + this.getData() + ")";
    }
}
