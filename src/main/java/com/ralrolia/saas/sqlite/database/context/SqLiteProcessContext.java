/*
 * Binds a SqLiteContext to the calling thread through a ThreadLocal. Clearing matters on pooled
 * threads, where a stale context would otherwise be seen by the next task.
 */
package com.ralrolia.saas.sqlite.database.context;

/**
 * Holds one SqLiteContext per thread. set replaces the current one and clear removes it.
 */
public class SqLiteProcessContext {

    private static final ThreadLocal<SqLiteContext> SQLITE_CONTEXT = new ThreadLocal<>();

    public static SqLiteContext getSqLiteContext() {
        return SQLITE_CONTEXT.get();
    }

    public static void setSqLiteContext(SqLiteContext sqLiteContext) {
        SQLITE_CONTEXT.set(sqLiteContext);
    }

    public static void clearSqLiteContext() {
        SQLITE_CONTEXT.remove();
    }
}
