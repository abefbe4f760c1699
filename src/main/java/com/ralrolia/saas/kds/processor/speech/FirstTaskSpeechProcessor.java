/*
 * Announces new kitchen work on the stations where a task flow starts. trans parses the JSON
 * payload and maps its kitchen order ids to POS order ids. It then loads those orders from cache
 * and asks TaskFlowService which of the given stations receive the first task, storing them as
 * speechStationIds. doBusiness walks those stations and builds one SpeechSendModel per eligible
 * station, each holding a single FIRST_TASK_SPEECH entry that names the station. Results return
 * through setSpeechSendModels on the model, not through the Boolean.
 */
package com.ralrolia.saas.kds.processor.speech;

import com.ralrolia.saas.kds.base.enums.SpeechTypeEnum;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.speech.request.SpeechRequest;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.VoiceWarnModel;
import com.ralrolia.saas.kds.model.speech.FirstTaskSpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechSendModel;
import com.ralrolia.saas.kds.prod.common.enums.station.VoiceWarnEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 新任务播报的Process
 */

@Component
public class FirstTaskSpeechProcessor extends BaseSpeechProcessor<FirstTaskSpeechModel> {

    @Autowired
    private TaskFlowService taskFlowService;
    @Autowired
    private KdsStationService stationService;

    @Autowired
    private OrderService orderService;

    @Override
    protected FirstTaskSpeechModel trans(SpeechRequest request, ParamContext paramContext) {
        FirstTaskSpeechModel firstTaskSpeechModel = JsonUtil.parseObject(request.getData(), FirstTaskSpeechModel.class);
        // The cache lookup below is given the converted POS order ids, so the kitchen order ids
        // are translated first.
        List<String> orderIds = orderService
            .getPosOrderIdsByKitchenOrderIds(firstTaskSpeechModel.getKitchenOrderIds());
        List<CompleteOrderModel> completeOrderModels = orderService
            .queryOrdersFromCacheAndCopy(orderIds);
        // The loaded orders, together with the payload's station ids and task-flow ids, decide
        // which stations hear the reminder. doBusiness uses only this derived list.
        firstTaskSpeechModel
            .setSpeechStationIds(taskFlowService.queryTaskFirstStationList(completeOrderModels,
                firstTaskSpeechModel.getStationIds(), firstTaskSpeechModel.getTaskFlowIds()));
        return firstTaskSpeechModel;
    }

    @Override
    protected Boolean doBusiness(FirstTaskSpeechModel firstTaskSpeechModel,
        ParamContext paramContext) {
        // With no target station, the method returns TRUE without setting speechSendModels. The
        // main path, by contrast, always sets a list, which may be empty.
        if (CollectionUtil.isEmpty(firstTaskSpeechModel.getSpeechStationIds())) {
            return Boolean.TRUE;
        }

        List<SpeechSendModel> speechSendModels = ListUtil.list(false);
        for (String speechStationId : firstTaskSpeechModel.getSpeechStationIds()) {
            // Station ids are held as strings. A non-numeric id makes Long.parseLong throw
            // NumberFormatException, which leaves the method and drops the stations not yet
            // processed.
            KdsStationModel stationModel = stationService
                .queryStationById(Long.parseLong(speechStationId));

            //如果订单语音中配置了新订单播报，首任务语音提醒失效
            if (voiceWarnCheck(stationModel, VoiceWarnEnum.NEW_ORDER_VOICE)){
                LoggerUtil.info(LOGGER, "【首任务提醒】站点[{0}]配置了新订单语音提醒，首任务提醒失效。", speechStationId);
                continue;
            }

            // A station is announced only when it has no new-order voice, has a FIRST_TASK config
            // and has at least one device. Each failing check logs and skips just that station.
            VoiceWarnEnum firstTask = VoiceWarnEnum.FIRST_TASK;
            VoiceWarnModel voiceWarnConfig = getVoiceWarnConfig(stationModel, firstTask);
            if (voiceWarnConfig == null){
                LoggerUtil.info(LOGGER, "【首任务提醒】站点[{0}]没有配置首任务语音播报。", speechStationId);
                continue;
            }
            List<String> deviceIds = stationService.queryDeviceIdList(
                ListUtil.toList(Long.parseLong(speechStationId)));

            // Skipping stations with no devices keeps send models that have no target out of the
            // result.
            if (CollectionUtil.isEmpty(deviceIds)){
                LoggerUtil.info(LOGGER, "【首任务提醒】未查询到站点[{0}]对应的设备信息。", speechStationId);
                continue;
            }
            // The configured play count is used, with a default when it is unset.
            Integer playTimes = voiceWarnConfig.getPlayTimesIfNullGetDefaultValue();
            SpeechSendModel speechSendModel = buildSpeechSendModel(deviceIds, stationModel,
                playTimes);
            speechSendModels.add(speechSendModel);
        }
        // This is set even when every station was skipped, leaving an empty list.
        firstTaskSpeechModel.setSpeechSendModels(speechSendModels);
        return Boolean.TRUE;
    }

    private SpeechSendModel buildSpeechSendModel(List<String> deviceIds,
        KdsStationModel stationModel, Integer playTimes) {
        SpeechSendModel speechSendModel = new SpeechSendModel();
        speechSendModel.setDeviceIds(deviceIds);
        speechSendModel
            .setSpeechModels(ListUtil.toList(buildSpeechModel(stationModel, playTimes)));
        return speechSendModel;
    }

    private SpeechModel buildSpeechModel(KdsStationModel stationModel, Integer playTimes) {

        SpeechModel speechModel = new SpeechModel();
        speechModel.setType(SpeechTypeEnum.FIRST_TASK_SPEECH.getCode());
        speechModel.setCount(playTimes);
        speechModel.setTime(System.currentTimeMillis());
        // The content is the station name followed by ',有制作新任务。', so station name '热菜' gives
        // '热菜,有制作新任务。'. A null station name makes the StringBuffer constructor throw
        // NullPointerException.
        StringBuffer contentBuf = new StringBuffer(stationModel.getStationName());
        contentBuf.append(",").append("有制作新任务。");
        speechModel.setContent(contentBuf.toString());
        return speechModel;
    }
}
