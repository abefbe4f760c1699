/*
 * Subclasses the SLS LogProducer and adds nothing; the constructor passes the ProducerConfig
 * straight to the parent.
 */
package com.ralrolia.saas.pos.component.log.producer.adapt;

import com.aliyun.openservices.aliyun.log.producer.LogProducer;
import com.aliyun.openservices.aliyun.log.producer.ProducerConfig;

/**
 * SLS 日志 producer。FailOverClient 对发送失败与普通 Client 的处理相同（异常照常抛出），
 * 所以这里直接使用 SDK 自带的 client。
 */
public class LogProducerAdapt extends LogProducer {

    public LogProducerAdapt(ProducerConfig producerConfig) {
        super(producerConfig);
    }
}
