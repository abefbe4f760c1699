/*
 * Turns a gateway HTTP body into a service method's return value in two passes: the whole body is
 * first parsed as SaasResp with data left as a raw JsonElement, and only after the envelope checks
 * pass is that element parsed again into the target type. A body with no JSON value or a failed
 * envelope becomes a SaasException, and a missing or JSON-null data field yields null.
 */
package com.ralrolia.device.base.rpc.saas.converter;

import com.ralrolia.device.base.rpc.exception.SaasException;
import com.ralrolia.device.base.rpc.response.SaasResp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Date;

import okhttp3.ResponseBody;

import brinerex.Converter;

/**
 * 统一http网关的响应体转换器：
 * 解析SaasResp，失败时抛出SaasException(code, msg)，成功时把data转换为服务方法的返回类型。
 */
public class SaasResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    /**
     * Keeps data as JsonElement so the envelope can be checked before the target type is applied.
     */
    private static final Type RESP_TYPE = new TypeToken<SaasResp<JsonElement>>() {
    }.getType();

    private final Type type;
    private final Annotation[] annotations;

    /**
     * Lenient parsing accepts slightly malformed JSON, and Date fields go through
     * DateDeserializer.
     */
    private final Gson gson = new GsonBuilder()
            .setLenient()
            .registerTypeAdapter(Date.class, new DateDeserializer())
            .create();

    public SaasResponseBodyConverter(Type type, Annotation[] annotations) {
        this.type = type;
        this.annotations = annotations;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() reads the whole body into memory and closes it, so the body can be consumed
        // only once.
        String body = value.string();
        SaasResp<JsonElement> saasResp = gson.fromJson(body, RESP_TYPE);
        if (saasResp == null) {
            throw SaasException.createDataEmptyException();
        }
        if (!saasResp.isSuccessful()) {
            throw new SaasException(saasResp.getCode(), saasResp.getMsg());
        }
        JsonElement data = saasResp.getData();
        // A successful reply without data returns null, so callers of a method with a return value
        // must allow null.
        if (data == null || data.isJsonNull()) {
            return null;
        }
        return gson.fromJson(data, type);
    }
}
