package com.ralrolia.saas.kds.common.future;

/**
 * 监听器，主要作为注册 异步回调使用
 * 当方法执行完毕后，会调用该回调
 *
 */
public interface InvokeFutureListener {

    /**
     * 操作完成
     */
    void operationComplete(InvokeFuture future) throws Exception;

}
