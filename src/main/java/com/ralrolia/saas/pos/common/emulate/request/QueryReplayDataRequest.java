package com.ralrolia.saas.pos.common.emulate.request;

/**
 * 查询回放数据
 */
public class QueryReplayDataRequest extends BaseEmulateRequest {
}
