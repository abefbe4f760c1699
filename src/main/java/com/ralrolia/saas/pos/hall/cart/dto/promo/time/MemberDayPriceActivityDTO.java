/*
 * Empty Lombok data class: every instance shares one hashCode and compares equal.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo.time;

import lombok.Data;

@Data
public class MemberDayPriceActivityDTO {
}
