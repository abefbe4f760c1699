/*
 * Lombok @Data class declaring no fields, so any two instances compare equal and share one
 * hashCode.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto;

import lombok.Data;

@Data
public class MemberInfoDTO {
}
