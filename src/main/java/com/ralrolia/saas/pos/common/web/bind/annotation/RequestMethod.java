/*
 * The eight standard HTTP request methods as an enum.
 */
package com.ralrolia.saas.pos.common.web.bind.annotation;

public enum RequestMethod {
    GET,
    HEAD,
    POST,
    PUT,
    PATCH,
    DELETE,
    OPTIONS,
    TRACE
}
