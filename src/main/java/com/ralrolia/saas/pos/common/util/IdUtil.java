/*
 * Produces random identifiers as the hyphenated 36-character text of a version 4 UUID.
 */
package com.ralrolia.saas.pos.common.util;

import java.util.UUID;

public class IdUtil {

    public IdUtil() {
    }

    /**
     * 获取随机UUID
     *
     * @return 随机UUID
     */
    public static String randomUUID() {
        return UUID.randomUUID().toString();
    }
}
