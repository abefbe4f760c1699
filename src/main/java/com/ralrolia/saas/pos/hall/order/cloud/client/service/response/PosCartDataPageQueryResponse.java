/*
 * Has no fields, so Lombok's equals holds between any two instances.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.response;

import lombok.Data;

@Data
public class PosCartDataPageQueryResponse {
}
