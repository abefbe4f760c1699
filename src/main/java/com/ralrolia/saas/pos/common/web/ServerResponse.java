/*
 * Response holding a CommonBizResult body plus a separately settable extra value via
 * setSunfireExtra.
 */
package com.ralrolia.saas.pos.common.web;

import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * 定义服务端响应结构
 *
 */

public interface ServerResponse {

    void setSunfireExtra(Object result);

    Object getSunfireExtra();

    CommonBizResult<?> getBody();

}
