/*
 * Compares IP addresses by their leading bytes and collects the usable addresses of the host's
 * network interfaces. The segment checks parse both strings through IPAddressUtil and let
 * checkBytes compare a fixed number of leading bytes. The interface methods walk the enumeration
 * from getNetworkInterfaces and pass each InterfaceAddress through effectiveInetAddress. They
 * return either plain address strings or NetAddrInfo objects grouped into NetInterfaceInfo. A
 * SocketException while listing interfaces becomes a null enumeration, and the callers turn that
 * into an empty list.
 */
package com.ralrolia.saas.pos.common.util;

import com.ralrolia.saas.pos.common.dto.AbstractNetAddrInfo;
import com.ralrolia.saas.pos.common.dto.NetAddrInfo;
import com.ralrolia.saas.pos.common.dto.NetInterfaceInfo;

import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;

/**
 * 网络工具类
 */
public final class NetUtil {


    private static final int IPV4_CHECK_BYTES_LEN = 2;

    /**
     * For IPv6 the first four bytes, the leading 32 bits, decide whether two addresses share a
     * segment.
     */
    private static final int IPV6_CHECK_BYTES_LEN = 4;


    /**
     *
     * @param compare        被解析的ipv4
     * @param compareTo      与之比较的IP
     */
    public static boolean isSameV4NetSegment(String compare, String compareTo) {
        // An empty string on either side answers false before any parsing happens.
        if (StringUtil.isEmpty(compare) || StringUtil.isEmpty(compareTo)) {
            return false;
        }
        byte[] compareBytes = IPAddressUtil.textToNumericFormatV4(compare);
        byte[] compareToBytes = IPAddressUtil.textToNumericFormatV4(compareTo);
        return checkBytes(compareBytes, compareToBytes, IPV4_CHECK_BYTES_LEN);
    }

    /**
     *
     * @param compare        被解析的ipv6
     * @param compareTo      与之比较的IP
     */
    public static boolean isSameV6NetSegment(String compare, String compareTo) {
        if (StringUtil.isEmpty(compare) || StringUtil.isEmpty(compareTo)) {
            return false;
        }
        byte[] compareBytes = IPAddressUtil.textToNumericFormatV6(compare);
        byte[] compareToBytes = IPAddressUtil.textToNumericFormatV6(compareTo);
        return checkBytes(compareBytes, compareToBytes, IPV6_CHECK_BYTES_LEN);
    }

    /**
     *
     * @param compare      被解析IP数组
     * @param compareTo      与之比较的IP数组
     * @param checkLen       对比byte长度
     */
    private static boolean checkBytes(byte[] compare, byte[] compareTo, int checkLen) {
        // A null array means the text was not parsed and gives false; otherwise both arrays must
        // hold at least checkLen bytes, and bytes past checkLen are ignored.
        if (ObjectUtil.isNull(compare) || ObjectUtil.isNull(compareTo)) {
            return false;
        }
        for (int i = 0; i < checkLen; i++) {
            if (compare[i] != compareTo[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取本网络所有有效的IP列表
     * @return 本网络可用IP列表
     */
    public static List<String> getLocalIp() {
        Enumeration<NetworkInterface> enumeration = getNetworkInterfaces();
        // Null here means listing the interfaces failed, so no addresses are reported.
        if (ObjectUtil.isNull(enumeration)) {
            return ListUtil.empty();
        }
        List<String> result = ListUtil.list(true);
        // Addresses of all interfaces are appended in enumeration order, and duplicates are kept.
        while (enumeration.hasMoreElements()) {
            NetworkInterface networkInterface = enumeration.nextElement();
            List<String> ipAddress = getEffectiveIpList(networkInterface);
            if (CollectionUtil.isNotEmpty(ipAddress)) {
                result.addAll(ipAddress);
            }
        }
        return result;
    }

    /**
     * 获取有效的网络接口列表
     * @return 有效的网络接口列表
     */
    public static List<NetInterfaceInfo> getEffectiveNetInterfaces() {
        Enumeration<NetworkInterface> interfaces = getNetworkInterfaces();
        if (ObjectUtil.isNull(interfaces)) {
            return ListUtil.empty();
        }
        List<NetInterfaceInfo> result = ListUtil.list(true);
        while (interfaces.hasMoreElements()) {
            NetworkInterface netInterface = interfaces.nextElement();
            // Interfaces without a single usable address come back null and are left out of the
            // result.
            NetInterfaceInfo iFaceInfo = getEffectiveNetInterface(netInterface);
            if (ObjectUtil.isNotNull(iFaceInfo)) {
                result.add(iFaceInfo);
            }
        }
        return result;
    }

    /**
     * 获取网络接口中有效的内容
     * @param netInterface 网络接口
     * @return 有效内容
     */
    public static NetInterfaceInfo getEffectiveNetInterface(NetworkInterface netInterface) {
        if (ObjectUtil.isNull(netInterface)) {
            return null;
        }
        // Returning null rather than an object with no addresses is what lets
        // getEffectiveNetInterfaces drop the interface.
        List<NetAddrInfo> ipAddress = getEffectiveIpAddress(netInterface);
        if (CollectionUtil.isEmpty(ipAddress)) {
            return null;
        }
        return new NetInterfaceInfo(netInterface, ipAddress);
    }

    /**
     * 获取一个网络中的有效IP地址组
     * @param networkInterface 网络接口
     * @return 有效IP地址组
     */
    public static List<String> getEffectiveIpList(NetworkInterface networkInterface) {
        if (ObjectUtil.isNull(networkInterface)) {
            return ListUtil.empty();
        }
        List<InterfaceAddress> interfaceAddresses = networkInterface.getInterfaceAddresses();
        if (CollectionUtil.isEmpty(interfaceAddresses)) {
            return ListUtil.empty();
        }
        List<String> result = ListUtil.list(true);
        for (InterfaceAddress interfaceAddress : interfaceAddresses) {
            InetAddress address = interfaceAddress.getAddress();
            // Link-local and loopback addresses are skipped here, and blank host strings are
            // skipped below.
            if (effectiveInetAddress(address)) {
                String ipAddress = address.getHostAddress();
                if (StringUtil.isNotBlank(ipAddress)) {
                    result.add(address.getHostAddress());
                }
            }
        }
        return result;
    }

    /**
     * 获取一个网络中的有效IP信息
     * @param networkInterface 网络接口
     * @return 有效IP信息
     */
    public static List<NetAddrInfo> getEffectiveIpAddress(NetworkInterface networkInterface) {
        if (ObjectUtil.isNull(networkInterface)) {
            return ListUtil.empty();
        }
        List<InterfaceAddress> interfaceAddresses = networkInterface.getInterfaceAddresses();
        if (CollectionUtil.isEmpty(interfaceAddresses)) {
            return ListUtil.empty();
        }
        List<NetAddrInfo> result = ListUtil.list(true);
        for (InterfaceAddress interfaceAddress : interfaceAddresses) {
            InetAddress address = interfaceAddress.getAddress();
            // An address must pass effectiveInetAddress and also the effective() check of the
            // NetAddrInfo built from it; a null from AbstractNetAddrInfo.of is dropped as well.
            if (effectiveInetAddress(address)) {
                NetAddrInfo addrInfo = AbstractNetAddrInfo.of(interfaceAddress);
                if (ObjectUtil.isNotNull(addrInfo) && BooleanUtil.isTrue(addrInfo.effective())) {
                    result.add(addrInfo);
                }
            }
        }
        return result;
    }

    /**
     * 获取全部的网络接口
     * @return 全部的网络接口
     */
    public static Enumeration<NetworkInterface> getNetworkInterfaces() {
        try {
            return NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            // The exception is swallowed, and every caller in this class checks for the null.
            return null;
        }
    }

    /**
     *  判断是否为有效的InetAddress
     * @param address InetAddress
     * @return true：有效 false：无效
     */
    public static boolean effectiveInetAddress(InetAddress address) {
        return ObjectUtil.isNotNull(address) && !address.isLinkLocalAddress() && !address.isLoopbackAddress();
    }

}
