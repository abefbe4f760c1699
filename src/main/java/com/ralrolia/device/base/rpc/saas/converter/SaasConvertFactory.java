/*
 * Supplies the gateway's converters. Request bodies are built by SaasRequestBodyConverter from the
 * invoked Method, and response bodies by SaasResponseBodyConverter from the declared type and
 * annotations.
 */
package com.ralrolia.device.base.rpc.saas.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import brinerex.Converter;
import brinerex.BrineRex;

/**
 * json convertors
 */
public class SaasConvertFactory extends Converter.Factory {

    private Converter.Factory mDelegateFactory;

    /**
     * Each call returns a new factory, and each lookup creates a new converter.
     */
    public static Converter.Factory create() {
        return new SaasConvertFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, BrineRex brinerex) {
        return new SaasResponseBodyConverter<>(type, annotations);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Method method, BrineRex brinerex) {
        return new SaasRequestBodyConverter<>(method, brinerex);
    }
}
