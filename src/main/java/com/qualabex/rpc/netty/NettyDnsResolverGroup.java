/*
 * Supplies Netty with resolvers backed by NettyDnsResolver through one shared group instance.
 * Netty calls newResolver for each event executor, and each resolver is wrapped to handle socket
 * addresses.
 */
package com.qualabex.rpc.netty;

import io.netty.resolver.AddressResolver;
import io.netty.resolver.AddressResolverGroup;
import io.netty.util.concurrent.EventExecutor;

import java.net.InetSocketAddress;

/**
 * 自定义的DNS解析器，提供给Netty使用
 * 使用示例：Bootstrap().resolver(NettyDnsResolverGroup.INSTANCE)
 *
 */
public class NettyDnsResolverGroup extends AddressResolverGroup<InetSocketAddress> {
    /**
     * The private constructor makes this the only instance, to be passed to Bootstrap.resolver.
     */
    public static final NettyDnsResolverGroup INSTANCE = new NettyDnsResolverGroup();

    private NettyDnsResolverGroup() {
    }

    @Override
    protected AddressResolver<InetSocketAddress> newResolver(EventExecutor executor)
        throws Exception {
        // asAddressResolver turns the name resolver into one that resolves InetSocketAddress
        // values on the given executor.
        return new NettyDnsResolver(executor).asAddressResolver();
    }


}
