/*
 * Adds no fields; it names the base outcome as preCheck's result type.
 */
package com.ralrolia.pos.client.service.active.dto;

import lombok.Data;

@Data
public class CheckResultDTO extends ActiveBaseResultDTO {
}
