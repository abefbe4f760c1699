package com.ralrolia.saas.kds.common.future;

/**
 * 异步调用的结果, handed to InvokeFutureListener when the call completes. Nothing in the server
 * reads members from it.
 */
public interface InvokeFuture {
}
