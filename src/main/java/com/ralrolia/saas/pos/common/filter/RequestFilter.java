package com.ralrolia.saas.pos.common.filter;

/**
 * 请求Filter
 *
 */
public interface RequestFilter extends Filter {
}
