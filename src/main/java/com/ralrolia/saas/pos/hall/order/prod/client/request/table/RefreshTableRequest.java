/*
 * Fieldless @Data type; Lombok's equals holds for any two instances.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.table;

import lombok.Data;

@Data
public class RefreshTableRequest {
}
