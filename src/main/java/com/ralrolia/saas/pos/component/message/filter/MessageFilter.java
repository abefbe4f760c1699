/*
 * Catches repeated deliveries of the same message by remembering message ids in one process-wide
 * Guava cache. An unseen id loads as -1, which marks it as new; once handled, the id is stored
 * with the current time and counts as processed until it expires or is evicted.
 */
package com.ralrolia.saas.pos.component.message.filter;

import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.message.types.Message;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MessageFilter
 * <pre>
 *     消息过滤器(过滤重复推送的消息)
 * </pre>
 *
 */
public class MessageFilter {

    private static final Logger LOGGER = LoggerFactory.getLogger("MESSAGE_MODULE");
    /**
     * Upper bound on remembered ids; past it the cache evicts entries, and an evicted id passes as
     * new again.
     */
    private static final Integer MAX_KEY_NUMBER = 5000;
    /**
     * Seconds an id stays remembered after it is written: 60 * 60 = 3600, one hour.
     */
    private static final Integer KEY_TTL = 60 * 60;

    private static LoadingCache<String, Long> cacheMap = CacheBuilder.newBuilder().maximumSize(MAX_KEY_NUMBER).expireAfterWrite(KEY_TTL, TimeUnit.SECONDS).build(
            new CacheLoader<String, Long>() {
                @Override
                public Long load(String key) throws Exception {
                    // Sentinel for an unseen id; a recorded id holds a millisecond timestamp
                    // instead.
                    return -1L;
                }
            }
    );

    /**
     * 检查消息是否已经被处理
     *
     * @param message 待检查的消息
     * @return true:表示已经被处理, false:表示未被处理
     */
    public static synchronized boolean checkMessageIsProcessed(Message message) {
        // Check and record happen under one lock, so two threads with the same id cannot both find
        // it new. The key is getMsgId, while logs show getMsgUniqueId. Example: the first call for
        // id "a" loads -1, stores the current time and returns false; a repeat within the hour
        // returns true.
        try {
            if (cacheMap.get(message.getMsgId()) != -1) {
                LoggerAsynUtil.warn(LOGGER, "已经消费过该消息:{0}", message.getMsgUniqueId());
                return true;
            } else {
                LoggerAsynUtil.info(LOGGER, "正在消费消息:{0}, 消费链路是:{1}", message.getMsgUniqueId(), message.getSndSource());
                cacheMap.put(message.getMsgId(), System.currentTimeMillis());
                return false;
            }
        } catch (ExecutionException e) {
            // A failed load reports the message as not processed and records nothing.
            return false;
        }

    }
}
