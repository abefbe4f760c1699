package com.ralrolia.saas.kds.facade.speech.request;

import com.ralrolia.saas.kds.facade.fulfill.request.OprBatchOrderRequest;
import lombok.Data;

/**
 * 语音播报请求：data 为对应播报类型模型的 JSON
 */
@Data
public class SpeechRequest extends OprBatchOrderRequest {

    /**
     * 播报类型
     */
    private String speechType;

    /**
     * 播报数据（JSON）
     */
    private String data;

    /**
     * 登录token，KPOS叫号时使用
     */
    private String token;
}
