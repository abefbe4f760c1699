package com.ralrolia.saas.kposops.client.ops.dto;

import lombok.Data;

/**
 * Query of one ops config.
 */
@Data
public class KposBizConfigQueryDTO {
}
