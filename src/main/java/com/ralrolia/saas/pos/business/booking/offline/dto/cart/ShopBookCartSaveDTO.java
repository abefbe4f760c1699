/*
 * Holds no fields, so @Data equality and toString cover no state.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.cart;

import lombok.Data;

@Data
public class ShopBookCartSaveDTO {
}
