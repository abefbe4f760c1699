/*
 * Hands a request and response on to the next processing step of a filter chain.
 */
package com.ralrolia.saas.pos.common.web.filter;

import com.ralrolia.saas.pos.common.web.ServerRequest;
import com.ralrolia.saas.pos.common.web.ServerResponse;

/**
 * 请求、响应过滤器链
 *
 */

public interface FilterChain {

    void doFilter(ServerRequest request, ServerResponse response);

}
