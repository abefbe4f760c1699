/*
 * Returns a random version 4 UUID in its 36-character hyphenated text form.
 */
package com.ralrolia.device.base.trace.utils;

import java.util.UUID;

public class UUIDUtils {

    public static String generateRandomUUID() {
        return UUID.randomUUID().toString();
    }
}
