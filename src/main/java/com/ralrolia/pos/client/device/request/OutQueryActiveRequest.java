/*
 * Holds the input for OutDeviceActiveClient.queryActive, naming an external device by outDeviceId
 * together with the operator, product model and device type.
 */
package com.ralrolia.pos.client.device.request;

import javax.validation.constraints.NotBlank;

public class OutQueryActiveRequest {

    private String outDeviceId;

    private String operatorId;

    /**
     * productModel and deviceType must be non-null and contain a non-whitespace character when
     * Bean Validation runs; outDeviceId and operatorId carry no constraint.
     */
    @NotBlank
    private String productModel;

    @NotBlank
    private String deviceType;

    public String getOutDeviceId() {
        return outDeviceId;
    }

    public void setOutDeviceId(String outDeviceId) {
        this.outDeviceId = outDeviceId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Each value is wrapped in single quotes, so a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "OutQueryActiveRequest{" +
                "outDeviceId='" + outDeviceId + '\'' +
                ", operatorId='" + operatorId + '\'' +
                ", productModel='" + productModel + '\'' +
                ", deviceType='" + deviceType + '\'' +
                '}';
    }
}
