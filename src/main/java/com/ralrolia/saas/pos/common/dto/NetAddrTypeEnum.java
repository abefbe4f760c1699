package com.ralrolia.saas.pos.common.dto;

/**
 * IP address type enum
 *
 */
public enum NetAddrTypeEnum {
    /**
     * getType returns these names, so renaming a constant changes that string.
     */
    IPv4, IPv6
}
