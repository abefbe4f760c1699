/*
 * Fieldless Lombok data holder; equals and hashCode treat every instance alike.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class PrinterBrandDTO {
}
