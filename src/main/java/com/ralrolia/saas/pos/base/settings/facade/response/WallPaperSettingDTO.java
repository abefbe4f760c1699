/*
 * Lombok bean with no fields, so its generated toString renders as the class name with empty
 * parentheses.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class WallPaperSettingDTO {
}
