/*
 * Manages the life cycle of an SLS log producer. start creates the executor and queues one
 * background task that polls SlsConfigHolder until the appender's ProjConfig appears, and that
 * task calls doStart only when both ak and aks are non-blank. send does nothing until the task
 * sets started. Sends run on the subclass executor from genExecutor, so doSnd can be called from
 * several threads at once. The checking flag stops a second start call from queuing another poller
 * while one is still waiting.
 */
package com.ralrolia.saas.pos.component.log.producer;

import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.log.appender.AppenderTypeEnum;
import com.ralrolia.saas.pos.component.log.config.ProjConfig;
import com.ralrolia.saas.pos.component.log.config.SlsConfigHolder;
import com.ralrolia.saas.pos.component.log.config.SlsProducerConfig;
import com.ralrolia.saas.pos.component.log.entity.SlsLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SlsProducer {
    private static final Logger LOGGER = LoggerFactory.getLogger("DEFAULT");
    /**
     * volatile so that send, called from any thread, sees the value set by the polling task.
     */
    private volatile boolean started = false;
    private volatile boolean checking = false;
    private ExecutorService executor;
    private static final int TOTAL_SIZE_IN_BYTES = 10 * 1024 * 1024;

    /**
     * Exceptions from doSnd are rethrown through SneakyThrows inside the executor thread and never
     * reach the caller of send.
     */
    public void send(final SlsLog slsLog) throws Exception {
        if (BooleanUtil.isFalse(started)) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            @SneakyThrows
            public void run() {
                doSnd(slsLog);
            }
        });
    }

    public boolean isStarted() {
        return started;
    }

    public synchronized void start(final AppenderTypeEnum typeEnum, final SlsCallback callback) {
        if (started) {
            LoggerAsynUtil.info(LOGGER, "sls producer already started");
            return;
        }
        // The executor is created on the first start. The polling task takes one of its threads
        // until a config appears.
        if (ObjectUtil.isNull(executor)) {
            executor = genExecutor();
        }
        if (checking) {
            return;
        }
        checking = true;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                checkConfigAndStart(typeEnum, callback);
            }
        });
    }

    private void checkConfigAndStart(AppenderTypeEnum typeEnum, SlsCallback callback) {
        SlsProducerConfig producerConfig = SlsProducerConfig.builder()
                .totalSizeInBytes(TOTAL_SIZE_IN_BYTES)
                .build();
        ProjConfig projConfig;
        // Blocks this pool thread until a config is registered, with no time limit. Interruption
        // is ignored and polling continues.
        while (true) {
            projConfig = SlsConfigHolder.getConfig(typeEnum);
            if (!ObjectUtil.isNull(projConfig)) {
                break;
            }
            try {
                TimeUnit.SECONDS.sleep(2);
            } catch (InterruptedException e) {
            }
        }
        try {
            // Blank credentials leave started false and still clear checking, so a later start
            // call polls again.
            if (StringUtil.isNotBlank(projConfig.getAk()) && StringUtil.isNotBlank(projConfig.getAks())) {
                doStart(projConfig, producerConfig, callback);
                started = true;
            } else {
                LoggerAsynUtil.warn(LOGGER, "ak or aks is blank, sls log will deserted");
            }
        } catch (Throwable t) {
            LoggerAsynUtil.error(t, LOGGER, "err when start sls producer");
        } finally {
            // checking is cleared in every outcome, so a failed start can be tried again.
            checking = false;
        }
    }

    /**
     * Does nothing unless the producer has started. shutdown lets queued sends finish but accepts
     * no new ones, and doClose then closes the underlying producer.
     */
    public synchronized void close() {
        if (!started) {
            return;
        }
        if (!ObjectUtil.isNull(executor)) {
            executor.shutdown();
            executor = null;
        }
        doClose();
    }

    protected abstract ExecutorService genExecutor();

    protected abstract void doStart(ProjConfig projConfig, SlsProducerConfig producerConfig, SlsCallback callback);

    protected abstract void doSnd(SlsLog slsLog) throws Exception;

    protected abstract void doClose();
}
