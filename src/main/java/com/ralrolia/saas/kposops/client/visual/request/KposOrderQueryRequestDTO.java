/*
 * Order query holder; @Data generates accessors, equality methods and toString.
 */
package com.ralrolia.saas.kposops.client.visual.request;

import lombok.Data;

@Data
public class KposOrderQueryRequestDTO {
}
