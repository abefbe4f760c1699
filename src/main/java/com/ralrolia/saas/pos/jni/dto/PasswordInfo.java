/*
 * Holds one generated password string; Lombok supplies getter, setter and toString but no equals.
 */
package com.ralrolia.saas.pos.jni.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Filled from the data object returned by generatePassword.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class PasswordInfo {

    private String password;
}
