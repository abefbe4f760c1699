/*
 * Keeps one BasicContext per thread. Clearing removes the entry so that a reused pooled thread
 * reads null until it is set again.
 */
package com.ralrolia.saas.pos.common.context;

public class BaseProcessContext {
    private static final ThreadLocal<BasicContext> BASIC_CONTEXT = new ThreadLocal<>();

    public static BasicContext getBasicContext(){
        return BASIC_CONTEXT.get();
    }

    public static void setBasicContext(BasicContext baseContext){
        BASIC_CONTEXT.set(baseContext);
    }

    public static void clearBasicContext(){
        BASIC_CONTEXT.remove();
    }
}
