/*
 * Adds shopId, deviceKey, appKey and deviceType strings to BaseDeviceRequest; generated equals,
 * hashCode and toString call the superclass's.
 */
package com.ralrolia.pos.client.request.nearcache;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class MobileDeviceRequest extends BaseDeviceRequest {

    private String shopId;

    private String deviceKey;

    private String appKey;

    private String deviceType;
}
