/*
 * Lombok data class declaring no fields, so instances carry no state.
 */
package com.ralrolia.pos.client.service.active.model;

import lombok.Data;

@Data
public class KryPreCheckDevice {
}
