/*
 * Holds the input for OutDeviceActiveClient.unbindKryDevice: the external shop and device ids, the
 * operator, and the product model and device type. Only productModel and deviceType carry
 * @NotBlank, so Bean Validation rejects them when they are null, empty or whitespace-only. The
 * other three fields may be left unset, and the constraints apply only where the request is
 * actually validated.
 */
package com.ralrolia.pos.client.device.request;

import javax.validation.constraints.NotBlank;

public class OutDeviceUnbindRequest {


    private String outShopId;

    private String outDeviceId;

    private String operatorId;

    @NotBlank
    private String productModel;

    @NotBlank
    private String deviceType;

    public String getOutShopId() {
        return outShopId;
    }

    public void setOutShopId(String outShopId) {
        this.outShopId = outShopId;
    }

    public String getOutDeviceId() {
        return outDeviceId;
    }

    public void setOutDeviceId(String ourDeviceId) {
        this.outDeviceId = ourDeviceId;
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
     * Builds a one-line text of all five fields for logs; null fields print as null.
     */
    @Override
    public String toString() {
        return "OutDeviceUnbindRequest{" +
                "outShopId='" + outShopId + '\'' +
                ", ourDeviceId='" + outDeviceId + '\'' +
                ", operatorId='" + operatorId + '\'' +
                ", productModel='" + productModel + '\'' +
                ", deviceType=" + deviceType +
                '}';
    }
}
