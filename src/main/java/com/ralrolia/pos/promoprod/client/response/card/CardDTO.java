/*
 * Declares no fields; @Data gives equals, hashCode and toString.
 */
package com.ralrolia.pos.promoprod.client.response.card;

import lombok.Data;

@Data
public class CardDTO {
}
