/*
 * Has no fields, so Lombok's equals holds between any two instances.
 */
package com.ralrolia.saas.pos.hall.cart.facade.response.preview;

import lombok.Data;

@Data
public class PreviewOrderDTO {
}
