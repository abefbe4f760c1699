/*
 * Plain Lombok holder of six unvalidated strings; its equals and hashCode cover only its own
 * fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class GetKmDeviceListRequest extends BaseRequest {

    private String outShopId;
    private String outBrandId;
    private String outEmployeeId;
    private String osType;
    private String appKey;
    private String deviceKey;
}
