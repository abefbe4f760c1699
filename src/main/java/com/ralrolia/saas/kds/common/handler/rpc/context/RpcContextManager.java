/*
 * Keeps one RpcContext per thread in a ThreadLocal; callers set it, read it on the same thread,
 * and clear it to drop the reference.
 */
package com.ralrolia.saas.kds.common.handler.rpc.context;

/**
 * rpcContext管理器，线程安全
 */
public class RpcContextManager {

    private static final ThreadLocal<RpcContext> RPC_CONTEXT = new ThreadLocal<>();

    public static RpcContext getRpcContext() {
        return RPC_CONTEXT.get();
    }

    public static void setPrcContext(RpcContext baseContext) {
        RPC_CONTEXT.set(baseContext);
    }

    public static void clearRpcContext() {
        RPC_CONTEXT.remove();
    }
}
