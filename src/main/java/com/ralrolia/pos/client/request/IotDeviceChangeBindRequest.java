/*
 * Holds the input for rebinding a device to a shop, including operator details and a free-form
 * string map of extra attributes, with Lombok equality that covers BaseRequest's fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
public class IotDeviceChangeBindRequest extends BaseRequest {
    private String shopId;
    private String outShopId;
    private String outDeviceId;
    private String appKey;
    private String utdId;
    private String productModel;
    private String deviceType;
    private Map<String, String> extInfo;
    private String operatorId;
    private String operatorName;
    private String operateSource;
}
