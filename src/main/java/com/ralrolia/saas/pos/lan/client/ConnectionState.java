/*
 * Enumerates four connection states; lost is kept distinct from unconnected.
 */
package com.ralrolia.saas.pos.lan.client;

public enum ConnectionState {
    /*未连接*/
    UN_CONNECTED,
    /*已经连接*/
    CONNECTED,

    CONNECTING,

    /*连接断开*/
    CONNECT_LOST;
}
