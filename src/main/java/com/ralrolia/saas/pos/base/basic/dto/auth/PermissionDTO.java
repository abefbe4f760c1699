/*
 * Getters, setters and toString come from Lombok; equals remains identity-based.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class PermissionDTO {
}
