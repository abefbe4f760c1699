/*
 * Builds the ordered list of request filters from the local server's Spring context on first use,
 * caches it for the process, and wraps it in a new filter chain on each call. A volatile field
 * with double-checked locking limits the bean lookup and sort to the first caller.
 */
package com.ralrolia.saas.kds.common.handler.filter;

import com.ralrolia.saas.kds.base.web.filter.Filter;
import com.ralrolia.saas.kds.base.web.filter.FilterChain;
import com.ralrolia.saas.kds.base.web.filter.RequestFilter;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RequestFilterManager {

    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     * Null until first use; volatile so a thread that sees it non-null on the unlocked path also
     * sees the finished list.
     */
    private static volatile List<Filter> FILTERS;

    private RequestFilterManager(){}

    private static List<Filter> getFilters() {
        if (null != FILTERS) {
            return FILTERS;
        }
        synchronized(RequestFilterManager.class){
            // Re-checked under the lock because another thread may have built the list while this
            // one waited.
            if (null == FILTERS) {
                LocalServerSpringContext ctx = LocalServerSpringHolder.get();
                List<RequestFilter> filters = ctx.getBeansOfType(RequestFilter.class);
                if (CollectionUtil.isEmpty(filters)) {
                    LoggerUtil.info(LOGGER, "当前未配置filter");
                    FILTERS = ListUtil.empty();
                } else {
                    LoggerUtil.info(LOGGER, "开始初始化filterChain, filter size:{0}", filters.size());
                    Collections.sort(filters, new Comparator<RequestFilter>() {
                        @Override
                        public int compare(RequestFilter o1, RequestFilter o2) {
                            // A filter with no sort value counts as Integer.MAX_VALUE and goes
                            // last; sorts 5, null, 1 give the order 1, 5, null.
                            int sort1 = ObjectUtil.isNull(o1.getSort()) ? Integer.MAX_VALUE : o1.getSort();
                            int sort2 = ObjectUtil.isNull(o2.getSort()) ? Integer.MAX_VALUE : o2.getSort();
                            return sort1 - sort2;
                        }
                    });
                    List<Filter> sorted = ListUtil.list(true);
                    sorted.addAll(filters);
                    // Assigned only after sorting and copying, so no reader sees a partial list.
                    FILTERS = sorted;
                }
            }
        }
        return FILTERS;
    }

    public static FilterChain getFilterChain() {
        return new FilterChain().add(getFilters());
    }
}
