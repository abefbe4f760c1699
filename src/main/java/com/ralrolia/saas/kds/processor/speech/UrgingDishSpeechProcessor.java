/*
 * Turns an urging-dish request into voice announcements for kitchen devices. trans parses the
 * request data, maps kitchen order ids to POS order ids, loads copies of those orders from cache,
 * and asks the task flow service for the matching urging tasks. It then copies each task once for
 * every monitor station tied to its stall. afterTransValidate requires at least one task, and all
 * tasks must share one kitchen order id. doBusiness groups the tasks by station, drops repeats of
 * the same station and merge key, and builds one spoken text per station. It then turns each
 * station's voice-warn config and devices into the SpeechSendModels stored on the model.
 */
package com.ralrolia.saas.kds.processor.speech;

import com.ralrolia.saas.kds.base.enums.SpeechTypeEnum;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.speech.request.SpeechRequest;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.VoiceWarnModel;
import com.ralrolia.saas.kds.model.speech.SpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechSendModel;
import com.ralrolia.saas.kds.model.speech.TaskUrgingSpeechModel;
import com.ralrolia.saas.kds.model.speech.UrgingDishSpeechModel;
import com.ralrolia.saas.kds.prod.common.enums.station.VoiceWarnEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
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

@Component
public class UrgingDishSpeechProcessor extends BaseSpeechProcessor<UrgingDishSpeechModel> {

    @Autowired
    private TaskFlowService taskFlowService;

    @Autowired
    private KdsStationService stationService;

    @Autowired
    private OrderService orderService;

    @Override
    protected UrgingDishSpeechModel trans(SpeechRequest request, ParamContext paramContext) {
        UrgingDishSpeechModel urgingDishSpeechModel = JsonUtil.parseObject(request.getData(), UrgingDishSpeechModel.class);
        urgingDishSpeechModel.setUrgingSpeechModels(getUrgingSpeechModels(urgingDishSpeechModel));
        return urgingDishSpeechModel;
    }

    /**
     * Builds the task list in three steps: kitchen order ids to POS order ids, POS order ids to
     * cached order copies, and orders plus task flow ids to urging tasks.
     */
    private List<TaskUrgingSpeechModel> getUrgingSpeechModels(UrgingDishSpeechModel urgingDishSpeechModel) {
        List<String> orderIds = orderService.getPosOrderIdsByKitchenOrderIds(urgingDishSpeechModel.getKitchenOrderIds());
        List<CompleteOrderModel> completeOrderModels = orderService.queryOrdersFromCacheAndCopy(orderIds);
        List<TaskUrgingSpeechModel> taskUrgingSpeechModels = taskFlowService.queryTaskUrgingSpeechList(completeOrderModels, urgingDishSpeechModel.getTaskFlowIds());
        // An empty result goes back as an empty list, which afterTransValidate then rejects, so
        // the monitor-station lookup never runs with no stall ids.
        if (CollectionUtil.isEmpty(taskUrgingSpeechModels)) {
            return ListUtil.empty();
        }

        // The inherited helper returns monitor station ids keyed by stall id as a String, which is
        // why the lookup in buildTaskUrgingSpeechModels uses String.valueOf.
        Map<String, List<String>> mapStationIdsByStallId = getMonitorStationByStallIds(stationService, getStallIds(taskUrgingSpeechModels));
        return buildTaskUrgingSpeechModels(taskUrgingSpeechModels, mapStationIdsByStallId);
    }

    /**
     * Stall ids are collected in task order, and duplicate ids are kept.
     */
    private List<Long> getStallIds(List<TaskUrgingSpeechModel> taskUrgingSpeechModels) {
        List<Long> stallIds = ListUtil.list(false);
        for (TaskUrgingSpeechModel taskUrgingSpeechModel : taskUrgingSpeechModels) {
            stallIds.add(taskUrgingSpeechModel.getStallId());
        }
        return stallIds;
    }

    /**
     * Keeps every original task and appends one copy per monitor station of its stall, mutating
     * and returning the same list. For example, a task on stall 7 with the map {"7":
     * ["101","102"]} yields three entries: the original plus copies for stations 101 and 102.
     */
    private List<TaskUrgingSpeechModel> buildTaskUrgingSpeechModels(List<TaskUrgingSpeechModel> taskUrgingSpeechModels, Map<String, List<String>> mapStationIdsByStallId) {
        if (CollectionUtil.isEmpty(mapStationIdsByStallId)) {
            return taskUrgingSpeechModels;
        }
        List<TaskUrgingSpeechModel> monitorUrgingSpeechModels = ListUtil.list(false);
        for (TaskUrgingSpeechModel taskUrgingSpeechModel : taskUrgingSpeechModels) {
            // A null stall id becomes the key "null" here.
            List<String> monitorStationIds = mapStationIdsByStallId.get(String.valueOf(taskUrgingSpeechModel.getStallId()));
            if (CollectionUtil.isEmpty(monitorStationIds)) {
                continue;
            }
            for (String monitorStationId : monitorStationIds) {
                TaskUrgingSpeechModel monitorUrgingSpeechModel = new TaskUrgingSpeechModel(taskUrgingSpeechModel);
                monitorUrgingSpeechModel.setStationId(monitorStationId);
                monitorUrgingSpeechModels.add(monitorUrgingSpeechModel);
            }
        }
        // Copies are appended only after the loop, because adding to the list while iterating over
        // it would throw ConcurrentModificationException.
        taskUrgingSpeechModels.addAll(monitorUrgingSpeechModels);
        return taskUrgingSpeechModels;
    }

    @Override
    protected void afterTransValidate(UrgingDishSpeechModel urgingDishSpeechModel, ParamContext paramContext) {
        AssertUtil.isNotEmpty(urgingDishSpeechModel.getUrgingSpeechModels(), "没有查询到催菜任务数据");
        // The first task's kitchen order id is the reference, and a task with any other id fails
        // the whole request. Because monitor copies keep the id of the task they copy, the check
        // covers them too.
        String kitchenOrderId = urgingDishSpeechModel.getUrgingSpeechModels().get(0).getKitchenOrderId();
        for (TaskUrgingSpeechModel urgingSpeechModel : urgingDishSpeechModel.getUrgingSpeechModels()) {
            AssertUtil.isTrue(StringUtil.equals(kitchenOrderId, urgingSpeechModel.getKitchenOrderId()), "不支持多订单批量催菜");
        }
    }

    @Override
    protected Boolean doBusiness(UrgingDishSpeechModel urgingDishSpeechModel, ParamContext paramContext) {
        // 1.按档口归类
        Map<String, List<TaskUrgingSpeechModel>> mapStationTask = groupByStation(urgingDishSpeechModel.getUrgingSpeechModels());
        // 2.构建SpeechModel模型
        Map<String, List<SpeechModel>> mapStationSpeech = buildSpeechModels(mapStationTask);
        // 3.构建SpeechSendModel模型
        urgingDishSpeechModel.setSpeechSendModels(buildSpeechSendModels(stationService, mapStationSpeech, VoiceWarnEnum.URGE_DISH));
        return Boolean.TRUE;
    }

    /**
     * Deduplicates on stationId + "_" + mergeKey, so the first task wins. For example, two tasks
     * on station "101" with merge key "A" both give "101_A", and the second is skipped. A monitor
     * copy has a different station id, so it survives alongside its original. HashMap order means
     * stations come out in no fixed order.
     */
    private Map<String, List<TaskUrgingSpeechModel>> groupByStation(List<TaskUrgingSpeechModel> taskUrgingSpeechModels) {
        // 按照档口归类
        Map<String, List<TaskUrgingSpeechModel>> mapStationTask = new HashMap<>();
        Set<String> setMerge = new HashSet<>();
        for (TaskUrgingSpeechModel urgingSpeechModel : taskUrgingSpeechModels) {
            // 相同的档口id和合并key只取第一个
            String stationMergeKey = urgingSpeechModel.getStationId() + "_" + urgingSpeechModel.getMergeKey();
            if (setMerge.contains(stationMergeKey)) {
                continue;
            }
            setMerge.add(stationMergeKey);
            // 档口的归类
            List<TaskUrgingSpeechModel> stationUrgingSpeechModels = mapStationTask.get(urgingSpeechModel.getStationId());
            if (stationUrgingSpeechModels == null) {
                stationUrgingSpeechModels = ListUtil.list(false);
                mapStationTask.put(urgingSpeechModel.getStationId(), stationUrgingSpeechModels);
            }
            stationUrgingSpeechModels.add(urgingSpeechModel);
        }
        return mapStationTask;
    }

    /**
     * Each entry of mapStationTask is already one station's list, so every station ends up with
     * exactly one SpeechModel. The station id is read from the first task, which equals that
     * entry's key.
     */
    private Map<String, List<SpeechModel>> buildSpeechModels(Map<String, List<TaskUrgingSpeechModel>> mapStationTask) {
        Map<String, List<SpeechModel>> mapStationSpeech = new HashMap<>();
        for (List<TaskUrgingSpeechModel> stationUrgingSpeechModels : mapStationTask.values()) {
            SpeechModel speechModel = buildSpeechDTO(stationUrgingSpeechModels);
            String stationId = stationUrgingSpeechModels.get(0).getStationId();
            List<SpeechModel> stationSpeechModels = mapStationSpeech.get(stationId);
            if (stationSpeechModels == null) {
                stationSpeechModels = ListUtil.list(false);
                mapStationSpeech.put(stationId, stationSpeechModels);
            }
            stationSpeechModels.add(speechModel);
        }
        return mapStationSpeech;
    }

    /**
     * The text is the fulfill code with '#' removed, a full-width comma, and then either the names
     * of one or two dishes or the dish count, followed by the fixed suffix. For example, code
     * "#12" with dishes A and B gives "12，A，B已催菜,请优先制作", and with three dishes gives
     * "12，3项菜品已催菜,请优先制作". Count starts at 1 and is later overwritten with the configured play
     * times.
     */
    private SpeechModel buildSpeechDTO(List<TaskUrgingSpeechModel> taskUrgingSpeechModels) {
        SpeechModel speechModel = new SpeechModel();
        speechModel.setType(SpeechTypeEnum.URGING_DISH_SPEECH.getCode());
        speechModel.setCount(1);
        speechModel.setTime(System.currentTimeMillis());
        // 订单号和菜品
        TaskUrgingSpeechModel firstUrgingSpeechModel = taskUrgingSpeechModels.get(0);
        StringBuffer contentBuf = new StringBuffer(StringUtil.replaceChars(firstUrgingSpeechModel.getFulfillCode(), "#", ""));
        contentBuf.append("，");
        // Fewer than three dishes are read out by name, and three or more only as a count.
        if (taskUrgingSpeechModels.size() < 3) {
            Iterator<TaskUrgingSpeechModel> it = taskUrgingSpeechModels.iterator();
            while (it.hasNext()) {
                TaskUrgingSpeechModel taskUrgingSpeechModel = it.next();
                contentBuf.append(taskUrgingSpeechModel.getSkuName());
                // Separators go only between names, so no comma comes before the suffix.
                if (it.hasNext()) {
                    contentBuf.append("，");
                }
            }
        } else {
            contentBuf.append(taskUrgingSpeechModels.size() + "项菜品");
        }
        contentBuf.append("已催菜,请优先制作");
        speechModel.setContent(contentBuf.toString());
        return speechModel;
    }

    /**
     * For each station, this looks up the station's config for the given warning type and its
     * device ids. A station with no config or no devices is logged and skipped, so the result can
     * be empty while doBusiness still returns TRUE. Station ids go through Long.parseLong, so a
     * non-numeric id throws NumberFormatException.
     */
    protected List<SpeechSendModel> buildSpeechSendModels(KdsStationService stationService, Map<String, List<SpeechModel>> mapSpeechModels, VoiceWarnEnum voiceWarnEnum) {
        List<SpeechSendModel> speechSendModels = ListUtil.list(false);
        for (String stationId : mapSpeechModels.keySet()) {
            KdsStationModel stationModel = stationService.queryStationById(Long.parseLong(stationId));
            VoiceWarnModel voiceWarnConfig = getVoiceWarnConfig(stationModel, voiceWarnEnum);
            if (voiceWarnConfig == null) {
                LoggerUtil.info(LOGGER, "【{0}】档口id[{1}]没有配置首任务语音播报。", voiceWarnEnum.getDesc(), stationId);
                continue;
            }
            List<String> deviceIds = stationService.queryDeviceIdList(ListUtil.toList(Long.valueOf(Long.parseLong(stationId))));
            if (CollectionUtil.isEmpty(deviceIds)) {
                LoggerUtil.info(LOGGER, "【{0}】未查询到档口[{1}]对应的设备信息。", voiceWarnEnum.getDesc(), stationId);
                continue;
            }
            List<SpeechModel> speechModels = mapSpeechModels.get(stationId);
            if (ObjectUtil.isNotEmpty(speechModels)) {
                for (SpeechModel speechModel : speechModels) {
                    // Every speech model of the station gets the same play count from the
                    // station's voice-warn config.
                    Integer playTimes = voiceWarnConfig.getPlayTimesIfNullGetDefaultValue();
                    speechModel.setCount(playTimes);
                }
            }
            SpeechSendModel speechSendModel = new SpeechSendModel();
            speechSendModel.setDeviceIds(deviceIds);
            speechSendModel.setSpeechModels(speechModels);
            speechSendModels.add(speechSendModel);
        }
        return speechSendModels;
    }

}
