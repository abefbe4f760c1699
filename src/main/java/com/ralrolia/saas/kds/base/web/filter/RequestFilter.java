package com.ralrolia.saas.kds.base.web.filter;

/**
 * <h3>Declare RequestFilter object:</h3>
 */
public interface RequestFilter extends Filter {
}
