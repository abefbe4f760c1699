/*
 * On a master device, starts a single-thread daemon timer once the bean is constructed. The timer
 * asks the speech service to send the out-time speech event, first at once and then 30 seconds
 * after each run finishes.
 */
package com.ralrolia.saas.kds.task;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.pos.common.base.ThreadFactoryBuilder;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 超时请求播报语音
 */
@Component
public class OutTimeSpeechTask implements Runnable {

  private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

  /**
   * 每30s执行一次超时语音事件发送
   */
  private final long OUT_TIME_SPPEECH_PERIOD_SECOND = 30;
  /**
   * 超时语音定时执行器
   */
  private ScheduledExecutorService timer;

  @Autowired
  private SpeechEventService speechEventService;


  @PostConstruct
  @com.alibaba.androidspring.annotation.PostConstruct
  public void init() {
    // Master status comes from DeviceManager activation info; non-master devices never create the
    // timer.
    if (BooleanUtil.isFalse(DeviceManager.getInstance().getActivationInfo().getMaster())) {
      LoggerUtil.info(LOGGER, "非主KDS，不启动超时语音任务");
      return;
    }

    // One daemon thread, so this timer does not keep the JVM running on its own.
    timer = new ScheduledThreadPoolExecutor(1, new ThreadFactoryBuilder()
        .setNameFormat("out-time-speech-task-thread-%d").setDaemon(true).build());
    // Fixed delay, not fixed rate: each run starts 30 seconds after the previous run ends, so slow
    // runs never overlap.
    timer.scheduleWithFixedDelay(this, 0, OUT_TIME_SPPEECH_PERIOD_SECOND, TimeUnit.SECONDS);
  }


  @Override
  public void run() {
    // Catching here matters, because an exception escaping a ScheduledExecutorService task cancels
    // all of its later runs.
    try {
      // Passes an empty list on every run.
      speechEventService.sendOutTimeSpeechEvent(ListUtil.empty());
    } catch (Exception ex) {
      LoggerUtil.error(ex, LOGGER, "发送超时语音播报事件失败！");
    }
  }

}
