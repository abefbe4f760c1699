/*
 * Immutable host-and-port pair whose identity is its "host:port" text: getAddressStr, equals and
 * toString all go through that string, so host "kitchen" with port 9100 reads as "kitchen:9100".
 */
package com.ralrolia.saas.pos.lan;

/**
 * TCP 地址: host + port
 */
public class TCPAddress implements Address {

    private final String host;

    private final int port;

    public TCPAddress(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    @Override
    public String getAddressStr() {
        return host + ":" + port;
    }

    @Override
    public boolean equals(Address address) {
        // Equal only when the other address renders the same text, so a hostname and its numeric
        // form never match.
        return address != null && getAddressStr().equals(address.getAddressStr());
    }

    @Override
    public String toString() {
        return getAddressStr();
    }
}
