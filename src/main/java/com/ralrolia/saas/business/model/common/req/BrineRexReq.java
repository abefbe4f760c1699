package com.ralrolia.saas.business.model.common.req;

/**
 * saasGw接口请求基类
 */
public class BrineRexReq {

}
