/*
 * Runs the registered Filter objects one at a time. Each filter receives the chain and continues
 * it by calling doFilter again, which moves a shared index forward. Filters run in the order they
 * were added, and nothing here sorts them by getSort.
 */
package com.ralrolia.saas.kds.base.web.filter;

import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.List;

/**
 * <h3>Declare filter chain, and execute each call:</h3>
 */
public class FilterChain {

    // current index
    private int index = 0;

    private final List<Filter> filters = ListUtil.list(false);

    /**
     * add:
     * @param filter filter
     * @return this
     */
    public FilterChain add(Filter filter) {
        if (ObjectUtil.isNotNull(filter)) {
            filters.add(filter);
        }
        return this;
    }

    /**
     * add:
     * @param filters filters
     * @return this
     */
    public FilterChain add(List<Filter> filters) {
        if (CollectionUtil.isNotEmpty(filters)) {
            this.filters.addAll(filters);
        }
        return this;
    }

    /**
     * do filter:
     */
    public void doFilter() throws CommonBizException{
        // Once the index passes the last filter the chain ends quietly. The index is never reset,
        // so a finished chain that is run again runs nothing.
        if (this.index >= this.filters.size()) {
            return;
        }
        // The index is advanced before the call, so a filter that calls doFilter again reaches the
        // next filter. A filter that never calls it stops the rest.
        Filter filter = this.filters.get(this.index++);
        filter.doFilter(this);
    }
}
