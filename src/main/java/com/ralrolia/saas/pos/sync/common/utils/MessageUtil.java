/*
 * Builds message keys by joining a message type and a business type with a hyphen, and can append
 * a source id as a third part.
 */
package com.ralrolia.saas.pos.sync.common.utils;

public class MessageUtil {

    public static String createMessageKey(String messageType, String bizType) {
        return messageType + "-" + bizType;
    }

    public static String createMessageKey(String messageType, String bizType, String sourceId) {
        String key = createMessageKey(messageType, bizType);
        // When SyncEmptyUtil.isEmptyText reports the source id empty, the two-part key is
        // returned; otherwise ("A","B","7") gives "A-B-7".
        if (SyncEmptyUtil.isEmptyText(sourceId)) {
            return key;
        }
        return key + "-" + sourceId;
    }
}
