/*
 * Declares no fields, so its generated toString prints only the class name.
 */
package com.ralrolia.pos.promoprod.card;

import lombok.Data;

@Data
public class PosPhysicalCardPromoDTO {
}
