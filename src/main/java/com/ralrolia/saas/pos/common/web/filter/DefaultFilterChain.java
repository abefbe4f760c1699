/*
 * Runs filters in list order, one per doFilter call: each filter continues the chain by calling
 * doFilter on it again, and a filter that does not call it stops the remaining filters. The shared
 * iterator is never reset, so an instance serves one pass.
 */
package com.ralrolia.saas.pos.common.web.filter;

import com.ralrolia.saas.pos.common.web.ServerRequest;
import com.ralrolia.saas.pos.common.web.ServerResponse;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 简单过滤器链实现
 *
 */

public class DefaultFilterChain implements FilterChain {

    private final List<Filter> filters;

    private Iterator<Filter> iterator;

    public DefaultFilterChain() {
        this.filters = Collections.emptyList();
    }

    public DefaultFilterChain(List<Filter> filters) {
        this.filters = null != filters && !filters.isEmpty() ?
                filters :
                Collections.<Filter>emptyList();
    }

    @Override
    public void doFilter(ServerRequest request, ServerResponse response) {
        if (null == iterator) {
            iterator = filters.iterator();
        }
        if (iterator.hasNext()) {
            Filter next = iterator.next();
            next.doFilter(request, response, this);
        }
    }

}
