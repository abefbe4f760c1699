/*
 * Builds spoken "dish has been called" announcements for kitchen stations from a request naming
 * kitchen order IDs and task flow IDs. doBusiness loads the matching call-dish tasks through the
 * order and task-flow services, groups them by station while dropping repeats of the same merge
 * key, and writes one announcement per station. It then keeps only stations that have a call-dish
 * voice-warning config and at least one device, sets each announcement's play count from that
 * config, and stores the result as SpeechSendModels. The base class's event() reads those
 * SpeechSendModels to build the push messages. A separate helper can copy tasks onto the monitor
 * stations linked to each task's stall.
 */
package com.ralrolia.saas.kds.processor.speech;

import com.ralrolia.saas.kds.base.enums.SpeechTypeEnum;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.speech.request.SpeechRequest;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.VoiceWarnModel;
import com.ralrolia.saas.kds.model.speech.CallDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechSendModel;
import com.ralrolia.saas.kds.model.speech.TaskCallDishSpeechModel;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.VoiceWarnEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 叫菜语音播报
 */
@Component
public class CallDishSpeechProcessor extends BaseSpeechProcessor<CallDishSpeechModel> {

    /**
     * Supplies the call-dish task list built from cached orders and the requested task flow IDs.
     */
    @Autowired
    private TaskFlowService taskFlowService;
    /**
     * Looks up stations, their voice-warning settings, device IDs and stall-to-monitor mappings.
     */
    @Autowired
    private KdsStationService stationService;
    /**
     * Maps kitchen order IDs to POS order IDs and reads those orders from cache.
     */
    @Autowired
    private OrderService orderService;

    /**
     * The request's data field holds the CallDishSpeechModel as a JSON string.
     */
    @Override
    protected CallDishSpeechModel trans(SpeechRequest request, ParamContext paramContext) {
        // 转换
        CallDishSpeechModel callDishSpeechModel = JsonUtil.parseObject(request.getData(), CallDishSpeechModel.class);
        return callDishSpeechModel;
    }

    /**
     * No extra checks are applied to the parsed model.
     */
    @Override
    protected void afterTransValidate(CallDishSpeechModel callDishSpeechModel, ParamContext paramContext) {

    }

    /**
     * The steps run in a fixed order, each one consuming the previous result, and the final
     * SpeechSendModels are stored on the model for event() to read.
     */
    @Override
    protected Boolean doBusiness(CallDishSpeechModel callDishSpeechModel, ParamContext paramContext) {

        // 查询task
        List<TaskCallDishSpeechModel> callDishSpeechModels = queryCallDishSpeechModels(callDishSpeechModel.getKitchenOrderIds(), callDishSpeechModel.getTaskFlowIds());
        // 档口下的不同任务划分
        Map<String, List<TaskCallDishSpeechModel>> stationIdToTaskMap = groupByStation(callDishSpeechModels);
        // 语音播报内容构造
        Map<String, List<SpeechModel>> mapStationSpeech = buildSpeechModels(stationIdToTaskMap);
        // 语音播报消息拼装
        callDishSpeechModel.setSpeechSendModels(buildSpeechSendModels(stationService, mapStationSpeech, VoiceWarnEnum.CALL_DISH_VOICE));

        // Returns true whether or not any announcement was built; an empty send list just leads
        // event() to produce no messages.
        return Boolean.TRUE;
    }

    /**
     * 查询可以进行播报的叫菜任务
     * @param kitchenOrderIds
     * @return
     */
    private List<TaskCallDishSpeechModel> queryCallDishSpeechModels(List<String> kitchenOrderIds, List<String> taskFlowIds ) {

        // 1、查询订单信息
        List<String> orderIds = orderService.getPosOrderIdsByKitchenOrderIds(kitchenOrderIds);
        // Kitchen order IDs are first turned into POS order IDs, and those orders are read from
        // the cache as copies.
        List<CompleteOrderModel> completeOrderModels = orderService.queryOrdersFromCacheAndCopy(orderIds);
        // The task flow IDs narrow which call-dish tasks come back for the loaded orders.
        List<TaskCallDishSpeechModel> taskCallDishSpeechModels = taskFlowService.queryCallDishSpeechList(completeOrderModels, taskFlowIds);

        // An empty or null result becomes an empty list so the grouping loop can iterate without a
        // null check.
        if (CollectionUtil.isEmpty(taskCallDishSpeechModels)) {
            return ListUtil.empty();
        }

        return taskCallDishSpeechModels;
    }

    /**
     * 获取stallId，用于监控档口查询
     * @param taskCallDishSpeechModels
     * @return
     */
    private List<Long> getStallIds(List<TaskCallDishSpeechModel> taskCallDishSpeechModels) {
        // One entry per task in task order, so a stall shared by several tasks appears several
        // times.
        List<Long> stallIds = ListUtil.list(Boolean.FALSE);
        for (TaskCallDishSpeechModel speechModel : taskCallDishSpeechModels) {
            stallIds.add(speechModel.getStallId());
        }
        return stallIds;
    }

    /**
     * 构造播报监控档口任务消息
     * @param taskCallDishSpeechModels
     * @return
     */
    private List<TaskCallDishSpeechModel> buildMonitorSpeechModels(List<TaskCallDishSpeechModel> taskCallDishSpeechModels) {
        // Returns a copy of each task for every monitor station tied to that task's stall, with
        // the copy's stationId replaced.
        List<TaskCallDishSpeechModel> monitorSpeechModels = ListUtil.list(Boolean.FALSE);
        List<Long> stallIds = getStallIds(taskCallDishSpeechModels);
        // The result map is keyed by the stall ID as a string, which is why the lookup below uses
        // String.valueOf.
        Map<String, List<String>> stallIdToStationIdMap = stationService.queryStationByStallIdWithType(stallIds, StationTypeEnum.MONITOR.getCode());
        for (TaskCallDishSpeechModel speechModel : taskCallDishSpeechModels) {
            // A stall with no monitor stations contributes no copies; for example, stall 5 mapped
            // to ["7","8"] yields two copies, one for station 7 and one for station 8.
            List<String> monitorStationIds = stallIdToStationIdMap.get(String.valueOf(speechModel.getStallId()));
            if (CollectionUtil.isEmpty(monitorStationIds)) {
                continue;
            }
            for (String monitorStationId : monitorStationIds) {
                TaskCallDishSpeechModel taskCallDishSpeechModel = new TaskCallDishSpeechModel(speechModel);
                taskCallDishSpeechModel.setStationId(monitorStationId);
                monitorSpeechModels.add(taskCallDishSpeechModel);
            }
        }
        return monitorSpeechModels;
    }

    /**
     * 品类档口映射关系，根据档口ID进行分组
     *
     * @param speechModels
     */
    private Map<String, List<TaskCallDishSpeechModel>> groupByStation(List<TaskCallDishSpeechModel> speechModels) {

        // Insertion order of tasks is kept within each station's list, and every list created here
        // holds at least one task.
        Map<String, List<TaskCallDishSpeechModel>> stationIdToTaskMap = new HashMap<>();

        Set<String> setMerge = new HashSet<>();
        for (TaskCallDishSpeechModel speechModel : speechModels) {
            // The dedup key joins station ID and merge key, so the same merge key on two different
            // stations is kept for both.
            String stationMergeKey = speechModel.getStationId() + "_" + speechModel.getMergeKey();
            // 跳过同档口同合并键的消息
            if (setMerge.contains(stationMergeKey)) {
                // Only the first task seen for a given station and merge key is kept; for example,
                // two tasks on station "10" with merge key "A" leave just the first one.
                continue;
            }
            setMerge.add(stationMergeKey);
            List<TaskCallDishSpeechModel> callDishSpeechModels = stationIdToTaskMap.get(speechModel.getStationId());
            if (callDishSpeechModels == null) {
                callDishSpeechModels = ListUtil.list(Boolean.FALSE);
                stationIdToTaskMap.put(speechModel.getStationId(), callDishSpeechModels);
            }
            callDishSpeechModels.add(speechModel);
        }
        return stationIdToTaskMap;
    }

    /**
     * 构造语音播报内容（档口 - 播报内容映射关系）
     *
     * @param stationIdToTaskMap
     * @return
     */
    private Map<String, List<SpeechModel>> buildSpeechModels(Map<String, List<TaskCallDishSpeechModel>> stationIdToTaskMap) {
        // Each station key is visited once, so every station ends up with a list holding exactly
        // one SpeechModel.
        Map<String, List<SpeechModel>> stationIdToSpeechMap = new HashMap<>();
        Set<Map.Entry<String, List<TaskCallDishSpeechModel>>> entries = stationIdToTaskMap.entrySet();
        for (Map.Entry<String, List<TaskCallDishSpeechModel>> entry : entries) {
            String stationId = entry.getKey();
            List<TaskCallDishSpeechModel> speechModels = entry.getValue();

            List<SpeechModel> stationSpeechModels = stationIdToSpeechMap.get(stationId);
            if (stationSpeechModels == null) {
                stationSpeechModels = ListUtil.list(Boolean.FALSE);
                stationIdToSpeechMap.put(stationId, stationSpeechModels);
            }

            // 构造播报内容
            SpeechModel speechModel = buildSpeechDTO(speechModels);
            stationSpeechModels.add(speechModel);
        }
        return stationIdToSpeechMap;
    }

    /**
     * 构造叫菜播报内容
     * @param speechModels
     * @return
     */
    private SpeechModel buildSpeechDTO(List<TaskCallDishSpeechModel> speechModels) {
        // Expects a non-empty list, which groupByStation guarantees; get(0) below would fail on an
        // empty one.
        SpeechModel speechModel = new SpeechModel();
        speechModel.setType(SpeechTypeEnum.CALL_DISH_SPEECH.getCode());
        // A count of 1 is only a starting value; buildSpeechSendModels overwrites it with the
        // station's configured play times.
        speechModel.setCount(1);
        speechModel.setTime(System.currentTimeMillis());

        // 播报内容
        // 1 取取件码
        // 2 不少于3个，播报"{取件码}，{数量}项菜品已被叫起，请注意制作"
        // 3 少于3个，以菜品来播报"{取件码}，{菜品名}已被叫起，请注意制作"
        TaskCallDishSpeechModel firstSpeechModel = speechModels.get(0);
        // The fulfill code comes from the first task only, with every "#" removed; for example
        // "#12" is spoken as "12".
        String fulfillCode = StringUtil.replaceChars(firstSpeechModel.getFulfillCode(),"#", "");

        String content;
        // Three or more tasks are announced by count, such as "12，3项菜品已被叫起，请注意制作", instead of
        // listing every dish name.
        if (speechModels.size() >= 3) {
            content = String.format("%s，%s项菜品已被叫起，请注意制作", fulfillCode, speechModels.size());
        } else {
            // With one or two tasks the dish names are joined by a full-width comma, and no comma
            // follows the last name.
            StringBuffer dishStr = new StringBuffer();
            for (Iterator<TaskCallDishSpeechModel> it = speechModels.iterator(); it.hasNext(); ) {
                TaskCallDishSpeechModel model = it.next();
                dishStr.append(model.getSkuName());
                if (it.hasNext()) {
                    dishStr.append("，");
                }
            }
            // For example, tasks named "A" and "B" with code "12" give "12，A，B已被叫起，请注意制作".
            content = String.format("%s，%s已被叫起，请注意制作", fulfillCode, dishStr);
        }
        speechModel.setContent(content);
        return speechModel;
    }

    /**
     * 根据档口ID - 语音播报内容映射关系，构造待发送消息结构 SpeechSendModels
     * 1、档口未配置语音播报或查不到设备，直接跳过该档口
     * 2、按语音播报配置设置播报次数
     *
     * @param stationService
     * @param mapSpeechModels
     * @param voiceWarnEnum
     * @return
     */
    protected List<SpeechSendModel> buildSpeechSendModels(KdsStationService stationService, Map<String, List<SpeechModel>> mapSpeechModels, VoiceWarnEnum voiceWarnEnum) {
        // Station IDs are map keys in string form and are parsed as longs, so a non-numeric key
        // throws NumberFormatException.
        List<SpeechSendModel> speechSendModels = ListUtil.list(Boolean.FALSE);
        for (String stationId : mapSpeechModels.keySet()) {
            // 判断是否存在档口
            KdsStationModel stationModel = stationService.queryStationById(Long.parseLong(stationId));
            VoiceWarnModel voiceWarnConfig = getVoiceWarnConfig(stationModel, voiceWarnEnum);
            // A station without a matching voice-warning config is skipped entirely, so its
            // announcements are never sent.
            if (voiceWarnConfig == null) {
                LoggerUtil.info(LOGGER, "【{0}】档口id[{1}]没有配置首任务语音播报。", voiceWarnEnum.getDesc(),stationId);
                continue;
            }

            // 消息发送的设备列表
            List<String> deviceIds = stationService.queryDeviceIdList(ListUtil.toList(Long.parseLong(stationId)));
            // A station with no registered devices is also skipped, because there is nowhere to
            // push its announcement.
            if (CollectionUtil.isEmpty(deviceIds)) {
                LoggerUtil.info(LOGGER, "【{0}】未查询到档口[{1}]对应的设备信息。", voiceWarnEnum.getDesc(),stationId);
                continue;
            }
            // 播报次数
            List<SpeechModel> speechModels = mapSpeechModels.get(stationId);
            if (ObjectUtil.isNotEmpty(speechModels)) {
                for (SpeechModel speechModel : speechModels) {
                    // Every announcement for the station gets the configured play times, or the
                    // config's default when none is set.
                    Integer playTimes = voiceWarnConfig.getPlayTimesIfNullGetDefaultValue();
                    speechModel.setCount(playTimes);
                }
            }

            // One send model per qualifying station, holding that station's devices and its
            // announcements; the data-change flag is not set here.
            SpeechSendModel speechSendModel = new SpeechSendModel();
            speechSendModel.setDeviceIds(deviceIds);
            speechSendModel.setSpeechModels(speechModels);
            speechSendModels.add(speechSendModel);
        }
        return speechSendModels;
    }
}
