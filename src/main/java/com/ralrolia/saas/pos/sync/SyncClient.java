/*
 * Process-wide facade that forwards every connection, send and subscription call unchanged to one
 * ISyncClient delegate, set once through initClient. The single instance is built lazily on the
 * first getInstance call. Each forwarding method first runs initCheck, which throws
 * NullPointerException while no delegate is set, so initClient must come before any other call.
 * isInit lets callers test that state without triggering the exception.
 */
package com.ralrolia.saas.pos.sync;

/**
 * @description: sdk 门面封装SyncClient
 */
public class SyncClient implements ISyncClient {

    /**
     * The holder class is only loaded when getInstance first touches it, so JVM class
     * initialization creates the instance lazily and thread-safely without locks.
     */
    private static class LazySingletonHolder {
        private static final SyncClient INSTANCE = new SyncClient();
    }

    public static SyncClient getInstance() {
        return LazySingletonHolder.INSTANCE;
    }

    private SyncClient() {
    }

    // 初始化时赋值委派
    private volatile ISyncClient mDelegate;

    /**
     * 初始化长连接客户端
     */
    public void initClient(ISyncClient client) {
        // Only the first call that finds no delegate has any effect; later calls ignore their
        // client argument and do not bind again.
        if (mDelegate == null) {
            mDelegate = client;
            // Binding runs through the facade, so passing a null client leaves the delegate null
            // and initCheck throws right here.
            bindServer();
        }
    }

    @Override
    public void bindServer() {
        initCheck();
        if (mDelegate != null) {
            mDelegate.bindServer();
        }
    }

    @Override
    public void unBindServer() {
        // Unbinding keeps the delegate assigned, so the facade stays initialized and bindServer
        // can be called again directly.
        initCheck();
        if (mDelegate != null) {
            mDelegate.unBindServer();
        }
    }

    @Override
    public void sendMessage(KMessage kMessage, SendMsgListener sendMsgListener) {
        initCheck();
        if (mDelegate != null) {
            mDelegate.sendMessage(kMessage, sendMsgListener);
        }
    }

    @Override
    public void subscribeMessage(String storeCode, String busiType,  ReceiveMsgListener receiveMsgListener) {
        initCheck();
        if (mDelegate != null) {
            mDelegate.subscribeMessage(storeCode, busiType, receiveMsgListener);
        }
    }

    @Override
    public void subscribeMessage(String storeCode, String busiType, boolean idempotentFlag, ReceiveMsgListener receiveMsgListener) {
        initCheck();
        if (mDelegate != null) {
            mDelegate.subscribeMessage(storeCode, busiType, idempotentFlag, receiveMsgListener);
        }
    }

    @Override
    public void unSubscribeMessage(String storeCode, String busiType,  ReceiveMsgListener receiveMsgListener) {
        initCheck();
        if (mDelegate != null) {
            mDelegate.unSubscribeMessage(storeCode, busiType, receiveMsgListener);
        }
    }

    @Override
    public void unSubscribeMessage(String storeCode, String busiType, boolean idempotentFlag, ReceiveMsgListener receiveMsgListener) {
        initCheck();
        if (mDelegate != null) {
            mDelegate.unSubscribeMessage(storeCode, busiType, idempotentFlag, receiveMsgListener);
        }
    }

    /**
     * subscribeListener in these overloads plays the same role as receiveMsgListener in the
     * others.
     */
    @Override
    public void subscribeMessage(String storeCode, String busiType, String source, ReceiveMsgListener subscribeListener) {
        initCheck();
        if (mDelegate != null) {
            mDelegate.subscribeMessage(storeCode, busiType, source, subscribeListener);
        }
    }

    @Override
    public void unSubscribeMessage(String storeCode, String busiType, String source, ReceiveMsgListener subscribeListener) {
        initCheck();
        if (mDelegate != null) {
            mDelegate.unSubscribeMessage(storeCode, busiType, source, subscribeListener);
        }
    }

    @Override
    public void subscribeMessage(String storeCode, String busiType, String source, boolean idempotentFlag, ReceiveMsgListener subscribeListener) {
        initCheck();
        if (mDelegate != null) {
            mDelegate.subscribeMessage(storeCode, busiType, source, idempotentFlag, subscribeListener);
        }
    }

    @Override
    public void unSubscribeMessage(String storeCode, String busiType, String source, boolean idempotentFlag, ReceiveMsgListener subscribeListener) {
        initCheck();
        if (mDelegate != null) {
            mDelegate.unSubscribeMessage(storeCode, busiType, source, idempotentFlag, subscribeListener);
        }
    }

    @Override
    public Boolean isConnected() {
        initCheck();
        if (mDelegate != null) {
            return mDelegate.isConnected();
        }
        return null;
    }

    @Override
    public void registerConnectionListener(ConnectionListener connectionListener) {
        initCheck();
        if (mDelegate != null) {
            mDelegate.registerConnectionListener(connectionListener);
        }
    }

    @Override
    public void unRegisterConnectionListener(ConnectionListener connectionListener) {
        initCheck();
        if (mDelegate != null) {
            mDelegate.unRegisterConnectionListener(connectionListener);
        }
    }

    @Override
    public void onHandlerMessage(String rawData) {
        // The raw pushed string is handed to the delegate as is; any parsing happens there.
        initCheck();
        if (mDelegate != null){
            mDelegate.onHandlerMessage(rawData);
        }
    }

    /**
     * This guard is shared by every forwarding method and turns a missing delegate into an early,
     * explicit error that names initClient.
     */
    private void initCheck() {
        if (mDelegate == null) {
            // 异常抛出提示接入方
            throw new NullPointerException("please  call initClient()  first!");
        }
    }

    /**
     * Reads the volatile field, so a delegate set on another thread is visible here, and this
     * check never throws.
     */
    public boolean isInit() {
        return mDelegate != null;
    }



}
