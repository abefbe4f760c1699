/*
 * Pairs the parsed request with its result for one RPC call, as recorded by saveEmulate through
 * the builder.
 */
package com.ralrolia.saas.kds.common.handler.rpc;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Getter
public class ServerRecordInfo {
    private Object request;
    private Object result;
}
