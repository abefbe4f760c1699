/*
 * Turns a new-order speech request into per-station voice alerts. The model parsed by trans is
 * what doBusiness fills in. doBusiness takes the explicit station ids plus the monitor stations of
 * the order's stalls. For each station that has a new-order voice setting and bound devices, it
 * builds one send model and stores the list back on the model.
 */
package com.ralrolia.saas.kds.processor.speech;

import com.ralrolia.saas.kds.base.enums.SpeechTypeEnum;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.speech.request.SpeechRequest;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.VoiceWarnModel;
import com.ralrolia.saas.kds.model.speech.NewOrderSpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechSendModel;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.VoiceWarnEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.service.setting.KdsStationService;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 新订单推送语音提醒
 */
@Component
public class NewOrderSpeechProcessor extends BaseSpeechProcessor<NewOrderSpeechModel> {

    /**
     * Used for station settings, the devices bound to a station, and the monitor stations of given
     * stalls.
     */
    @Autowired
    private KdsStationService stationService;

    @Override
    protected NewOrderSpeechModel trans(SpeechRequest request, ParamContext paramContext) {
        // Request data is parsed as JSON with no further checks here.
        NewOrderSpeechModel newOrderSpeechModel = JsonUtil.parseObject(request.getData(), NewOrderSpeechModel.class);
        return newOrderSpeechModel;
    }

    @Override
    protected Boolean doBusiness(NewOrderSpeechModel newOrderSpeechModel, ParamContext paramContext) {
        // 获取全部关联出单或关联监控的站点ID，如果没有就返回
        List<String> allStationIds = getAllStationIds(newOrderSpeechModel);
        // With no stations the model is returned unchanged, so its send models stay as parsed.
        if (CollectionUtil.isEmpty(allStationIds)) {
            return Boolean.TRUE;
        }

        // 构建每个站点的语音提醒
        List<SpeechSendModel> speechSendModels = ListUtil.list(true);
        for (String stationId : allStationIds) {
            // A non-numeric station id makes Long.parseLong throw, which ends the whole loop
            // rather than skipping that station.
            KdsStationModel stationModel = stationService.queryStationById(Long.parseLong(stationId));
            VoiceWarnEnum newOrderVoice = VoiceWarnEnum.NEW_ORDER_VOICE;
            VoiceWarnModel voiceWarnConfig = getVoiceWarnConfig(stationModel, newOrderVoice);
            // Stations without a new-order voice setting are logged and produce no alert.
            if (voiceWarnConfig == null) {
                LoggerUtil.info(LOGGER, "【新订单提醒】站点[{0}]没有配置新订单语音播报。", stationId);
                continue;
            }
            // Devices are looked up one station at a time.
            List<String> deviceIds = stationService.queryDeviceIdList(ListUtil.toList(Long.parseLong(stationId)));
            if (CollectionUtil.isEmpty(deviceIds)) {
                LoggerUtil.info(LOGGER, "【新订单提醒】未查询到绑定站点的设备信息");
                continue;
            }
            Integer playTimes = voiceWarnConfig.getPlayTimesIfNullGetDefaultValue();
            SpeechSendModel speechSendModel = buildSpeechSendModel(deviceIds, playTimes);
            speechSendModels.add(speechSendModel);
        }
        // If every station was skipped, this stores an empty list rather than leaving the field as
        // parsed.
        newOrderSpeechModel.setSpeechSendModels(speechSendModels);
        return Boolean.TRUE;
    }


    private List<String> getAllStationIds(NewOrderSpeechModel newOrderSpeechModel) {
        List<String> stationIds = newOrderSpeechModel.getStationIds();
        // Monitor stations are only added when explicit station ids exist, so a request carrying
        // only stall ids yields no stations.
        if (CollectionUtil.isEmpty(stationIds)) {
            return ListUtil.empty();
        }
        // The set merges monitor ids shared by several stalls, e.g. stalls A→[5] and B→[5,6] give
        // {5,6}, which is then merged with explicit ids [1,2].
        Set<String> monitorStationIds = new HashSet<>();
        Map<String, List<String>> stringListMap = stationService.queryStationByStallIdWithType(newOrderSpeechModel.getStallIds(),
                StationTypeEnum.MONITOR.getCode());
        for (List<String> value : stringListMap.values()) {
            monitorStationIds.addAll(value);
        }
        return ListUtil.merge(stationIds, monitorStationIds);
    }


    /**
     * Each station gets exactly one send model holding a single speech entry for all its devices.
     */
    private SpeechSendModel buildSpeechSendModel(List<String> deviceIds, Integer playTimes) {
        SpeechSendModel speechSendModel = new SpeechSendModel();
        speechSendModel.setDeviceIds(deviceIds);
        speechSendModel.setSpeechModels(ListUtil.toList(buildSpeechModel(playTimes)));
        return speechSendModel;
    }

    private SpeechModel buildSpeechModel(Integer playTimes) {
        SpeechModel speechModel = new SpeechModel();
        speechModel.setType(SpeechTypeEnum.NEW_ORDER_SPEECH.getCode());
        speechModel.setCount(playTimes);
        // The timestamp is taken when the entry is built, not when the order arrived.
        speechModel.setTime(System.currentTimeMillis());
        speechModel.setContent("您有新的制作订单");
        return speechModel;
    }
}
