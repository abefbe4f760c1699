package com.ralrolia.saas.pos.common.emulate.request;

/**
 * 回放时执行sql
 */
public class ExecuteSqlRequest extends BaseEmulateRequest {
}
