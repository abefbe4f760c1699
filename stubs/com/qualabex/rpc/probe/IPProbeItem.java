// Stand-in for the NetGuardDns HTTPDNS SDK (not served): a host and port to probe.
package com.qualabex.rpc.probe;

public class IPProbeItem {

    private final String hostName;
    private final int port;

    public IPProbeItem(String hostName, int port) {
        this.hostName = hostName;
        this.port = port;
    }

    public String getHostName() {
        return hostName;
    }

    public int getPort() {
        return port;
    }
}
