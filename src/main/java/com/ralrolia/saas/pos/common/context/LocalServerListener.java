/*
 * Declares one callback, onSuccess, which takes no arguments and returns nothing.
 */
package com.ralrolia.saas.pos.common.context;

/**
 * 消息监听接口
 *
 */
public interface LocalServerListener {

    public void onSuccess();
}
