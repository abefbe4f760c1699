/*
 * Turns each KDS speech event into a SpeechRequest and sends it through SpeechService, then, for
 * call-type events, may also place a call through KPOS. Both calls get a fresh request built by
 * buildSpeechRequest from the same event data. The KPOS call is attempted whether or not the
 * speech call succeeded, and a failure of either is only logged.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.Autowired;
import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.SpeechTypeEnum;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.facade.speech.request.SpeechRequest;
import com.ralrolia.saas.kds.model.speech.SpeechEventModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.speech.SpeechService;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SpeechListener implements EventBusListener<SpeechEventModel> {

    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private SpeechService speechService;

    /**
     * Subscription to KDS_SPEECH happens here, after injection, so speechService is set before any
     * message arrives.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init(){
        EventServiceFactory.create().registerListener(EventTypeEnum.KDS_SPEECH, this);
    }

    @Override
    public void onMessage(EventMessage<SpeechEventModel> event) {
        // The outcome of sendSpeech is only logged and does not decide whether the KPOS branch
        // below runs.
        CommonBizResult<Boolean> response = speechService.sendSpeech(buildSpeechRequest(event.getData()));
        if (!response.isSuccess()) {
            LoggerUtil.info(logger, "speech fail! event:{0},errorMsg:{1}", event.getData(), response.getErrorMsg());
        }
        // kpos叫号
        if(KposVCHelper.allowCall() && ObjectUtil.equals(event.getData().getSpeechType(), SpeechTypeEnum.KDS_CALL) && StringUtil.isNotBlank(event.getData().getToken())) {
            // Reached only when KposVCHelper.allowCall() holds, the speech type is KDS_CALL and
            // the token is not blank; for example, a KDS_CALL event with an empty token is spoken
            // but not sent to KPOS. A second request object is built rather than reusing the
            // first.
            CommonBizResult<Boolean> kposCallResponse = speechService.callByKpos(buildSpeechRequest(event.getData()));
            if (BooleanUtil.isFalse(kposCallResponse.isSuccess())) {
                LoggerUtil.info(logger, "call by kpos fail! event:{0},errorMsg:{1}", event.getData(), kposCallResponse.getErrorMsg());
            }
        }
    }

    /**
     * Brand and shop are read from the nested payload returned by event.getData(), which is also
     * serialized as JSON into data; speech type, device, token and user info come from the event
     * model itself. getSpeechType() must be non-null because getCode() is called on it.
     */
    private SpeechRequest buildSpeechRequest(SpeechEventModel event){
        SpeechRequest request = new SpeechRequest();
        request.setBrandId(event.getData().getBrandId());
        request.setShopId(event.getData().getShopId());
        request.setData(JsonUtil.toJSONString(event.getData()));
        request.setSpeechType(event.getSpeechType().getCode());
        request.setDeviceId(event.getDeviceId());
        request.setToken(event.getToken());
        request.setUserInfo(event.getUserInfo());
        return request;
    }

}
