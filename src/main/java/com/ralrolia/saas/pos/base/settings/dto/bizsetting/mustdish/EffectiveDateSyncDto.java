/*
 * Lombok adds getters, setters and toString; equality stays by identity.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.mustdish;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class EffectiveDateSyncDto {
}
