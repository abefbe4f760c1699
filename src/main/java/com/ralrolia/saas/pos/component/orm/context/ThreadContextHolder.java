/*
 * Keeps one ContextStack per thread so nested database operations each see the innermost Context.
 * set pushes and creates the stack on first use, get peeks, and clear pops. Every set needs a
 * matching clear, because the ThreadLocal is removed only when the stack drains to empty.
 */
package com.ralrolia.saas.pos.component.orm.context;

import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ThreadContextHolder {

    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");

    private static final ThreadLocal<ContextStack> CONTEXT_STACK = new ThreadLocal<>();

    public static Context get() {
        ContextStack stack = CONTEXT_STACK.get();
        if (ObjectUtil.isNull(stack)) {
            return null;
        }

        return stack.peek();
    }

    public static void set(Context context) {
        ContextStack stack = CONTEXT_STACK.get();
        if (null == stack) {
            stack = new ContextStack();
            CONTEXT_STACK.set(stack);
        }

        stack.push(context);
    }

    public static void clear() {
        ContextStack stack = CONTEXT_STACK.get();
        if (null == stack) {
            return;
        }
        stack.pop();
        // Checked after the pop, so it warns only when four or more contexts are still stacked;
        // for example, five set calls followed by one clear leave four and log the whole stack.
        if (stack.size() > 3) {
            LoggerAsynUtil.warn(LOGGER, "SqliteContextStack数量过多：{0}", stack);
        }
        if (stack.isEmpty()) {
            CONTEXT_STACK.remove();
        }
    }

}
