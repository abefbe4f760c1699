/*
 * Mutable holder for a host, a request type and a TTL, the same three values that
 * CacheTtlChanger.changeCacheTtl receives, with plain getters and setters and no validation.
 */
package com.qualabex.rpc.probe;

public class TtlChanger {
    private String host;

    private int requestType;

    private int ttl;

    public TtlChanger(String host, int requestType, int ttl) {
        this.host = host;
        this.requestType = requestType;
        this.ttl = ttl;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public int getTtl() {
        return ttl;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }
}
