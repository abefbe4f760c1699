package com.ralrolia.saas.pos.common.web.bind.facade;

/**
 * Json请求中的对应方法参数的对象，可实现该接口
 *
 */
public interface WebEndpoint extends WebFacade {
}
