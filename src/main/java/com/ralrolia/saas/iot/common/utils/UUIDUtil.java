/*
 * Generates random UUIDs as 32 hex characters with the hyphens removed.
 */
package com.ralrolia.saas.iot.common.utils;

import java.util.UUID;

public class UUIDUtil {

    /**
     * 生成无 "-分割"的uuid
     * @return String
     */
    public static String genUUID() {
        UUID uid = UUID.randomUUID();
        return uid.toString().replaceAll("-", "");
    }
}
