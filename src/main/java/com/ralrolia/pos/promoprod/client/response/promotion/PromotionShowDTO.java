/*
 * No fields are declared, so instances hold no data.
 */
package com.ralrolia.pos.promoprod.client.response.promotion;

import lombok.Data;

@Data
public class PromotionShowDTO {
}
