/*
 * Empty Lombok data class: every instance shares one hashCode and compares equal.
 */
package com.ralrolia.saas.pos.hall.cart.facade.response;

import lombok.Data;

@Data
public class GeneralPreCheckOutQrCodeResponse {
}
