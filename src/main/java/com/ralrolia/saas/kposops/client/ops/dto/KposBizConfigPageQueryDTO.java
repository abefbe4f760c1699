package com.ralrolia.saas.kposops.client.ops.dto;

import lombok.Data;

/**
 * Page query of ops configs.
 */
@Data
public class KposBizConfigPageQueryDTO {
}
