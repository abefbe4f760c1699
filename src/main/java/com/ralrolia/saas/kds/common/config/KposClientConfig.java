package com.ralrolia.saas.kds.common.config;

import lombok.Getter;
import lombok.Setter;

import java.util.HashMap;
import java.util.Map;

public class KposClientConfig {
    private String host = "127.0.0.1";
    private int port = 8624;
    private int connectTimeout = 10000;//连接超时时间 ms
    private int readTimeout = 30000;//读超时时间 ms
    private int writeTimeout = 10000;//写超时时间 ms
    @Getter
    @Setter
    private int soRcvbuf = 2048;

    @Getter
    private Map<String, String> header = new HashMap<>();

    /**
     * The holder class is initialized only on the first getInstance call, and JVM class
     * initialization makes that creation happen once.
     */
    private static class SingletonServerClientConfig {
        private static final KposClientConfig instance = new KposClientConfig();
    }

    private KposClientConfig() {
    }

    public static KposClientConfig getInstance() {
        return SingletonServerClientConfig.instance;
    }


    public String getHost() {
        return host;
    }

    public KposClientConfig host(String host) {
        this.host = host;
        return this;
    }

    public int getPort() {
        return port;
    }

    public KposClientConfig port(int port) {
        this.port = port;
        return this;
    }

    /**
     * Putting an existing key replaces its value.
     */
    public KposClientConfig putHeader(String key, String value) {
        this.header.put(key, value);
        return this;
    }

    /**
     * A null or empty map leaves the headers unchanged; otherwise the given entries overwrite
     * matching keys.
     */
    public KposClientConfig putHeader(Map<String, String> header) {
        if (header != null && header.size() > 0) {
            this.header.putAll(header);
            return this;
        }
        return this;
    }

    public KposClientConfig removeHeader(String key) {
        if (this.header != null) {
            this.header.remove(key);
        }
        return this;
    }


    public int getConnectTimeout() {
        return connectTimeout;
    }

    public KposClientConfig connectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public KposClientConfig readTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    public KposClientConfig writeTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
        return this;
    }
}
