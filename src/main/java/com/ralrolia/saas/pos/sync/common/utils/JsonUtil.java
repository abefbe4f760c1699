package com.ralrolia.saas.pos.sync.common.utils;

/**
 * 同步客户端的 JSON 工具，与 POS 共用实现
 */
public class JsonUtil extends com.ralrolia.saas.pos.common.util.JsonUtil {
}
