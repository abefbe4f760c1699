/*
 * Incoming request seen as an action name, string headers and a body.
 */
package com.ralrolia.saas.pos.common.web;

import java.util.Map;

/**
 * 定义服务端请求结构
 *
 */

public interface ServerRequest {

    String getAction();

    Map<String,String> getHeader();

    Object getBody();

}
