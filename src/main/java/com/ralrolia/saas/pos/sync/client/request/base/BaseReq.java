/*
 * Builds a request with an ID, a command name and parameters, turning the typed parameter object
 * into a JSON string with JsonUtil when it is constructed.
 */
package com.ralrolia.saas.pos.sync.client.request.base;

import com.ralrolia.saas.pos.sync.common.utils.JsonUtil;

public class BaseReq<P> extends Cmd{
    private String params;

    public BaseReq(String reqId,String cmd,P param) {
        this.reqId = reqId;
        this.cmd = cmd;
        // Only the JSON text is kept, so setParams must be given JSON text that is already
        // serialized.
        this.params = JsonUtil.toJSONString(param);
    }

    /**
     * 获取参数
     */
    public String getParams() {
        return params;
    }

    /**
     * 设置参数
     */
    public void setParams(String params) {
        this.params = params;
    }
}
