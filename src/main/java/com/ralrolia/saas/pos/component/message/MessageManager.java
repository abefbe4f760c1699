/*
 * Lazily creates one shared resolver on the first getInstance call. It tries
 * DefaultCloudMessageResolver by reflection and falls back to DefaultMessageResolver when that
 * class cannot be loaded or built. The same resolver object serves as both producer and register.
 */
package com.ralrolia.saas.pos.component.message;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

import lombok.SneakyThrows;

/**
 * 消息组件
 *
 */
public class MessageManager {

    private static MessageManager I;
    private final MessageProducer producer;
    private final MessageRegister register;

    /**
     * SneakyThrows lets reflective exceptions from the fallback escape undeclared, so a failure
     * there surfaces from getInstance.
     */
    @SneakyThrows
    private MessageManager() {
        MessageResolver resolver = null;
        try {
            final Class<?> clazz = Class.forName("com.ralrolia.saas.pos.component.message.DefaultCloudMessageResolver");
            resolver = (MessageResolver) clazz.getConstructor().newInstance();
        } catch (Throwable e) {
            // Cloud resolver unavailable, fall back to the default resolver.
        }
        if (ObjectUtil.isNull(resolver)) {
            final Class<?> clazz = Class.forName("com.ralrolia.saas.pos.component.message.DefaultMessageResolver");
            resolver = (MessageResolver) clazz.getConstructor().newInstance();
        }
        // Both roles share one instance, so listeners registered through the register see messages
        // fed through the producer.
        this.producer = resolver;
        this.register = resolver;
    }

    /**
     * 获取实例
     *
     * @return 消息管理实例
     */
    public static MessageManager getInstance() {
        if (ObjectUtil.isNull(I)) {
            synchronized (MessageManager.class) {
                if (ObjectUtil.isNull(I)) {
                    I = new MessageManager();
                }
            }
        }
        return I;
    }

    public MessageProducer getProducer() {
        return producer;
    }

    public MessageRegister getRegister() {
        return register;
    }

}
