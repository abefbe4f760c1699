/*
 * Plain Lombok holder for the three parts of an RPC frame body; header and body stay untyped JSON
 * objects.
 */
package com.ralrolia.saas.kds.common.handler.rpc;

import com.alibaba.fastjson.JSONObject;

import lombok.Data;

/**
 * Body of a CLIENT_RPC frame: {"action": "/path", "header": {...}, "body": {...}}.
 */
@Data
public class JsonInfo {
    private String action;
    private JSONObject header;
    private JSONObject body;
}
