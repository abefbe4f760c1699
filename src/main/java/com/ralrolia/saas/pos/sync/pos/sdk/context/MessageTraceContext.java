/*
 * Holds a per-thread message id and trigger type, so code on the same thread can read them without
 * passing them along. Each thread lazily gets its own small map, and clear drops it.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.context;

import java.util.HashMap;
import java.util.Map;

/**
 * data link msg id 持有类，用于链路跟踪传递msg id
 *
 */
public class MessageTraceContext {

    private static final ThreadLocal<Map<String, String>> CURRENT_TRACE_HOLDER =
            new ThreadLocal<Map<String, String>>() {
                @Override
                protected Map<String, String> initialValue() {
                    // Created on the first get on each thread, and again after clear, so getters
                    // return null rather than failing when nothing was set.
                    return new HashMap<>(2);
                }
            };

    public static void setMsgId(String msgId) {
      CURRENT_TRACE_HOLDER.get().put("MSG-ID", msgId);
    }

    public static void setTriggerType(String triggerType) {
      CURRENT_TRACE_HOLDER.get().put("TRIGGER-TYPE", triggerType);
    }

    public static String getMsgId() {
      return CURRENT_TRACE_HOLDER.get().get("MSG-ID");
    }

    public static String getTriggerType() {
      return CURRENT_TRACE_HOLDER.get().get("TRIGGER-TYPE");
    }

    public static void clear() {
        CURRENT_TRACE_HOLDER.remove();
    }
}
