/*
 * Carries shop, brand, employee, OS type and app key identifiers.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;

/**
 * Generated equals and hashCode ignore BaseRequest fields and compare only these six.
 */
@Data
public class KmEmployDeviceRequest extends BaseRequest {
    private String outShopId;
    private String outBrandId;
    private String employeeId;
    private String outEmployeeId;
    private String osType;
    private String appKey;
}
