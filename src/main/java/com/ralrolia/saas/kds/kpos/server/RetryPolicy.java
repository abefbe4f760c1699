package com.ralrolia.saas.kds.kpos.server;

/**
 * client重试策略
 */
public interface RetryPolicy {

    /**
     * 是否允许重试
     *
     * @param retries 重试次数
     */
    boolean allowRetry(int retries);

    /**
     * 下次重试暂停多久的策略。<br/>
     * 返回值将被用作重连的延迟时间
     *
     * @param retryCount 重试次数
     * @return 需要等待的时间，单位是毫秒
     */
    long getSleepTimeMs(int retryCount);
}
