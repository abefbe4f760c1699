/*
 * Fieldless type; Lombok's equals never tells instances apart.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.task;

import lombok.Data;

@Data
public class QueryOrderTaskReq {
}
