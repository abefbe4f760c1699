/*
 * Lombok data class with no fields; instances hold no state.
 */
package com.ralrolia.pos.promoprod;

import lombok.Data;

@Data
public class ValidationSuccessDTO {
}
