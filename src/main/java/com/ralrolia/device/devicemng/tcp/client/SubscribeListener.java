/*
 * Base for topic subscribers that captures its generic argument at construction so incoming
 * messages can be decoded to T; subclasses receive callbacks for subscribe success, failure and
 * each message.
 */
package com.ralrolia.device.devicemng.tcp.client;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Subclasses must name a concrete message type, for example new SubscribeListener<Foo>() {}, because
 * the type is read from the direct generic superclass and used to decode each topic message.
 */
public abstract class SubscribeListener<T> {

    /**
     * Runs while every subclass instance is constructed, so a subclass without a concrete type
     * argument fails as soon as it is created.
     */
    private Type responseType = getSuperclassTypeParameter(getClass());

    public Type getResponseType() {
        return responseType;
    }

    private static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        // An indirect subclass, such as B extends A where A extends SubscribeListener<Foo>, also
        // lands here, because only the direct superclass is read.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        // canonicalize converts the type into Gson's own form, so it compares equal to equivalent
        // types built elsewhere.
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    /**
     * 订阅成功
     */
    public abstract void onSuccess();

    /**
     * 订阅失败
     */
    public abstract void onFailure(Exception e);

    /**
     * 收到订阅消息
     */
    public abstract void onSubscribe(T data);
}
