/*
 * Shared constants: default port numbers and the request key names traceId, action, header and
 * body.
 */
package com.ralrolia.saas.pos.common.web;

public interface RpcConstant {

    Integer DEFAULT_PORT = 8624;

    Integer DEFAULT_HTTP_PORT = 8880;

    String REQUEST_TRACE_ID = "traceId";

    String ACTION = "action";

    String HEADER = "header";

    String BODY = "body";

}
