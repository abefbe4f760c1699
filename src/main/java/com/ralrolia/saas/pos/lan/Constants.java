/*
 * Defines one shared string constant, named as a log prefix.
 */
package com.ralrolia.saas.pos.lan;

public interface Constants {

    String LAN_LOG_PREFIX = "lan: ";
}
