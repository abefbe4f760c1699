/*
 * Process-wide entry point for the push client. The single instance is made the first time
 * getInstance() runs, through a holder class that the JVM initializes only once. Every call goes
 * to the CalmPushClient created by initClient. Before initClient, actions are skipped without
 * notice, isConnected() returns false and getCurrentHost() returns an empty string.
 */
package com.ralrolia.saas.pos.message.push.client;

import com.ralrolia.saas.pos.message.push.config.PushConfig;
import com.ralrolia.saas.pos.message.push.listener.PacketReceiveListener;
import com.ralrolia.saas.pos.message.push.listener.PushConnectionListener;

public class PushClient implements IPushClient {

    private IPushClient mDelegate;

    private static class LazySingletonHolder {
        private static final PushClient INSTANCE = new PushClient();
    }

    public static PushClient getInstance() {
        return PushClient.LazySingletonHolder.INSTANCE;
    }

    private PushClient() {
    }

    @Override
    public void initClient(PushConfig pushConfig, PacketReceiveListener packetReceiveListener) {
        // Each call builds a new CalmPushClient and replaces any earlier delegate. A listener
        // registered before that call must therefore be registered again.
        mDelegate = new CalmPushClient(pushConfig, packetReceiveListener);
    }

    @Override
    public void connect() {
        if (mDelegate != null) {
            mDelegate.connect();
        }
    }

    @Override
    public void close() {
        if (mDelegate != null) {
            mDelegate.close();
        }
    }

    @Override
    public void reconnectNow() {
        if (mDelegate != null) {
            mDelegate.reconnectNow();
        }
    }

    @Override
    public void reconnect() {
        if (mDelegate != null) {
            mDelegate.reconnect();
        }
    }

    @Override
    public void ping() {
        if (mDelegate != null) {
            mDelegate.ping();
        }
    }

    @Override
    public void switchHost(boolean isMainHost) {
        if (mDelegate != null) {
            mDelegate.switchHost(isMainHost);
        }
    }

    @Override
    public boolean isConnected() {
        if (mDelegate != null) {
            return mDelegate.isConnected();
        }
        return false;
    }

    @Override
    public String getCurrentHost() {
        if (mDelegate != null) {
            return mDelegate.getCurrentHost();
        }
        return "";
    }

    @Override
    public void registerConnectionListener(PushConnectionListener connectionListener) {
        // A listener given before initClient is dropped, so call initClient first.
        if (mDelegate != null) {
            mDelegate.registerConnectionListener(connectionListener);
        }
    }
}
