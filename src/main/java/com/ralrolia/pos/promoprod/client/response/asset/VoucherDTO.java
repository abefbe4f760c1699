/*
 * Lombok data class with no fields; it carries no state.
 */
package com.ralrolia.pos.promoprod.client.response.asset;

import lombok.Data;

@Data
public class VoucherDTO {
}
