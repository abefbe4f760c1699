/*
 * Empty Lombok data class: every instance shares one hashCode and compares equal.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.sequence;

import lombok.Data;

@Data
public class PosSequenceDTO {
}
