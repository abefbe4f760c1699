/*
 * Builds the file-system layout of the local queue under the database path held by
 * LocalServerSpringHolder. There is one folder per topic for consumer records. Each topic also has
 * init, success and dead message folders, and each message is a file named by its id.
 */
package com.ralrolia.pos.common.lqueue.client;

import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;

import java.io.File;

public class LQMessageTopicUtil {

    public static  String lqDir() {
        // Nothing is cached, so each call reads the holder's current db path again.
        return LocalServerSpringHolder.get().getDbPath() + File.separator + "lqueue";
    }

    public static String msgDir() {
        return lqDir() + File.separator + "message";
    }

    public static String consumerRecordDir(String topic) {
        return lqDir() + File.separator + "consumer" + File.separator + topic;
    }

    public static String messageSuccessDir(String topic) {
        return msgDir() + File.separator + topic + File.separator + "success";
    }

    public static String messageInitDir(String topic) {
        return msgDir() + File.separator + topic + File.separator + "init";
    }

    public static String messageDeadDir(String topic) {
        return msgDir() + File.separator + topic + File.separator + "dead";
    }

    /**
     * For example, with db path /data, a '/' separator, topic t and id m, this gives
     * /data/lqueue/message/t/success/m.
     */
    public static String successMessageFilePath(String topic, String msgId) {
        return messageSuccessDir(topic) + File.separator + msgId;
    }

    public static String initMessageFilePath(String topic, String msgId) {
        return messageInitDir(topic) + File.separator + msgId;
    }

    public static String deadMessageFilePath(String topic, String msgId) {
        return messageDeadDir(topic) + File.separator + msgId;
    }

}
