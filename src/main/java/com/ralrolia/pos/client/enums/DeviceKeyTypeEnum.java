/*
 * Names three device key kinds with no fields or lookups; only the constant names carry meaning.
 */
package com.ralrolia.pos.client.enums;

public enum DeviceKeyTypeEnum {
    RANDOM_ALPHA_NUMERIC,
    RSA_PUBLIC,
    RSA_PRIVATE;
    private DeviceKeyTypeEnum() {
    }
}
