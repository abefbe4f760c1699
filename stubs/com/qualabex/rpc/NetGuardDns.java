// Stand-in for the NetGuardDns HTTPDNS SDK (not served; its native library has no Linux build): a no-op,
// the native library never loads, so callers fall back to the system resolver.
package com.qualabex.rpc;

import java.net.InetAddress;
import java.util.List;

public class NetGuardDns {

    public static final InetAddress[] EMPTY_ADDRESS_ARRAY = new InetAddress[0];

    private static final NetGuardDns INSTANCE = new NetGuardDns();

    private InitConfig config;

    public static NetGuardDns getInstance() {
        return INSTANCE;
    }

    public void init(InitConfig config) {
        this.config = config;
        if (config != null && config.logSink != null) {
            config.logSink.log(1, "NetGuardDns stand-in: no native library, system DNS is used");
        }
    }

    public void setPreResolveHost(List<String> hosts) {
    }

    public boolean isLibLoadSuccess() {
        return false;
    }

    public String[] getIpsByHostAsync(String host) {
        return new String[0];
    }

    public InetAddress[] getNetAddressArrayByHostAsync(String host) {
        return EMPTY_ADDRESS_ARRAY;
    }
}
