/*
 * Dispatch contract given to RpcBizServerHandler by both channel initializers: controller beans
 * are bound, request handlers are found by url, and decoded Messages are executed.
 */
package com.ralrolia.saas.kds.common.handler;

import com.ralrolia.saas.kds.common.codec.Message;
import com.ralrolia.saas.kds.common.handler.rpc.AbstractRpcHandlerManager;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;

public interface BizHandlerManager {

    /**
     * 执行
     */
    <T> CommonBizResult<T> execute(Message msg);

    void bindController(Object bean);

    AbstractRpcHandlerManager.RequestHandler getRequestHandler(String url);

}
