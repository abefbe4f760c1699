/*
 * Turns a speech-broadcast request into push events for kitchen-display clients and supplies
 * shared helpers for the subclasses that build the broadcast content. Each subclass fills the
 * model's SpeechSendModels during its business step. event() then turns each SpeechSendModel into
 * a speech push event, plus a data-change push when that send model asks for one. Both event kinds
 * are PUSH_KDS_CLIENT messages wrapped around a MessageDTO with a fresh random msgId. The
 * remaining helpers read a station's voice-warning settings, which subclasses use to decide
 * whether and how often a station hears a broadcast.
 */
package com.ralrolia.saas.kds.processor.speech;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.speech.request.SpeechRequest;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.VoiceWarnModel;
import com.ralrolia.saas.kds.model.speech.BaseSpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechSendModel;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.VoiceWarnEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.setting.KdsStationService;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 语音播报统一处理器
 */
public abstract class BaseSpeechProcessor<BizModel extends BaseSpeechModel> extends AbstractProcessor<BizModel, SpeechRequest, Boolean> {
    /**
     * 日志
     */
    protected static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Logs the whole request as JSON, tagged with the concrete subclass name, before handing it to
     * the parent's processing flow.
     */
    @Override
    public Boolean doProcessor(SpeechRequest params) {
        String jsonString = JsonUtil.toJSONString(params);
        LoggerUtil.info(LOGGER, "[{0}]doProcessor：{1}", this.getClass().getSimpleName(), jsonString);
        return super.doProcessor(params);
    }

    /**
     * No pre-translation checks are done for speech requests; subclasses may override this if they
     * need any.
     */
    @Override
    protected void preTransValidate(SpeechRequest request, ParamContext paramContext) {

    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SpeechRequest request, ParamContext paramContext) {
        // No lock keys are supplied, so this processor asks for no locks on the request.
        return null;
    }

    @Override
    protected void sendEvent(List<EventMessage> messageList) {
        // The logging sits in finally so the outgoing messages are logged even when sending
        // throws; an empty or null list is not logged.
        try {
            super.sendEvent(messageList);
        } finally {
            //打印日志
            if (CollectionUtil.isNotEmpty(messageList)) {
                String jsonString = JsonUtil.toJSONString(messageList);
                LoggerUtil.info(LOGGER,"[{0}]发送语音播报消息：{1}", this.getClass().getSimpleName(), jsonString);
            }
        }
    }

    /**
     * Builds the outgoing messages from the SpeechSendModels that the subclass stored on the model
     * during its business step.
     */
    @Override
    public List<EventMessage> event(BizModel bizModel, ParamContext paramContext) {
        // 语音播报消息体
        List<SpeechSendModel> speechSendModels = bizModel.getSpeechSendModels();
        // With nothing to broadcast, null is returned rather than an empty list.
        if (CollectionUtil.isEmpty(speechSendModels)) {
            return null;
        }
        // Every send model yields one speech event, and a second data-change event when
        // getHaveDataChange is true; for example, two send models with only one flagged give three
        // messages.
        List<EventMessage> eventMessages = ListUtil.list(Boolean.FALSE);
        // 构造消息：通知客户端播报 + 数据变更通知区域展示
        for (SpeechSendModel speechSendModel : speechSendModels) {
            EventMessage fulfillSpeechEvent = buildSpeechEventMsg(speechSendModel.getDeviceIds(), speechSendModel.getSpeechModels());
            eventMessages.add(fulfillSpeechEvent);
            if (speechSendModel.getHaveDataChange()) {
                // buildDataChangeEventMsg pushes this message immediately as well as returning it
                // for the list.
                EventMessage fulfillDataChangeEvent = buildDataChangeEventMsg(speechSendModel.getDeviceIds());
                eventMessages.add(fulfillDataChangeEvent);
            }
        }
        return eventMessages;
    }

    /**
     * No checks are done after translation; subclasses may override this.
     */
    @Override
    protected void afterTransValidate(BizModel bizModel, ParamContext paramContext) {

    }

    /**
     * 语音播报是否存在逻辑校验
     * @param stationModel
     * @return
     */
    protected boolean voiceWarnCheck(KdsStationModel stationModel, VoiceWarnEnum voiceWarnEnum) {
        // 档口语音播报设置
        if (ObjectUtil.isNull(stationModel)) {
           // A missing station means no voice warnings are configured for it.
           return Boolean.FALSE;
        }

        List<VoiceWarnModel> voiceWarnModels = ListUtil.empty();
        // Only kitchen and monitor stations carry a voice-warning list; any other station type
        // keeps the empty list and the check returns false.
        if (StringUtil.equals(stationModel.getStationType(), StationTypeEnum.KITCHEN.getCode())) {
            voiceWarnModels = stationModel.getKitchenStation().getVoiceWarnList();
        } else if(StringUtil.equals(stationModel.getStationType(), StationTypeEnum.MONITOR.getCode())) {
            voiceWarnModels = stationModel.getMonitorStation().getVoiceWarnList();
        }

        if (CollectionUtil.isEmpty(voiceWarnModels)) {
            return Boolean.FALSE;
        }

        // True as soon as any configured warning's type code equals the requested enum's code.
        for (VoiceWarnModel voiceWarnModel : voiceWarnModels) {
            if (StringUtil.equals(voiceWarnModel.getType(), voiceWarnEnum.getCode())) {
                return Boolean.TRUE;
            }
        }

        return Boolean.FALSE;
    }

    /**
     * 获取语音播报配置
     * @param stationModel
     * @return
     */
    protected VoiceWarnModel getVoiceWarnConfig(KdsStationModel stationModel, VoiceWarnEnum voiceWarnEnum) {
        // Unlike voiceWarnCheck, this reads the station-level getVoiceWarnModels list and returns
        // the matching config itself rather than a flag.
        if (ObjectUtil.isNull(stationModel)) {
            return null;
        }
        List<VoiceWarnModel> voiceWarnModels = stationModel.getVoiceWarnModels();

        // An empty or null list returns null at once, without trying the getVoiceWarnModel
        // fallback below.
        if (CollectionUtil.isEmpty(voiceWarnModels)) {
            return null;
        }

        // The first entry whose type code matches wins; later duplicates of the same type are
        // ignored.
        for (VoiceWarnModel voiceWarnModel : voiceWarnModels) {
            if (StringUtil.equals(voiceWarnModel.getType(), voiceWarnEnum.getCode())) {
                return voiceWarnModel;
            }
        }
        // When the list has entries but none match, the station model's own lookup for the enum
        // supplies the result.
        return stationModel.getVoiceWarnModel(voiceWarnEnum);
    }

    /**
     * 数据变更消息拼装
     * @param deviceIds
     * @return
     */
    protected EventMessage buildDataChangeEventMsg(List<String> deviceIds) {
        // Builds a FULFILL_ORDER_CHANGE message for the given devices; unlike the speech message
        // it carries no data payload.
        EventMessage fulfillChangeEventMessage = new EventMessage<>();
        MessageDTO<String> messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
        messageDTO.setDeviceIdList(deviceIds);
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        fulfillChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        fulfillChangeEventMessage.setData(messageDTO);

        // 先进行消息发送
        sendEvent(ListUtil.toList(fulfillChangeEventMessage));
        // The message has already been pushed by the sendEvent call above; returning it also lets
        // event() add it to its message list.
        return fulfillChangeEventMessage;
    }

    /**
     * 根据stallId，获取监控档口stationIds
     * @param stationService
     * @param stallIds
     * @return
     */
    protected Map<String, List<String>> getMonitorStationByStallIds(KdsStationService stationService, List<Long> stallIds) {
        // 监控档口数据查询
        return stationService.queryMonitorStationIdMapByStallId(stallIds);
    }

    /**
     * 语音播报展示，消息拼装
     * @param deviceIds
     * @param speechModels
     * @return
     */
    protected EventMessage buildSpeechEventMsg(List<String> deviceIds, List<SpeechModel> speechModels) {
        // Wraps the speech contents in a FULFILL_SPEECH MessageDTO addressed to the given devices,
        // with a new random msgId per call.
        EventMessage fulfillSpeechEvent = new EventMessage<>();
        MessageDTO<List<SpeechModel>> messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.FULFILL_SPEECH);
        messageDTO.setDeviceIdList(deviceIds);
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        // The SpeechModel list is set directly as the payload, so any later change to those models
        // shows up in this message.
        messageDTO.setData(speechModels);
        fulfillSpeechEvent.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        fulfillSpeechEvent.setData(messageDTO);
        return fulfillSpeechEvent;
    }
}
