/*
 * Lombok supplies accessors and toString; equals stays Object's identity check.
 */
package com.ralrolia.saas.pos.base.basic.dto.account;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class SimpleAccountDTO {
}
