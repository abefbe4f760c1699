/*
 * Accessors and toString come from Lombok; equals is identity-based.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class BusinessWorkTimeResp {
}
