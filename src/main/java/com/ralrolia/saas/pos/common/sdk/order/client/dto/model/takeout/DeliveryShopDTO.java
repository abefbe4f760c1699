/*
 * Describes the shop an order is picked up from: its code, id, name, address, coordinates and the
 * source of those coordinates, and its telephone number. Each value is a String with a plain
 * getter and setter that stores it as given. The class extends BaseDTO and adds no logic of its
 * own.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;

/**
 * 取货店铺dto
 *
 */
public class DeliveryShopDTO extends BaseDTO {

    /**
     * Fixed serialization version. It only takes effect if the class is Serializable through
     * BaseDTO, and changing it would stop previously serialized forms from being read back.
     */
    private static final long serialVersionUID = 5617027892432020782L;

    private String deliveryShopCode;

    private String deliveryShopId;

    private String deliveryShopName;

    private String deliveryShopAddress;

    /**
     * Longitude and latitude are Strings, not numbers, so no range or format is checked here.
     * Callers must parse them, for example with Double.parseDouble, and handle a null or malformed
     * value.
     */
    private String deliveryShopLongitude;

    private String deliveryShopLatitude;

    private String deliveryShopPositionSource;

    private String deliveryShopTel;

    public String getDeliveryShopCode() {
        return deliveryShopCode;
    }

    public void setDeliveryShopCode(String deliveryShopCode) {
        this.deliveryShopCode = deliveryShopCode;
    }

    public String getDeliveryShopId() {
        return deliveryShopId;
    }

    public void setDeliveryShopId(String deliveryShopId) {
        this.deliveryShopId = deliveryShopId;
    }

    public String getDeliveryShopName() {
        return deliveryShopName;
    }

    public void setDeliveryShopName(String deliveryShopName) {
        this.deliveryShopName = deliveryShopName;
    }

    public String getDeliveryShopAddress() {
        return deliveryShopAddress;
    }

    public void setDeliveryShopAddress(String deliveryShopAddress) {
        this.deliveryShopAddress = deliveryShopAddress;
    }

    public String getDeliveryShopLongitude() {
        return deliveryShopLongitude;
    }

    public void setDeliveryShopLongitude(String deliveryShopLongitude) {
        this.deliveryShopLongitude = deliveryShopLongitude;
    }

    public String getDeliveryShopLatitude() {
        return deliveryShopLatitude;
    }

    public void setDeliveryShopLatitude(String deliveryShopLatitude) {
        this.deliveryShopLatitude = deliveryShopLatitude;
    }

    public String getDeliveryShopPositionSource() {
        return deliveryShopPositionSource;
    }

    public void setDeliveryShopPositionSource(String deliveryShopPositionSource) {
        this.deliveryShopPositionSource = deliveryShopPositionSource;
    }

    public String getDeliveryShopTel() {
        return deliveryShopTel;
    }

    public void setDeliveryShopTel(String deliveryShopTel) {
        this.deliveryShopTel = deliveryShopTel;
    }

}
