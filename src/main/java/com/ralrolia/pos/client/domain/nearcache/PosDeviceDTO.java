/*
 * Adds shop id and device id strings to BaseDeviceDTO; equality and toString include inherited
 * fields.
 */
package com.ralrolia.pos.client.domain.nearcache;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class PosDeviceDTO extends BaseDeviceDTO {

    private String shopId;

    private String deviceId;
}
