/*
 * Entry point for speech requests, each answered with a Boolean business result: sendSpeech
 * dispatches by the request's speech type, and callByKpos handles calls made by KPOS.
 */
package com.ralrolia.saas.kds.service.speech;

import com.ralrolia.saas.kds.facade.speech.request.SpeechRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;

/**
 * 语音播报服务
 */
public interface SpeechService {

  CommonBizResult<Boolean> sendSpeech(SpeechRequest request);

  CommonBizResult<Boolean> callByKpos(SpeechRequest request);
}
