/*
 * Holds the set of actions whose debug logging is on; the set is a concurrent key set, so it can
 * be updated while other threads query it.
 */
package com.ralrolia.saas.pos.common.runtime;

import lombok.Data;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 运行时系统配置：按请求 action 开启调试日志
 */
@Data
public class RuntimeSystemConfigContext {

    /**
     * 开启调试日志的 action
     */
    private Set<String> debugLogActions = ConcurrentHashMap.newKeySet();

    public boolean canPrintDebugLog(String action) {
        // Null is checked first, because a ConcurrentHashMap key set throws NullPointerException
        // on contains(null).
        return action != null && debugLogActions.contains(action);
    }
}
