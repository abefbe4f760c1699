/*
 * Lombok adds accessors and toString; equals stays Object's identity check.
 */
package com.ralrolia.saas.pos.base.capability.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class DeviceIpFindRespond {
}
