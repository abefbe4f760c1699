/*
 * Lombok's @Data produces this holder's accessors, equality methods and toString.
 */
package com.ralrolia.saas.kposops.client.tag.dto;

import lombok.Data;

@Data
public class KposCountValueDTO {
}
