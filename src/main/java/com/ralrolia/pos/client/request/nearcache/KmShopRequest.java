/*
 * Adds outBrandId, outShopId, appKey and osType strings to BaseDeviceRequest; generated equals,
 * hashCode and toString call the superclass's.
 */
package com.ralrolia.pos.client.request.nearcache;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class KmShopRequest extends BaseDeviceRequest {

    private String outBrandId;

    private String outShopId;

    private String appKey;

    private String osType;
}
