/*
 * Runs one ClientAction, measuring its wall-clock time and reporting success or failure to
 * monitoring.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.template;

import com.ralrolia.saas.pos.sync.pos.sdk.utils.LoggerUtil;
import com.ralrolia.saas.pos.sync.pos.sdk.utils.SunfireUtils;

public class ClientActionTemplate {
    public static void doAction(ClientAction action) {
        long start = System.currentTimeMillis();
        try {
            action.execute();
            SunfireUtils.ok(System.currentTimeMillis() - start, null, null,
                    action.actionType());
        } catch (Exception ex) {
            // Every exception ends here. It is logged and reported with its message as content and
            // is never rethrown, so callers cannot detect a failure from this method.
            LoggerUtil.error("actionType={}, data link execute error: ", action.actionType(), ex);
            SunfireUtils.fail(System.currentTimeMillis() - start, null,
                    ex.getMessage(), action.actionType());
        }
    }
}
