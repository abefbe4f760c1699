/*
 * Pairs a NetworkInterface with a caller-supplied list of its addresses and exposes MTU, name and
 * MAC data. Methods that query the interface turn a SocketException into a null result instead of
 * throwing. toString serializes the object to JSON through JsonUtil.
 */
package com.ralrolia.saas.pos.common.dto;

import com.ralrolia.saas.pos.common.util.ArrayUtil;
import com.ralrolia.saas.pos.common.util.JsonUtil;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.List;

public class NetInterfaceInfo {
    private final NetworkInterface netInterface;
    private final List<NetAddrInfo> netAddrList;

    public NetInterfaceInfo(NetworkInterface netInterface, List<NetAddrInfo> ipAddress) {
        this.netInterface = netInterface;
        // The list is stored as passed, so later changes by the caller show through
        // getNetAddrList.
        this.netAddrList = ipAddress;
    }

    public NetworkInterface networkInterface() {
        return this.netInterface;
    }

    /**
     * return Maximum Transfer Unit
     *
     * @return the mtu value
     */
    public Integer getMtu() {
        try {
            return this.netInterface.getMTU();
        } catch (SocketException e) {
            return null;
        }
    }

    public String getMacAddr() {
        byte[] macAddress;
        try {
            macAddress = this.netInterface.getHardwareAddress();
        } catch (SocketException e) {
            return null;
        }
        // Interfaces with no hardware address, such as those reporting a null or empty array, give
        // null instead of an empty string.
        if (ArrayUtil.isEmpty(macAddress)) {
            return null;
        }
        StringBuilder macBuilder = new StringBuilder();
        for (byte b : macAddress) {
            // Each byte is written as two uppercase hex digits plus a colon, so bytes 0x00 and
            // 0x1A become "00:1A:" before the trailing colon is removed.
            macBuilder.append(String.format("%02X:", b));
        }
        // Safe to drop the last character because the empty case returned above, so at least one
        // "XX:" group exists.
        macBuilder.deleteCharAt(macBuilder.length() - 1);
        return macBuilder.toString();
    }

    public String getName() {
        return this.netInterface.getName();
    }

    public byte[] macHex2Bytes() {
        try {
            return this.netInterface.getHardwareAddress();
        } catch (SocketException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return JsonUtil.toJSONString(this);
    }

    public List<NetAddrInfo> getNetAddrList() {
        return netAddrList;
    }
}
