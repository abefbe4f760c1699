// Stand-in for the EagleEye tracing SDK (not served): trace id and user data kept per thread.
package com.taobao.eagleeye;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EagleEye {

    private static final ThreadLocal<String> TRACE_ID = ThreadLocal.withInitial(() -> UUID.randomUUID().toString().replace("-", ""));
    private static final ThreadLocal<Map<String, String>> USER_DATA = ThreadLocal.withInitial(HashMap::new);

    public static String getTraceId() {
        return TRACE_ID.get();
    }

    public static String getUserData(String key) {
        return USER_DATA.get().get(key);
    }

    public static void putUserData(String key, String value) {
        USER_DATA.get().put(key, value);
    }
}
