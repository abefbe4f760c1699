package com.ralrolia.saas.kds.base.web.filter;

import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;

/**
 * An implementation must call filterChain.doFilter() to pass control on. Returning without it
 * stops the remaining filters.
 */
public interface Filter {

    /**
     * 执行
     * @param filterChain 过滤器链
     */
    void doFilter(FilterChain filterChain) throws CommonBizException;

    /**
     * 优先级方法
     * @return 排序值
     */
    Integer getSort();
}
