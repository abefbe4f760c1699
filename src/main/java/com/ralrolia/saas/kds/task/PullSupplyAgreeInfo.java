/*
 * When any event arrives, starts one background thread per instance. That thread reads the brand
 * and shop ids from the server context and runs the template's execute with KDS_SETTING and
 * INIT_BASE_CONFIG.
 */
package com.ralrolia.saas.kds.task;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.common.template.type.KdsSettingAction;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 收到事件后启动一次后台线程，初始化门店基础配置
 */
@Component
public class PullSupplyAgreeInfo extends KdsBizServiceTemplate implements EventBusListener<JSONObject>, Runnable {

  private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

  private Thread pullThread = null;

  @Override
  public void onMessage(EventMessage<JSONObject> event) {

    // The event content is ignored, and every event goes through the same start check.
    startPullData();
  }

  public void startPullData() {
    try {
      // Quick exit without locking; the check is repeated inside the lock, so two events arriving
      // together cannot both start a thread.
      if (pullThread != null) {
        return;
      }
      synchronized (this) {
        if (pullThread != null) {
          return;
        }
        // The reference is never cleared, so once a thread has started, later events do nothing,
        // even after it ends.
        pullThread = new Thread(this);
        pullThread.setName("pull-agreement-info-thread");
        pullThread.start();
      }

    } catch (Throwable e) {
      LoggerUtil.error(e, LOGGER, "start pull agreement info error");
    }
  }

  @Override
  public void run() {
    String brandId = LocalServerSpringHolder.getContext().getBrandId();
    String shopId = LocalServerSpringHolder.getContext().getShopId();
    BaseRequest request = new BaseRequest();
    request.setBrandId(brandId);
    request.setShopId(shopId);
    // Runs once on the pull thread; the request carries only the brand and shop ids read above.
    execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.INIT_BASE_CONFIG);
  }
}
