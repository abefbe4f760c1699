/*
 * Lets the caller choose whether gateway requests go through a Proxy, and which one.
 */
package com.ralrolia.saas.pos.component.gw;

import java.net.Proxy;

/**
 * 网关请求是否走网络代理，以及所用的代理
 */
public interface ZbrdProxyCallBack {

    boolean useProxy();

    Proxy proxy();
}
