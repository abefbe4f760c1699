/*
 * Lombok bean that has no fields, so its generated toString prints only the class name.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting.possetting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class SimpleConfigDTO {
}
