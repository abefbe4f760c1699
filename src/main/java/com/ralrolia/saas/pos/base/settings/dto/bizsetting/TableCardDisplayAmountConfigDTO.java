/*
 * Carries a single Boolean display flag on top of BaseBizSettingDTO; equals and hashCode ignore
 * inherited fields, while toString includes them.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Getter
@Setter
public class TableCardDisplayAmountConfigDTO extends BaseBizSettingDTO {

    private Boolean TableCardDisplayAmountConfig;
}
