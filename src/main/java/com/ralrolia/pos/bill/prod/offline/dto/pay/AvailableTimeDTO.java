/*
 * Lombok data class with no fields, so any two instances compare equal.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import lombok.Data;

@Data
public class AvailableTimeDTO {
}
