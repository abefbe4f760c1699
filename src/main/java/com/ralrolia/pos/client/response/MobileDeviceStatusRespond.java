/*
 * No fields are declared, so the generated hashCode is a constant.
 */
package com.ralrolia.pos.client.response;

import lombok.Data;

@Data
public class MobileDeviceStatusRespond {
}
