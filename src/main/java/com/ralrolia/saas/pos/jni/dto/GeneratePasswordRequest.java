/*
 * Carries shop id and version for password generation; callSuper toString includes Object's
 * class-and-hash form, and no equals is generated.
 */
package com.ralrolia.saas.pos.jni.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Sent to the native library as JSON to generate the encrypted device password.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class GeneratePasswordRequest {

    private String shopId;

    private String version;
}
