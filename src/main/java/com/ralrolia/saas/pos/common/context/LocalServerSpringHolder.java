/*
 * Stores the process-wide LocalServerSpringContext in AppContextHolder and reads it back, cast to
 * either the interface or the abstract class.
 */
package com.ralrolia.saas.pos.common.context;

import com.ralrolia.saas.pos.component.ctx.AppContextHolder;

/**
 * 管理环境容器
 *
 */
public class LocalServerSpringHolder {

    private LocalServerSpringHolder() {

    }

    /**
     * Only the first context is kept, and later calls are ignored while a value is present. The
     * re-check inside the lock stops two racing threads from both setting it.
     */
    public static void setLocalServerSpringContext(LocalServerSpringContext containerContext) {
        if (null == AppContextHolder.get()) {
            /**双重检查锁 */
            synchronized (LocalServerSpringHolder.class) {
                if (null == AppContextHolder.get()) {
                    AppContextHolder.set(containerContext);
                }
            }
        }
    }

    public static LocalServerSpringContext get() {
        return (LocalServerSpringContext) AppContextHolder.get();
    }

    /**
     * Throws ClassCastException if the held context is not an AbstractLocalServerSpringContext.
     */
    public static AbstractLocalServerSpringContext getContext() {
        return (AbstractLocalServerSpringContext) AppContextHolder.get();
    }
}
