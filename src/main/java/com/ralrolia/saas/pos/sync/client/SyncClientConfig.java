/*
 * Holds the connection settings for a sync client: the server port and IP, the client ID and a
 * retry strategy. The constructors set different subsets of these fields, and getters and setters
 * expose all four. Any field a constructor does not set keeps its Java default: port 0, and null
 * for the strings and the strategy.
 */
package com.ralrolia.saas.pos.sync.client;

import com.ralrolia.saas.pos.lan.strategy.RetryStrategy;

import java.io.Serializable;

/**
 * 客户端配置
 */
public class SyncClientConfig implements Serializable {

    /**
     * The fixed serial version ID means that any change to the field layout must be checked by
     * hand for compatibility with older serialized forms.
     */
    private static final long serialVersionUID = 5458096812807666622L;

    /**
     * 服务端端口号
     */
    private int port;

    /**
     * 服务端所在的IP
     */
    private String serverIP;
    /**
     * 客户端ID
     */
    private String clientId;

    /**
     * 重试策略
     */
    private RetryStrategy retryStrategy;

    /**
     * port stays 0 and every reference stays null until the setters assign them.
     */
    public SyncClientConfig() {
    }

    public SyncClientConfig(String clientId) {
        this.clientId = clientId;
    }

    /**
     * This constructor takes serverIP first, while the (clientId, port) constructor takes clientId
     * first, so swapping the two strings here still compiles but assigns them to the wrong fields.
     */
    public SyncClientConfig(String serverIP, String clientId) {
        this.serverIP = serverIP;
        this.clientId = clientId;
    }

    public SyncClientConfig(String clientId, int port) {
        this.port = port;
        this.clientId = clientId;
    }

    public SyncClientConfig(String serverIP, String clientId, int port) {
        this.serverIP = serverIP;
        this.clientId = clientId;
        this.port = port;
    }

    /**
     * This is the only constructor that sets retryStrategy; all the others leave it null unless
     * setRetryStrategy is called later.
     */
    public SyncClientConfig(int port, String serverIP, String clientId, RetryStrategy retryStrategy) {
        this.port = port;
        this.serverIP = serverIP;
        this.clientId = clientId;
        this.retryStrategy = retryStrategy;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getServerIP() {
        return serverIP;
    }

    public void setServerIP(String serverIP) {
        this.serverIP = serverIP;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public RetryStrategy getRetryStrategy() {
        return retryStrategy;
    }

    public void setRetryStrategy(RetryStrategy retryStrategy) {
        this.retryStrategy = retryStrategy;
    }

    @Override
    public String toString() {
        return "SyncClientConfig{" +
                "port=" + port +
                ", serverIP='" + serverIP + '\'' +
                ", clientId='" + clientId + '\'' +
                ", retryStrategy=" + retryStrategy +
                '}';
    }
}
