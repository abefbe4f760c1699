/*
 * Lombok data class without fields; any two instances are equal under its generated equals.
 */
package com.ralrolia.pos.client.request.dto;

import lombok.Data;

@Data
public class DeviceUpgradeRecordDTO {
}
