/*
 * Empty Lombok data class: every instance shares one hashCode and compares equal.
 */
package com.ralrolia.saas.pos.hall.cart.client.response.open.platform;

import lombok.Data;

@Data
public class MiniProgramOpenTableResponse {
}
