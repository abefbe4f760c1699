/*
 * Adds a deviceId and a Long shopId to BaseDeviceRequest; the other requests here that have a
 * shopId hold it as a String.
 */
package com.ralrolia.pos.client.request.nearcache;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class PosDeviceQueryRequest extends BaseDeviceRequest {

    private Long shopId;

    private String deviceId;
}
