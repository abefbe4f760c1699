/*
 * Concrete SlsProducer that writes SlsLog records to an SLS logstore through the aliyun log
 * producer and may upload a record again through LogRetryClient when the write fails. doStart
 * builds the underlying producer from ProjConfig. doSnd turns each record into a LogItem and sends
 * it with this object as the producer Callback, so onCompletion forwards failures to the
 * SlsCallback. A second, Guava callback on the same send runs on a small shared static pool,
 * matches the record against the LogRetryConfig rules and, on a match, uploads it with up to three
 * extra attempts. doStart must run before doSnd or doClose, because both use producer and
 * projConfig.
 */
package com.ralrolia.saas.pos.component.log.producer;

import com.aliyun.openservices.aliyun.log.producer.Attempt;
import com.aliyun.openservices.aliyun.log.producer.Callback;
import com.aliyun.openservices.aliyun.log.producer.Producer;
import com.aliyun.openservices.aliyun.log.producer.ProducerConfig;
import com.aliyun.openservices.aliyun.log.producer.ProjectConfig;
import com.aliyun.openservices.aliyun.log.producer.Result;
import com.aliyun.openservices.log.common.LogItem;
import com.ralrolia.saas.pos.common.trace.executor.EagleEyeThreadPoolExecutor;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.log.config.LogRetryConfig;
import com.ralrolia.saas.pos.component.log.config.ProjConfig;
import com.ralrolia.saas.pos.component.log.config.SlsProducerConfig;
import com.ralrolia.saas.pos.component.log.entity.SlsAttempt;
import com.ralrolia.saas.pos.component.log.entity.SlsLog;
import com.ralrolia.saas.pos.component.log.entity.SlsResult;
import com.ralrolia.saas.pos.component.log.producer.adapt.LogProducerAdapt;
import com.ralrolia.saas.pos.component.log.request.ConsistencyRequest;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLogRetryConfig;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SlsLogProducer extends SlsProducer implements Callback {
    private static final Logger LOGGER = LoggerFactory.getLogger("DEFAULT");

    private SlsCallback callback;
    private Producer producer;
    private ProjConfig projConfig;
    /**
     * Shared by every instance, with at most 4 threads and 100 queued tasks. DiscardPolicy drops
     * retry work beyond that without any log line, so a burst of failures can lose retries.
     */
    private static final ListeningExecutorService listeningExecutorService =
            MoreExecutors.listeningDecorator(new ThreadPoolExecutor(2, 4, 1, TimeUnit.MINUTES,
                    new ArrayBlockingQueue<Runnable>(100), new ThreadFactoryBuilder().setNameFormat("sunfire-retry-thread-%d").build(), new ThreadPoolExecutor.DiscardPolicy()));

    @Override
    protected ExecutorService genExecutor() {
        // SlsProducer runs its start and send tasks on this pool: 2 core threads, 8 at most, and
        // 128 queued tasks. When the pool is full, AbortPolicy makes execute throw
        // RejectedExecutionException, and that exception propagates out of SlsProducer.send.
        return new EagleEyeThreadPoolExecutor(2, 8, 60, TimeUnit.SECONDS,
                new ArrayBlockingQueue<Runnable>(128), new ThreadFactory() {
            @Override
            public Thread newThread(final Runnable r) {
                // Wraps r in a new Runnable. Daemon threads do not keep the JVM alive, and every
                // thread gets the same name.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        r.run();
                    }
                });
                thread.setName("sls-log-producer");
                thread.setDaemon(true);
                return thread;
            }
        }, new ThreadPoolExecutor.AbortPolicy());
    }

    @Override
    protected void doStart(ProjConfig projConfig, SlsProducerConfig producerConfig, SlsCallback callback) {
        this.callback = callback;
        this.projConfig = projConfig;
        // A batch is flushed once it has waited 15 seconds, reaches 1 MiB, or holds 1024 items.
        // The overall byte cap comes from SlsProducer and is 10 MiB.
        ProducerConfig config = new ProducerConfig();
        config.setTotalSizeInBytes(producerConfig.getTotalSizeInBytes());
        config.setLingerMs((int) TimeUnit.SECONDS.toMillis(15));
        config.setBatchSizeThresholdInBytes(1024 * 1024);
        config.setBatchCountThreshold(1024);
        ProjectConfig projectConfig = new ProjectConfig(projConfig.getProject(), projConfig.getEndPoint(),
                projConfig.getAk(), projConfig.getAks());
        // Each send names the project from projConfig, and that project must be the one registered
        // here.
        producer = new LogProducerAdapt(config);
        producer.putProjectConfig(projectConfig);
    }

    @Override
    protected void doSnd(SlsLog slsLog) throws Exception {
        // Copies every content entry into the item, but logTime is not copied.
        LogItem logItem = new LogItem();
        for (Map.Entry<String, String> entry : slsLog.getContents().entrySet()) {
            logItem.PushBack(entry.getKey(), entry.getValue());
        }
        // 发送日志并回调sunfire重试接口
        ListenableFuture<Result> future = producer.send(projConfig.getProject(), projConfig.getLogStore(), logItem, this);
        // If attaching the retry callback fails, the error is only logged, and the send already
        // handed to the producer stands.
        try {
            addFailCallback(slsLog, future);
        } catch (Exception e) {
            LoggerAsynUtil.warn(e, LOGGER, "addFailCallback error");
        }
    }

    /**
     * 添加发送失败时的重试回调
     */
    private void addFailCallback(final SlsLog slsLog, ListenableFuture<Result> future) {
        // Without a future or a client, no retry is attached. The client is looked up again when
        // the upload runs.
        if (future == null || LogRetryClientUtil.getLogRetryClient() == null) {
            return;
        }

        Futures.addCallback(future, new FutureCallback<Result>() {
            @Override
            public void onSuccess(@NullableDecl Result result) {
                // A null result is treated like a success and is not retried.
                if (result == null || result.isSuccessful()) {
                    return;
                }
                doRetry();
            }

            @Override
            public void onFailure(Throwable throwable) {
                doRetry();
            }

            private void doRetry() {
                // Matching and upload run inside a catch-all that drops any Throwable without
                // logging.
                try {
                    ConsistencyRequest consistencyRequest = new ConsistencyRequest();
                    // The rules are read once per failure, so a refresh only affects later
                    // failures. Null rules mean no retry.
                    List<SunfireLogRetryConfig> sunfireLogRetryConfigs = LogRetryConfig.sunfireLogRetryConfigs;
                    if (sunfireLogRetryConfigs == null) {
                        return;
                    }
                    boolean match = false;
                    String action = slsLog.getContents().get("biz_action");
                    String category = slsLog.getContents().get("biz_category");
                    String property = slsLog.getContents().get("biz_property");
                    String errorCode = slsLog.getContents().get("err_code");
                    String dataType = null;
                    // Rules are tried in list order and the first match wins. A null field in a
                    // rule matches any value, including a missing key. For example, a rule with
                    // only action set to pay matches every log whose biz_action is pay, whatever
                    // its category, property or error code, and that rule's dataType is sent.
                    for (SunfireLogRetryConfig sunfireLogRetryConfig : sunfireLogRetryConfigs) {
                        if ((sunfireLogRetryConfig.getAction() == null || sunfireLogRetryConfig.getAction().equals(action))
                                && (sunfireLogRetryConfig.getCategory() == null || sunfireLogRetryConfig.getCategory().equals(category))
                                && (sunfireLogRetryConfig.getProperty() == null || sunfireLogRetryConfig.getProperty().equals(property))
                                && (sunfireLogRetryConfig.getErrorCode() == null || sunfireLogRetryConfig.getErrorCode().equals(errorCode))) {
                            match = true;
                            dataType = sunfireLogRetryConfig.getDataType();
                            break;
                        }
                    }
                    if (!match) {
                        return;
                    }
                    // Shop and device ids are read from the static config when the retry runs, and
                    // they stay null if nothing has set them.
                    consistencyRequest.setShopId(LogRetryConfig.shopId);
                    consistencyRequest.setDeviceId(LogRetryConfig.deviceId);
                    consistencyRequest.setDataType(dataType);
                    consistencyRequest.setDataSource("XLOG");
                    consistencyRequest.setData(slsLog.getContents());
                    // The call starts with retry 0 and recurses while retry is below 3, so it runs
                    // at most four times, with retry values 0, 1, 2 and 3.
                    dataUpload(consistencyRequest, 0);
                } catch (Throwable throwable) {
                }
            }

            private void dataUpload(ConsistencyRequest consistencyRequest, int retry) {
                try {
                    // The returned IotBizResult is ignored, so only a thrown exception leads to
                    // another attempt. A failure reported inside the result is not retried.
                    LogRetryClientUtil.getLogRetryClient().dataUpload(consistencyRequest);
                } catch (Exception logRetryClientException) {
                    LoggerAsynUtil.error(logRetryClientException, LOGGER, "logRetryClient.dataUpload error, retry count:" + retry);
                    // The next attempt runs immediately, with no delay, on the same pool thread.
                    if (retry < 3) {
                        // 重试3次
                        dataUpload(consistencyRequest, retry + 1);
                    }
                }
            }
        }, listeningExecutorService);
    }

    @Override
    protected void doClose() {
        try {
            // Waits up to 3 seconds for pending batches. Any error, including interruption, is
            // logged and not rethrown.
            producer.close(TimeUnit.SECONDS.toMillis(3));
        } catch (Throwable t) {
            LoggerAsynUtil.error(t, LOGGER, "err when close sls producer");
        }
    }

    @Override
    public void onCompletion(Result result) {
        // The producer calls this for each send. Nothing is reported when no SlsCallback was given
        // or when the send succeeded.
        if (ObjectUtil.isNull(callback)) {
            return;
        }
        if (BooleanUtil.isTrue(result.isSuccessful())) {
            return;
        }
        SlsResult slsResult = transResult(result);
        callback.onCompletion(slsResult);
    }

    private SlsResult transResult(Result result) {
        // Attempts keep their order, and a null or empty list gives an empty list.
        List<SlsAttempt> attempts = transAttempt(result.getReservedAttempts());
        return new SlsResult(result.isSuccessful(), attempts, result.getAttemptCount());
    }

    private List<SlsAttempt> transAttempt(List<Attempt> attempts) {
        if (CollectionUtil.isEmpty(attempts)) {
            return ListUtil.empty();
        }
        List<SlsAttempt> result = ListUtil.list(true);
        for (Attempt attempt : attempts) {
            SlsAttempt slsAttempt = new SlsAttempt(attempt.isSuccess(), attempt.getRequestId(), attempt.getErrorCode(), attempt.getErrorMessage(), attempt.getTimestampMs());
            result.add(slsAttempt);
        }
        return result;
    }
}
