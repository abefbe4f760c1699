/*
 * Holds one IContext per thread: set installs it and calls buildContext, and clear removes it and
 * then calls clearContext.
 */
package com.ralrolia.saas.pos.common.trace.executor;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

public class ExecutorContext {

    public static final ThreadLocal<IContext> THREAD_LOCAL = new ThreadLocal<IContext>();

    public static void set(IContext value) {
        // A null value is ignored and leaves any current value in place.
        if (ObjectUtil.isNotNull(value)) {
            THREAD_LOCAL.set(value);
            value.buildContext();
        }
    }

    public static IContext get() {
        IContext value = THREAD_LOCAL.get();
        if (ObjectUtil.isNotNull(value)) {
            return THREAD_LOCAL.get();
        }
        return null;
    }

    public static void clear() {
        IContext object = get();
        // Removing before clearContext empties the slot even if clearContext throws.
        THREAD_LOCAL.remove();
        if (ObjectUtil.isNotNull(object)) {
            object.clearContext();
        }
    }

}
