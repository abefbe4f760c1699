/*
 * Routes speech requests into the shared KdsBizServiceTemplate flow. Each request runs execute
 * under the KDS_SPEECH business type. The action is picked from the request's speech type code, or
 * fixed for KPOS calls.
 */
package com.ralrolia.saas.kds.service.speech.impl;

import com.ralrolia.saas.kds.base.enums.SpeechTypeEnum;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.facade.speech.request.SpeechRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.service.speech.SpeechService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 语音播报服务
 */
@Service
public class SpeechServiceImpl extends KdsBizServiceTemplate implements SpeechService {

  /**
   * Maps SpeechTypeEnum codes to template actions. It is filled once in the static block and only
   * read afterwards. Seven speech types are mapped; KPOS_CALL_SPEECH is absent because callByKpos
   * passes it directly.
   */
  private final static Map<String, KdsBizAction> mapBizAction = new HashMap<>();

  static {
    mapBizAction.put(SpeechTypeEnum.FIRST_TASK_SPEECH.getCode(), KdsBizAction.FIRST_TASK_SPEECH);
    mapBizAction.put(SpeechTypeEnum.REFUND_DISH_SPEECH.getCode(), KdsBizAction.REFUND_DISH_SPEECH);
    mapBizAction.put(SpeechTypeEnum.URGING_DISH_SPEECH.getCode(), KdsBizAction.URGING_DISH_SPEECH);
    mapBizAction.put(SpeechTypeEnum.OUTTIME_DISH_SPEECH.getCode(), KdsBizAction.OUTTIME_DISH_SPEECH);
    mapBizAction.put(SpeechTypeEnum.KDS_CALL.getCode(), KdsBizAction.KDS_CALL_SPEECH);
    mapBizAction.put(SpeechTypeEnum.NEW_ORDER_SPEECH.getCode(), KdsBizAction.NEW_ORDER_SPEECH);
    mapBizAction.put(SpeechTypeEnum.CALL_DISH_SPEECH.getCode(), KdsBizAction.CALL_DISH_SPEECH);
  }

  @Override
  public CommonBizResult<Boolean> sendSpeech(SpeechRequest request) {
    // A speech type code that is not in the map makes get return null, and that null is passed to
    // execute as the action.
    return execute(request, KdsBizType.KDS_SPEECH,
        mapBizAction.get(request.getSpeechType()));
  }

  @Override
  public CommonBizResult<Boolean> callByKpos(SpeechRequest request) {
    return execute(request, KdsBizType.KDS_SPEECH, KdsBizAction.KPOS_CALL_SPEECH);
  }

}
