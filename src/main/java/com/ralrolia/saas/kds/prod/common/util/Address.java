/*
 * Peer endpoint given as host and port; it adds nothing to TCPAddress beyond its own type.
 */
package com.ralrolia.saas.kds.prod.common.util;

import com.ralrolia.saas.pos.lan.TCPAddress;

/**
 * 对端地址（ip:port）
 */
public class Address extends TCPAddress {

    public Address(String host, int port) {
        super(host, port);
    }
}
