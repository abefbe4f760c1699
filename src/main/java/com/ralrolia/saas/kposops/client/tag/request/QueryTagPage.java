/*
 * Paging holder whose accessors, equals, hashCode and toString come from @Data.
 */
package com.ralrolia.saas.kposops.client.tag.request;

import lombok.Data;

@Data
public class QueryTagPage {
}
