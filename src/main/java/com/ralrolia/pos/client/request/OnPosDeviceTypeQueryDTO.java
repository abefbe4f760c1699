/*
 * Fieldless Lombok data holder; equals and hashCode treat every instance alike.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;

@Data
public class OnPosDeviceTypeQueryDTO {
}
