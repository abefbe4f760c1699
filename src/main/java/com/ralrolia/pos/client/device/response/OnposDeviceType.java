/*
 * Lombok data class with no fields, so any two instances compare equal.
 */
package com.ralrolia.pos.client.device.response;

import lombok.Data;

@Data
public class OnposDeviceType {
}
