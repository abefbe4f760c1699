/*
 * Process-wide static slot for one CornFilter: set replaces the current filter, and get returns
 * the latest one or null before any set.
 */
package com.ralrolia.saas.pos.component.corn.filter;

/**
 * 消息队列过滤器持有者
 */
public final class CornFilterHolder {

    private CornFilterHolder(){ }

    // 消息队列过滤器
    private volatile static CornFilter FILTER;

    public static void set(CornFilter filter) {
        FILTER = filter;
    }

    public static CornFilter get() {
        return FILTER;
    }
}
