// Stand-in for the NetGuardDns HTTPDNS SDK (not served): its Netty resolver, here the JDK's own lookup.
package com.qualabex.rpc.netty;

import io.netty.resolver.DefaultNameResolver;
import io.netty.util.concurrent.EventExecutor;

public class NettyDnsResolver extends DefaultNameResolver {

    public NettyDnsResolver(EventExecutor executor) {
        super(executor);
    }
}
