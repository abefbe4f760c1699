/*
 * Lombok data holder that so far declares no fields.
 */
package com.ralrolia.saas.kposops.client.alarm.dto;

import lombok.Data;

@Data
public class CityInfoDTO {
}
