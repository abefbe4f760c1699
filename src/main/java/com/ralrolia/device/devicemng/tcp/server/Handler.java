/*
 * Base class for command handlers, where each subclass fixes P, the type of its request
 * parameters. The constructor reads P from the subclass's generic superclass.
 * onResponseCallMessage parses the request's JSON params into P through GsonUtil, runs onHandle,
 * and serializes a BaseResp that echoes the request id and command. On success the response's data
 * is itself a JSON string of the result data.
 */
package com.ralrolia.device.devicemng.tcp.server;

import com.ralrolia.device.devicemng.tcp.common.BaseReq;
import com.ralrolia.device.devicemng.tcp.common.BaseResp;
import com.ralrolia.device.devicemng.tcp.common.Result;
import com.ralrolia.device.devicemng.utils.GsonUtil;
import com.ralrolia.device.devicemng.utils.StringUtils;
import com.ralrolia.saas.pos.lan.server.Connection;
import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class Handler<P> {

    private static Gson sGson = new Gson();

    private Type reqParamType;

    public Handler() {
        // A subclass must extend Handler with a concrete type argument, such as Handler<Foo>; a
        // raw subclass makes this throw.
        this.reqParamType = getSuperclassTypeParameter(getClass(), 0);
    }


    public Type getReqParamType() {
        return reqParamType;
    }

    protected abstract Result onHandle(Connection connection, P p);

    public String onResponseCallMessage(Connection connection, BaseReq request) {
        String responseMsgBody = null;
        if (request != null && !StringUtils.isEmpty(request.getCmd())) {
            P params = GsonUtil.jsonToObject(request.getParams(), getReqParamType());
            Result result = onHandle(connection, params);
            // onHandle must return a non-null Result, since its flag is read here directly.
            if (result.isSuccessful()) {
                // Data is JSON-encoded twice: first the result data into a string, then the whole
                // envelope. Null data becomes an empty string.
                responseMsgBody = sGson.toJson(BaseResp.success(request.getReqId(), request.getCmd(), result.getData() == null ? "" : sGson.toJson(result.getData())));
            } else {
                responseMsgBody = sGson.toJson(BaseResp.error(request.getReqId(),
                        request.getCmd(), result.getError(), result.getErrorMsg()));
            }
        }
        // Null when the request or its command is missing.
        return responseMsgBody;

    }

    Type getSuperclassTypeParameter(Class<?> subclass, int index) {
        Type superclass = subclass.getGenericSuperclass();
        // A plain Class superclass means no type argument was supplied.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        // Gson's canonical form of the type argument is what GsonUtil later parses against.
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[index]);
    }


}
