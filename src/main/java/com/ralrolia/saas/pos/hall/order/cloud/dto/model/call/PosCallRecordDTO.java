/*
 * Has no fields, so Lombok's equals holds between any two instances.
 */
package com.ralrolia.saas.pos.hall.order.cloud.dto.model.call;

import lombok.Data;

@Data
public class PosCallRecordDTO {
}
