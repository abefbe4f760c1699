/*
 * Turns any object into JSON text through one shared Gson instance, which can be reused across
 * threads.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils;

import com.google.gson.Gson;

/**
 * JSON text of print descriptions, for logs and messages.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static String objectToJson(Object src) {
        return GSON.toJson(src);
    }
}
