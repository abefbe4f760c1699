/*
 * Serializable request with no fields and no BaseRequest parent.
 */
package com.ralrolia.pos.client.device.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class DeviceStatusRequest implements Serializable {
}
