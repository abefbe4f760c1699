/*
 * Netty idle-state handler that watches only writes, firing a writer-idle event after 10,000 ms by
 * default or after the given number of milliseconds.
 */
package com.ralrolia.saas.kds.kpos.server.handler;

import io.netty.channel.ChannelHandler;
import io.netty.handler.timeout.IdleStateHandler;

import java.util.concurrent.TimeUnit;

@ChannelHandler.Sharable
public class ClientIdleCheckHandler extends IdleStateHandler {

  public ClientIdleCheckHandler() {
    super(0, 10 * 1000L, 0, TimeUnit.MILLISECONDS);
  }

  public ClientIdleCheckHandler(long writerIdleTimeSeconds) {
    super(0, writerIdleTimeSeconds, 0, TimeUnit.MILLISECONDS);
  }
}
