/*
 * Fieldless Lombok data class, so any two instances compare equal.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import lombok.Data;

@Data
public class PromoPackageDTO {
}
