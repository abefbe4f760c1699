/*
 * Superclass of the two order-manage DTOs beside it; it declares no fields.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import lombok.Data;

@Data
public class BaseDTO {
}
