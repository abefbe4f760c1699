package com.ralrolia.saas.pos.common.dto;

import java.net.InetAddress;

public interface NetAddrInfo {

    /**
     * address type name
     *
     * @return enum NetAddrTypeEnum name
     * @see NetAddrTypeEnum
     */
    String getType();

    /**
     * ip address formatted
     *
     * @return ip dot format
     */
    String getIpAddr();

    /**
     * prefix length
     * <p>cidr /24 /0 /32 etc</p>
     *
     * @return cidr prefix length
     */
    Short getPrefixLen();

    /**
     * net mask
     *
     * @return dot format
     */
    String getNetmask();

    /**
     * IP net broadcast address,dot format
     *
     * @return IP broadcast address
     */
    String getBroadcast();

    /**
     * ip used by business, not loop back/ not multi-cast.etc
     *
     * @return is business effective ip.
     */
    boolean effective();

    /**
     * ip array
     *
     * @return ip array bytes
     */
    byte[] ipHex2Bytes();

    /**
     * Raw bytes of the broadcast address, or null when none is available.
     */
    byte[] broadcastHex2Bytes();

    /**
     * Address of the interface entry, as returned by the underlying InterfaceAddress.
     */
    InetAddress inetAddress();

    InetAddress broadcastAddress();
}
