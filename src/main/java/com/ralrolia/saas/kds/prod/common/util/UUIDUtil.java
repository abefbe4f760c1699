/*
 * Random identifiers: a UUID's 36-character text with its four dashes removed, giving 32 hex
 * characters.
 */
package com.ralrolia.saas.kds.prod.common.util;

import java.util.UUID;

public class UUIDUtil {

    /**
     * 生成无 "-" 分割的 32 位 uuid
     */
    public static String generateRandomUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
