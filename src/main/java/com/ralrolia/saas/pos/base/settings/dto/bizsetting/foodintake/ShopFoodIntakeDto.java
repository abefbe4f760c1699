/*
 * Getters, setters and toString are generated; equality remains by identity.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.foodintake;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ShopFoodIntakeDto {
}
