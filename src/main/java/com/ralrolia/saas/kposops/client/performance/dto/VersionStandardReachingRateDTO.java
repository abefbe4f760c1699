/*
 * Plain data holder; @Data generates its accessors, equality methods and toString.
 */
package com.ralrolia.saas.kposops.client.performance.dto;

import lombok.Data;

@Data
public class VersionStandardReachingRateDTO {
}
