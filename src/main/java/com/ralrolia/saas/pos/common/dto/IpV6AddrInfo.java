/*
 * IPv6 view of an interface address that builds both the netmask and the broadcast bytes from the
 * prefix length. It does this because the interface supplies no broadcast for IPv6. The
 * getBroadcast method formats the bytes produced by broadcastHex2Bytes, so both follow the same
 * prefix arithmetic.
 */
package com.ralrolia.saas.pos.common.dto;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class IpV6AddrInfo extends AbstractNetAddrInfo {

    @Override
    public String getType() {
        return NetAddrTypeEnum.IPv6.name();
    }

    @Override
    public String getNetmask() {
        InetAddress inetAddress = this.interfaceAddress.getAddress();
        if (ObjectUtil.isNull(inetAddress)) {
            return null;
        }
        int prefixLen = this.getPrefixLen().shortValue();
        byte[] netMaskBytes = new byte[16];
        int i = 0;
        // Sets one bit per prefix position, starting at the most significant bit of byte 0; prefix
        // 64 fills bytes 0 to 7 with 0xff and leaves bytes 8 to 15 zero.
        while (prefixLen > 0) {
            netMaskBytes[i / 8] |= 1 << (7 - i % 8);
            i++;
            prefixLen--;
        }
        try {
            return InetAddress.getByAddress(netMaskBytes).getHostAddress();
        } catch (UnknownHostException e) {
            return null;
        }
    }

    @Override
    public String getBroadcast() {
        byte[] broadcastAddress = this.broadcastHex2Bytes();
        if (ObjectUtil.isNull(broadcastAddress)) {
            return null;
        }
        try {
            return InetAddress.getByAddress(broadcastAddress).getHostAddress();
        } catch (UnknownHostException e) {
            return null;
        }
    }

    @Override
    public byte[] broadcastHex2Bytes() {
        InetAddress inetAddress = this.interfaceAddress.getAddress();
        if (ObjectUtil.isNull(inetAddress)) {
            return null;
        }
        int prefixlen = this.getPrefixLen().shortValue();
        byte[] address = inetAddress.getAddress();
        byte[] broadcastAddress = new byte[address.length];
        for (int i = 0; i < address.length; i++) {
            // For byte i the shift is the prefix bits inside that byte, clamped to 0..8, and 0xFF
            // shifted right by it gives the host bits to set. With prefix 60, byte 7 shifts by 4
            // and gets 0x0F ORed in, and bytes 8 onward get 0xFF.
            broadcastAddress[i] = (byte) (address[i] | (0xFF >> Math.max(0, Math.min(8, prefixlen - 8 * i))));
        }
        return broadcastAddress;
    }
}
