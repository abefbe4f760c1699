/*
 * Data class with no fields; @Data adds equals, hashCode and toString.
 */
package com.ralrolia.pos.client.service.active.dto;

import lombok.Data;

@Data
public class UnbindResultDTO {
}
