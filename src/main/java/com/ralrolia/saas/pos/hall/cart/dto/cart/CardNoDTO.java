/*
 * Adds no fields to BaseDTO, so Lombok's equality and toString rest only on inherited state.
 */
package com.ralrolia.saas.pos.hall.cart.dto.cart;

import com.ralrolia.saas.pos.hall.cart.dto.BaseDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CardNoDTO extends BaseDTO {
}
