package com.ralrolia.saas.kds.model.speech;

import lombok.Data;

/**
 * 推送给屏显的一条语音播报
 */
@Data
public class SpeechModel {

    /**
     * 播报类型
     */
    private String type;

    /**
     * 播报内容
     */
    private String content;

    /**
     * 播报次数
     */
    private Integer count;

    /**
     * 生成时间（毫秒）
     */
    private Long time;
}
