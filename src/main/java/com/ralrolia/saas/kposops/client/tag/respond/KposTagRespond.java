/*
 * Response holder; Lombok's @Data supplies accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.kposops.client.tag.respond;

import lombok.Data;

@Data
public class KposTagRespond {
}
