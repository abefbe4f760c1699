/*
 * Wraps a java.net.InterfaceAddress as a NetAddrInfo, with the static of factory picking the IPv4
 * or IPv6 subclass from the address class. The getters read straight from the wrapped
 * InterfaceAddress. The effective flag is computed once when the object is built.
 */
package com.ralrolia.saas.pos.common.dto;

import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.NetUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;

public abstract class AbstractNetAddrInfo implements NetAddrInfo {
    /**
     * Assigned only by of; the getters dereference it, so an instance created any other way fails
     * with NullPointerException on first use.
     */
    protected transient InterfaceAddress interfaceAddress;
    private boolean effective;

    @Override
    public boolean effective() {
        return this.effective;
    }

    @Override
    public String getIpAddr() {
        return this.interfaceAddress.getAddress().getHostAddress();
    }

    @Override
    public Short getPrefixLen() {
        return this.interfaceAddress.getNetworkPrefixLength();
    }

    @Override
    public byte[] ipHex2Bytes() {
        return this.interfaceAddress.getAddress().getAddress();
    }

    @Override
    public InetAddress inetAddress() {
        return this.interfaceAddress.getAddress();
    }

    @Override
    public InetAddress broadcastAddress() {
        return this.interfaceAddress.getBroadcast();
    }

    @Override
    public String toString() {
        return JsonUtil.toJSONString(this);
    }

    /**
     * Returns null for a null interface address, a null inner address, or an address that is
     * neither Inet4Address nor Inet6Address.
     */
    public static NetAddrInfo of(InterfaceAddress interfaceAddress) {
        if (ObjectUtil.isNull(interfaceAddress) || ObjectUtil.isNull(interfaceAddress.getAddress())) {
            return null;
        }
        InetAddress inetAddress = interfaceAddress.getAddress();
        if (ObjectUtil.isNull(inetAddress)) {
            return null;
        }
        AbstractNetAddrInfo result = null;
        if (inetAddress instanceof Inet4Address) {
            result = new IpV4AddrInfo();
        }
        if (inetAddress instanceof Inet6Address) {
            result = new IpV6AddrInfo();
        }
        if (ObjectUtil.isNotNull(result)) {
            result.interfaceAddress = interfaceAddress;
            // Evaluated once here through NetUtil, so effective() returns this cached value rather
            // than checking the address again.
            result.effective = NetUtil.effectiveInetAddress(interfaceAddress.getAddress());
        }
        return result;
    }

}
