/*
 * Pairs a subscription topic, built as a TopicItem from type, busi and source, with the listener
 * that receives its messages and an idempotence flag. Equality and hashing cover all three fields,
 * so the same listener registered with a different flag or topic counts as a different subscriber.
 */
package com.ralrolia.saas.pos.sync.common.struct;

import com.ralrolia.saas.pos.sync.ReceiveMsgListener;

import java.io.Serializable;
import java.util.Objects;

/**
 * 订阅者数据
 */
public class SubscriberVo implements Serializable {

    /**
     * 是否支持幂等
     */
    private boolean enableIdempotent = true;
    /**
     * 主题
     */
    private TopicItem topicItem;
    /**
     * 订阅者响应消息监听器
     */
    private ReceiveMsgListener receiveMsgListener;

    /**
     * This constructor leaves topicItem null, and the topic getters dereference topicItem, so
     * calling them on such an instance would throw.
     */
    private SubscriberVo() {
    }

    public SubscriberVo(String type, String busi, String source, boolean enableIdempotent, ReceiveMsgListener receiveMsgListener) {
        this.topicItem = new TopicItem(type, busi, source);
        this.receiveMsgListener = receiveMsgListener;
        this.enableIdempotent = enableIdempotent;
    }

    public String getType() {
        return topicItem.getType();
    }

    public String getBusi() {
        return topicItem.getBusi();
    }

    /**
     * The key is the topic built from type and busi only; source is not part of it.
     */
    public String getKey() {
        return topicItem.getTopic();
    }

    public boolean isEnableIdempotent() {
        return enableIdempotent;
    }

    public ReceiveMsgListener getReceiveMsgListener() {
        return receiveMsgListener;
    }

    @Override
    public int hashCode() {
        // The hash starts from the flag as 1 or 0 and mixes in the topic and listener hashes, with
        // 0 for a null field.
        int result = (enableIdempotent ? 1 : 0);
        result = 31 * result + (topicItem != null ? topicItem.hashCode() : 0);
        result = 31 * result + (receiveMsgListener != null ? receiveMsgListener.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SubscriberVo that = (SubscriberVo) o;

        if (enableIdempotent != that.enableIdempotent) return false;
        // This relies on TopicItem.equals, which ignores source when either side's source is
        // empty, so two subscribers can be equal even when their sources differ.
        if (!Objects.equals(topicItem, that.topicItem)) return false;
        if (!Objects.equals(receiveMsgListener, that.receiveMsgListener)) return false;

        return true;
    }
}
