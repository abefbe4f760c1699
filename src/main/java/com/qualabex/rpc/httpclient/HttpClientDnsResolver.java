/*
 * Adapts NetGuardDns to the Apache HttpClient DnsResolver interface as a lazily created singleton.
 * Lookups go to NetGuardDns when its native library has loaded, and otherwise to OkHttp's system
 * resolver.
 */
package com.qualabex.rpc.httpclient;

import com.qualabex.rpc.NetGuardDns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

import org.apache.http.conn.DnsResolver;

public class HttpClientDnsResolver implements DnsResolver {
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile DnsResolver I;

    public static DnsResolver getInstance() {
        if (null == I) {
            synchronized (HttpClientDnsResolver.class) {
                if (null == I) {
                    I = new HttpClientDnsResolver();
                }
            }
        }
        return I;
    }

    private HttpClientDnsResolver() {
    }

    @Override
    public InetAddress[] resolve(String host) throws UnknownHostException {
        NetGuardDns netGuardDns = NetGuardDns.getInstance();
        if (netGuardDns.isLibLoadSuccess()) {
            // Once the library is loaded, its result is returned as is, with no system fallback
            // here.
            return NetGuardDns.getInstance().getNetAddressArrayByHostAsync(host);
        }

        List<InetAddress> addresses = Dns.SYSTEM.lookup(host);
        if (null == addresses || addresses.isEmpty()) {
            // An empty or null system result returns the shared empty array.
            return NetGuardDns.EMPTY_ADDRESS_ARRAY;
        }

        InetAddress[] result = new InetAddress[addresses.size()];
        return addresses.toArray(result);
    }
}
