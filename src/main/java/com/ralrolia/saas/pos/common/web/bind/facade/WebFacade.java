package com.ralrolia.saas.pos.common.web.bind.facade;

/**
 * 请求参数，引用的原生工具支持的参数需要实现该接口
 * 比如 threadLocal 等，
 *
 */
public interface WebFacade {

}
