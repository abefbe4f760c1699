package com.ralrolia.saas.pos.common.filter;

import com.ralrolia.saas.pos.common.exception.CommonBizException;

/**
 * 过滤器
 */
public interface Filter {

    /**
     * 执行
     *
     * @param filterChain 过滤器链
     * @throws CommonBizException 异常
     */
    void doFilter(FilterChain filterChain) throws CommonBizException;

    /**
     * 执行顺序
     *
     * @return 顺序值
     */
    Integer getSort();
}
