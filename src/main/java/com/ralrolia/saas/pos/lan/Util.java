/*
 * Builds 32-character hex message ids by dropping the four hyphens from a random UUID.
 */
package com.ralrolia.saas.pos.lan;

import java.util.UUID;

public class Util {

    /**
     * 32 位无横线 uuid，消息 id 按定长 32 字节编码
     */
    public static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
