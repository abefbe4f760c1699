/*
 * Static holder for the LogRetryClient that SlsLogProducer uses to upload failed logs again.
 */
package com.ralrolia.saas.pos.component.log.producer;

import com.ralrolia.saas.pos.component.log.client.LogRetryClient;

public class LogRetryClientUtil {

    private static LogRetryClient logRetryClient;

    /**
     * Only the first non-null client is kept. A null argument leaves the holder empty, and later
     * non-null arguments are ignored once a client is set.
     */
    public static void initLogRetryClient(LogRetryClient logRetryClient) {
        synchronized (LogRetryClientUtil.class) {
            if (LogRetryClientUtil.logRetryClient == null) {
                LogRetryClientUtil.logRetryClient = logRetryClient;
            }
        }
    }

    /**
     * Returns null until initLogRetryClient has stored a client, and in that case SlsLogProducer
     * attaches no retry callback.
     */
    public static LogRetryClient getLogRetryClient() {
        return logRetryClient;
    }
}
