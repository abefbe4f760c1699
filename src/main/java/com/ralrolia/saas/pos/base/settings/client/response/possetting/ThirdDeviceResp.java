/*
 * Response carrier with Lombok accessors and toString; equals is identity.
 */
package com.ralrolia.saas.pos.base.settings.client.response.possetting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ThirdDeviceResp {
}
