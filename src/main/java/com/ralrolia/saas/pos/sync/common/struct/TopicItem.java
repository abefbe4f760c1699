/*
 * Identifies a subscription by type, busi and optional source. At construction it derives two keys
 * through MessageUtil.createMessageKey: topic from type and busi, and topicFull from all three.
 * Equality compares topicFull when both items carry a source and falls back to topic otherwise.
 * Hashing always uses topic.
 */
package com.ralrolia.saas.pos.sync.common.struct;

import com.ralrolia.saas.pos.sync.common.utils.MessageUtil;
import com.ralrolia.saas.pos.sync.common.utils.SyncEmptyUtil;

import java.io.Serializable;

/**
 * 订阅主题
 */
public class TopicItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;
    private String busi;
    private String source;
    private String topic;
    private String topicFull;


    /**
     * Code outside the class must use the public constructor, which always derives topic and
     * topicFull.
     */
    private TopicItem() {
    }

    public TopicItem(String type, String busi, String source) {
        this.type = type;
        this.busi = busi;
        this.source = source;
        createTopic(type, busi, source);
    }


    /**
     * Both keys are computed once here, and no setters exist, so they cannot drift from type, busi
     * and source afterwards.
     */
    private void createTopic(String type, String busi, String source) {
        this.topic = MessageUtil.createMessageKey(type, busi);
        this.topicFull = MessageUtil.createMessageKey(type, busi, source);
    }

    public String getType() {
        return type;
    }

    public String getBusi() {
        return busi;
    }

    public String getSource() {
        return source;
    }

    public String getTopic() {
        return topic;
    }

    public String getTopicFull() {
        return topicFull;
    }

    @Override
    public int hashCode() {
        // Hashing only topic makes items with the same type and busi hash alike whatever their
        // source, which keeps the hash in step with the topic-only comparison used when a source
        // is empty.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((topic == null) ? 0 : topic.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        TopicItem other = (TopicItem) obj;
        // 双方都带来源时按完整主题比较，否则只比较主题
        if (SyncEmptyUtil.isEmptyText(source) || SyncEmptyUtil.isEmptyText(other.source)) {
            // For example, (SYNC, order, empty source) matches (SYNC, order, A) here because only
            // the two topics are compared.
            return topic.equals(other.topic);
        }
        return topicFull.equals(other.topicFull);

    }

    @Override
    public String toString() {
        // The output leaves out topicFull, so two items with different full keys can print alike
        // apart from their source.
        StringBuilder sb = new StringBuilder("TopicItem{");
        sb.append("type='");
        sb.append(type);
        sb.append("'busi='");
        sb.append(busi);
        sb.append("'source='");
        sb.append(source);
        sb.append("'topic='");
        sb.append(topic);
        sb.append('}');
        return sb.toString();
    }
}
