/*
 * IPv4 view of an interface address that derives the dotted netmask from the prefix length. The
 * broadcast address is taken from the interface; both the string and the byte form return null
 * when the interface reports none.
 */
package com.ralrolia.saas.pos.common.dto;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

import java.net.InetAddress;
import java.util.Arrays;

public class IpV4AddrInfo extends AbstractNetAddrInfo {

    @Override
    public String getType() {
        return NetAddrTypeEnum.IPv4.name();
    }

    @Override
    public String getNetmask() {
        InetAddress inetAddress = this.interfaceAddress.getAddress();
        if (ObjectUtil.isNull(inetAddress)) {
            return null;
        }
        // Worked example: with prefix 20, the first two bytes are filled with 0xff, bits is 4, and
        // the third byte becomes 0xff shifted left by 4, which is 0xf0, giving 255.255.240.0.
        int prefixLen = this.getPrefixLen().shortValue();
        byte[] netmask = new byte[inetAddress.getAddress().length];
        Arrays.fill(netmask, 0, prefixLen / 8, (byte) 0xff);
        int bits = prefixLen % 8;
        if (bits != 0) {
            netmask[prefixLen / 8] = (byte) (0xff << (8 - bits));
        }
        try {
            return InetAddress.getByAddress(netmask).getHostAddress();
        } catch (Throwable e) {
            // Any failure while building the address returns null rather than propagating.
            return null;
        }
    }

    @Override
    public String getBroadcast() {
        InetAddress broadcastAddress = this.interfaceAddress.getBroadcast();
        if (ObjectUtil.isNull(broadcastAddress)) {
            return null;
        }
        return broadcastAddress.getHostAddress();
    }

    @Override
    public byte[] broadcastHex2Bytes() {
        InetAddress broadcastAddress = this.interfaceAddress.getBroadcast();
        if (ObjectUtil.isNull(broadcastAddress)) {
            return null;
        }
        return broadcastAddress.getAddress();
    }
}
