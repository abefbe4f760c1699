/*
 * One shared int constant, 8444, available to implementing or referencing classes.
 */
package com.ralrolia.saas.pos.common.lan.client;

public interface LanConstant {
    int LAN_SERVER_PORT_DEF = 8444;
}
