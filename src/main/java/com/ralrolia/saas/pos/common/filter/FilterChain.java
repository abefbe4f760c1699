/*
 * Runs filters one at a time in the order they were added, not by getSort: each filter must call
 * chain.doFilter itself to pass control on, and one that doesn't stops the rest.
 */
package com.ralrolia.saas.pos.common.filter;

import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;

import java.util.List;

/**
 * 过滤器链
 */
public class FilterChain {
    /**
     * Position of the next filter; it only grows, so a chain instance runs each filter at most
     * once.
     */
    private int index = 0;
    /**
     * 过滤器集合
     */
    private final List<Filter> filters = ListUtil.list(false);

    public FilterChain add(Filter filter) {
        if (ObjectUtil.isNotNull(filter)) {
            this.filters.add(filter);
        }
        return this;
    }

    public FilterChain add(List<Filter> filters) {
        if (CollectionUtil.isNotEmpty(filters)) {
            this.filters.addAll(filters);
        }

        return this;
    }

    /**
     * 执行filter
     *
     * @throws CommonBizException 异常
     */
    public void doFilter() throws CommonBizException {
        // Past the end the call just returns, so the last filter calling doFilter ends the chain
        // quietly.
        if (this.index >= filters.size()) {
            return;
        }
        Filter filter = this.filters.get(index++);
        filter.doFilter(this);
    }
}
