/*
 * One step of request and response processing, which chooses whether to pass control on through
 * the chain.
 */
package com.ralrolia.saas.pos.common.web.filter;

import com.ralrolia.saas.pos.common.web.ServerRequest;
import com.ralrolia.saas.pos.common.web.ServerResponse;

/**
 * 请求、响应过滤器
 *
 */

public interface Filter {

    void doFilter(ServerRequest request, ServerResponse response, FilterChain chain);

}
