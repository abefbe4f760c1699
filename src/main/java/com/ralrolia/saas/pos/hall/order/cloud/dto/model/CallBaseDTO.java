/*
 * Fieldless Lombok data class, so any two instances compare equal.
 */
package com.ralrolia.saas.pos.hall.order.cloud.dto.model;

import lombok.Data;

@Data
public class CallBaseDTO {
}
