/*
 * Carries one item of a batch call: id, success flag, content and play count.
 */
package com.ralrolia.saas.fulfill.client.model.call;

import lombok.Data;

/**
 * callFlag defaults to false, while playCount stays null until it is set.
 */
@Data
public class BatchCallItemDTO {

    /**
     * 唤起id
     */
    private String callId;

    /**
     * 是否已经成功唤起
     */
    private boolean callFlag;

    /**
     * 唤起内容
     */
    private String content;

    /**
     * 播放次数
     */
    private Integer playCount;

}
