/*
 * A single deferred unit of work whose result ProxyTemplate.execute wraps.
 */
package com.ralrolia.saas.pos.component.gw.template;

/**
 * 网关代理中的一次动作
 */
public interface ProxyAction<T> {

    T doAction();
}
