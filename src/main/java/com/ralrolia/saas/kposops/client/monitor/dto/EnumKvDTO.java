/*
 * Key-value data holder that declares no fields.
 */
package com.ralrolia.saas.kposops.client.monitor.dto;

import lombok.Data;

@Data
public class EnumKvDTO {
}
