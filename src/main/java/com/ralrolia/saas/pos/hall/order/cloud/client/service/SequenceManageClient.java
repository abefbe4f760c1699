package com.ralrolia.saas.pos.hall.order.cloud.client.service;

/**
 * sequence 管理服务：按业务 key 生成下一个 ID
 */
public interface SequenceManageClient {
    /**
     * The return type is a primitive long, so callers never receive null here.
     */
    long nextId(String key);
}
