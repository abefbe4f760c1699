/*
 * Creates gateway requests either from a brand id and url, or bare through req and newBizReq; each
 * returns a Request to finish and send.
 */
package com.ralrolia.saas.pos.component.gw;

import java.util.Map;

/**
 * 陆食中台网关客户端：按 url 构造请求，请求头中带上鉴权 token、版本与签名
 */
public interface Zbrd {

    /**
     * json 请求体的 post 请求
     */
    <T> Request post(String kryBrandId, String url, T req);

    /**
     * 表单请求体的 post 请求
     */
    Request post(String kryBrandId, String url, Map<String, String> params);

    Request get(String kryBrandId, String url);

    /**
     * 参数拼接到 url 上的 get 请求
     */
    Request get(String kryBrandId, String url, Map<String, String> params);

    /**
     * Installs the callback that decides whether and through which proxy requests go.
     */
    void setProxyCallBack(ZbrdProxyCallBack zbrdProxyCallBack);

    /**
     * 不带业务请求头的空请求
     */
    Request req();

    /**
     * 带鉴权与签名请求头的业务请求
     */
    Request newBizReq();
}
