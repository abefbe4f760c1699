/*
 * Keeps one LoginContext per thread in a static ThreadLocal, so code on the same thread can reach
 * the request context without passing it around.
 */
package com.ralrolia.saas.pos.common.context;

public class LoginProcessContext {

    private static final ThreadLocal<LoginContext> LOGIN_CONTEXT = new ThreadLocal<>();

    /**
     * Returns null if this thread has set nothing or has cleared its entry.
     */
    public static LoginContext getLoginContext() {
        return LOGIN_CONTEXT.get();
    }

    public static void setLoginContext(LoginContext baseContext) {
        LOGIN_CONTEXT.set(baseContext);
    }

    /**
     * On pooled threads, a value left in place stays visible to the next task that runs on that
     * thread.
     */
    public static void clearLoginContext() {
        LOGIN_CONTEXT.remove();
    }
}
