/*
 * Implements OkHttp's Dns by asking NetGuardDns for IP strings and converting them to InetAddress
 * values. It falls back to the system resolver when no IPs come back or when anything is thrown.
 */
package com.qualabex.rpc.okhttp;

import com.qualabex.rpc.NetGuardDns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/**
 * 直接依赖NetGuardDns-Java请求域名解析
 *
 */
public class NetGuardOkHttpDns implements Dns {

    private static NetGuardOkHttpDns instance = null;

    private NetGuardOkHttpDns() {
    }

    public static NetGuardOkHttpDns getInstance() {
        if (instance == null) {
            instance = new NetGuardOkHttpDns();
        }
        return instance;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        try {
            // A null or empty array skips the conversion and goes straight to the system resolver.
            String[] ips = NetGuardDns.getInstance().getIpsByHostAsync(hostname);
            if (ips != null && ips.length > 0) {
                List<InetAddress> inetAddresses = new ArrayList<>();
                for (String ip : ips) {
                    // getByName parses a literal IP without another DNS query; if any entry fails
                    // to parse, the whole list is abandoned in favour of the system lookup.
                    inetAddresses.add(InetAddress.getByName(ip));
                }
                return inetAddresses;
            }
            return Dns.SYSTEM.lookup(hostname);

        } catch (Throwable throwable) {
            // fall back to the system resolver
        }
        // Throwable is caught, so even errors raised from native code end up here; failures of
        // this final system lookup propagate to the caller.
        return Dns.SYSTEM.lookup(hostname);
    }
}
