/*
 * Finds kitchen tasks of fulfilling orders that have reached the warning or overtime stage and
 * turns them into voice announcements and on-screen barrage notices. trans parses the request into
 * an OutTimeSpeechModel and attaches all monitor device ids. doBusiness then takes a copied order
 * snapshot and marks task status on it. It saves each order by version, drops orders whose save
 * failed, groups the remaining tasks by station and order, and builds one spoken line per group.
 * It sends those lines to each station's devices and stores notify records. The OutTimeSpeechModel
 * carries the device ids, send models, notify records and barrages from doBusiness to event, so
 * event must run after doBusiness has filled it.
 */
package com.ralrolia.saas.kds.processor.speech;

import com.ralrolia.saas.kds.base.enums.OutTimeSpeechStatusEnum;
import com.ralrolia.saas.kds.base.enums.SpeechTypeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.enums.notify.NotifyOperateTypeEnum;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.speech.request.SpeechRequest;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsBarrageModel;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyBarrageModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.VoiceWarnModel;
import com.ralrolia.saas.kds.model.speech.OutTimeSpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechSendModel;
import com.ralrolia.saas.kds.model.speech.TaskOutTimeSpeechModel;
import com.ralrolia.saas.kds.prod.common.enums.station.VoiceWarnEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.fulfill.notify.KdsNotifyService;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.transform.notify.NotifyBarrageTransform;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 超时语音播报处理器：超时预警、超时任务
 */
@Component
public class OutTimeSpeechProcessor extends BaseSpeechProcessor<OutTimeSpeechModel> {


    private static final String WARN_SPEECH_MODELS = "WARN_SPEECH_MODELS";

    private static final String OUT_TIME_SPEECH_MODELS = "OUT_TIME_SPEECH_MODELS";

    private static final String ORDER_MODELS = "ORDER_MODELS";

    @Autowired
    private TaskFlowService taskFlowService;

    @Autowired
    private KdsStationService stationService;

    @Autowired
    private NotifyBarrageTransform notifyBarrageTransform;

    @Autowired
    private KdsNotifyService kdsNotifyService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private OpsConfigService opsConfigService;


    /**
     * Besides the parsed JSON data, the model gets every monitor device id from the station
     * service; an empty list later turns off barrage creation and the barrage event entirely.
     */
    @Override
    protected OutTimeSpeechModel trans(SpeechRequest request, ParamContext paramContext) {
        OutTimeSpeechModel outTimeSpeechModel = JsonUtil.parseObject(request.getData(), OutTimeSpeechModel.class);
        List<String> monitorDeviceIds = stationService.queryMonitorDeviceIds();
        outTimeSpeechModel.setMonitorDeviceIds(monitorDeviceIds);
        outTimeSpeechModel.setOrderIds(request.getOrderIds());
        return outTimeSpeechModel;
    }

    @Override
    protected void preTrans(SpeechRequest request, ParamContext paramContext) {
    }

    /**
     * Every exit returns true, including the early exits when there are no fulfilling orders, no
     * cached snapshots, or no warning or overtime tasks; in those cases no send models or notify
     * records are set, and event then returns null.
     */
    @Override
    protected Boolean doBusiness(OutTimeSpeechModel outTimeSpeechModel, ParamContext paramContext) {
        List<String> fulfillingOrderIds = orderService.getFulfillingOrderIds(false);
        if (CollectionUtil.isEmpty(fulfillingOrderIds)) {
            return true;
        }
        // 获取订单缓存快照
        List<CompleteOrderModel> completeOrderModels = orderService.queryOrdersFromCacheAndCopy(fulfillingOrderIds);
        if (CollectionUtil.isEmpty(completeOrderModels)) {
            return true;
        }

        //查询预警播报及超时播报模型
        List<TaskOutTimeSpeechModel> warnSpeechModels = getOutTimeSpeechModels(completeOrderModels, OutTimeSpeechStatusEnum.WARN);
        List<TaskOutTimeSpeechModel> outTimeSpeechModels = getOutTimeSpeechModels(completeOrderModels, OutTimeSpeechStatusEnum.OUT_TIME);
        if (CollectionUtil.isEmpty(warnSpeechModels) && CollectionUtil.isEmpty(outTimeSpeechModels)) {
            return true;
        }
        //更新订单任务的预警标定
        taskFlowService.batchUpdateOutTimeSpeechStatus(completeOrderModels, warnSpeechModels, OutTimeSpeechStatusEnum.WARN);
        //更新订单任务的超时标定
        taskFlowService.batchUpdateOutTimeSpeechStatus(completeOrderModels, outTimeSpeechModels, OutTimeSpeechStatusEnum.OUT_TIME);

        //按版本号保存订单数据
        boolean hasFail = false;
        // An explicit iterator is used so an order whose versioned save returns false can be
        // removed from the snapshot list while looping; later steps only see orders that were
        // saved.
        for (Iterator<CompleteOrderModel> it = completeOrderModels.iterator(); it.hasNext(); ) {
            CompleteOrderModel completeOrderModel = it.next();
            boolean saveRlt = orderService.saveOrderToTempByVersion(completeOrderModel);
            if (!saveRlt) {
                //如果订单没有保存成功，则不处理
                hasFail = true;
                it.remove();
            }
        }
        if (CollectionUtil.isEmpty(completeOrderModels)) {
            return true;
        }
        // Tasks of removed orders must not be announced, so both lists are rebuilt from the orders
        // that remain; for example, if one of three orders fails to save, the warning and overtime
        // lists come only from the other two.
        if (hasFail) {
            //如果有订单保存失败，重新计算
            warnSpeechModels = getOutTimeSpeechModels(completeOrderModels, OutTimeSpeechStatusEnum.WARN);
            outTimeSpeechModels = getOutTimeSpeechModels(completeOrderModels, OutTimeSpeechStatusEnum.OUT_TIME);
            if (CollectionUtil.isEmpty(warnSpeechModels) && CollectionUtil.isEmpty(outTimeSpeechModels)) {
                return true;
            }
        }

        //将预警任务，按照档口ID分组
        Map<String, List<List<TaskOutTimeSpeechModel>>> mapWarnSpeechModels = groupByStationId(warnSpeechModels);
        //批量建模播报数据
        Map<String, List<SpeechModel>> mapOutTimeWarnSpeechDTOs = buildOutTimeSpeech(mapWarnSpeechModels, "将超时，请加紧制作。");
        //批量创建超时通知弹幕，并设置到语音播报器中
        if (CollectionUtil.isNotEmpty(outTimeSpeechModel.getMonitorDeviceIds())) {
            // Barrages are only built when there are monitor devices; records and barrages from
            // this call and the overtime call below are added to the same lists on the model.
            List<KdsNotifyBarrageModel> warnNotifyBarrageModels = notifyBarrageTransform.toOutTimeNotifyBarrageModels(warnSpeechModels, NotifyOperateTypeEnum.DISH_LIMIT_TIME);
            setNotifyBarrages(outTimeSpeechModel, warnNotifyBarrageModels);
        }
        //批量建模语音播报发送模型
        List<SpeechSendModel> warnSpeechSendModes = buildSpeechSendModels(mapOutTimeWarnSpeechDTOs, VoiceWarnEnum.EARLY_WARNING);

        //将超时任务，按照档口分组
        Map<String, List<List<TaskOutTimeSpeechModel>>> mapOutTimeSpeechModels = groupByStationId(outTimeSpeechModels);
        //批量建模播报数据
        Map<String, List<SpeechModel>> mapOutTimeSpeechDTOs = buildOutTimeSpeech(mapOutTimeSpeechModels, "已超时，请加紧制作。");
        //批量创建超时通知弹幕，并设置到语音播报器中
        if (CollectionUtil.isNotEmpty(outTimeSpeechModel.getMonitorDeviceIds())) {
            List<KdsNotifyBarrageModel> outTimeNotifyBarrageModels = notifyBarrageTransform.toOutTimeNotifyBarrageModels(outTimeSpeechModels, NotifyOperateTypeEnum.DISH_OUT_TIME);
            setNotifyBarrages(outTimeSpeechModel, outTimeNotifyBarrageModels);
        }
        //批量建模语音播报发送模型
        List<SpeechSendModel> outTimeSpeechSendModes = buildSpeechSendModels(mapOutTimeSpeechDTOs, VoiceWarnEnum.OVERTIME);

        if (CollectionUtil.isEmpty(warnSpeechModels) && CollectionUtil.isEmpty(outTimeSpeechModels)) {
            return true;
        }
        // A fresh list replaces any earlier value, and warning sends are added before overtime
        // sends, so event emits the warning messages first.
        outTimeSpeechModel.setSpeechSendModels(ListUtil.list(false));
        if (CollectionUtil.isNotEmpty(warnSpeechSendModes)) {
            outTimeSpeechModel.getSpeechSendModels().addAll(warnSpeechSendModes);
        }
        if (CollectionUtil.isNotEmpty(outTimeSpeechSendModes)) {
            outTimeSpeechModel.getSpeechSendModels().addAll(outTimeSpeechSendModes);
        }
        // Saves the notify records that setNotifyBarrages collected from both the warning and the
        // overtime barrages.
        kdsNotifyService.batchSaveNotify(outTimeSpeechModel.getNotifyRecordModels());
        return true;
    }

    /**
     * Splits each combined barrage model into its notify record and its barrage and appends
     * whichever is non-null to the shared lists on the model.
     */
    private void setNotifyBarrages(OutTimeSpeechModel outTimeSpeechModel, List<KdsNotifyBarrageModel> notifyBarrageModels) {
        if (CollectionUtil.isEmpty(notifyBarrageModels)) {
            return;
        }
        for (KdsNotifyBarrageModel notifyBarrageModel : notifyBarrageModels) {
            if (ObjectUtil.isNotNull(notifyBarrageModel.getNotifyRecordModel())) {
                outTimeSpeechModel.getNotifyRecordModels().add(notifyBarrageModel.getNotifyRecordModel());
            }
            if (ObjectUtil.isNotNull(notifyBarrageModel.getBarrageModel())) {
                outTimeSpeechModel.getBarrageModels().add(notifyBarrageModel.getBarrageModel());
            }
        }
    }

    /**
     * Queries the tasks in the given status and looks up which monitor stations watch each task's
     * stall. It returns the original tasks plus one copy per watching station, or an empty list
     * when no task matches.
     */
    private List<TaskOutTimeSpeechModel> getOutTimeSpeechModels(List<CompleteOrderModel> completeOrderModels, OutTimeSpeechStatusEnum outTimeSpeechStatusEnum) {
        List<TaskOutTimeSpeechModel> taskOutTimeSpeechModels = taskFlowService.queryTaskOutTimeSpeechList(completeOrderModels, outTimeSpeechStatusEnum);
        if (CollectionUtil.isEmpty(taskOutTimeSpeechModels)) {
            return ListUtil.empty();
        }
        Map<String, List<String>> mapStationIdsByStallId = getMonitorStationByStallIds(stationService, getStallIds(taskOutTimeSpeechModels));
        return buildTaskOutTimeSpeechModels(taskOutTimeSpeechModels, mapStationIdsByStallId);
    }

    /**
     * 获取菜品相关档口ID
     */
    private List<Long> getStallIds(List<TaskOutTimeSpeechModel> outTimeSpeechModes) {
        List<Long> stallIds = ListUtil.list(false);
        for (TaskOutTimeSpeechModel taskOutTimeSpeechModel : outTimeSpeechModes) {
            stallIds.add(taskOutTimeSpeechModel.getStallId());
        }
        return stallIds;
    }

    /**
     * 将菜品与监控档口组装为超时播报模型。
     * 一个菜品可能被多个监控档口监听
     */
    private List<TaskOutTimeSpeechModel> buildTaskOutTimeSpeechModels(List<TaskOutTimeSpeechModel> taskOutTimeSpeechModels, Map<String, List<String>> mapStationIdsByStallId) {
        if (CollectionUtil.isEmpty(taskOutTimeSpeechModels)) {
            return taskOutTimeSpeechModels;
        }
        List<TaskOutTimeSpeechModel> monitorOutTimeSpeechModels = ListUtil.list(false);
        for (TaskOutTimeSpeechModel taskOutTimeSpeechModel : taskOutTimeSpeechModels) {
            List<String> monitorStationIds = mapStationIdsByStallId.get(String.valueOf(taskOutTimeSpeechModel.getStallId()));
            if (CollectionUtil.isEmpty(monitorStationIds)) {
                continue;
            }
            for (String monitorStationId : monitorStationIds) {
                TaskOutTimeSpeechModel monitorOutTimeSpeechModel = new TaskOutTimeSpeechModel(taskOutTimeSpeechModel);
                monitorOutTimeSpeechModel.setStationId(monitorStationId);
                monitorOutTimeSpeechModels.add(monitorOutTimeSpeechModel);
            }
        }
        taskOutTimeSpeechModels.addAll(monitorOutTimeSpeechModels);
        return taskOutTimeSpeechModels;
    }


    /**
     * 根据监听档口进行重新分组，同一档口下按合并键去重
     */
    private Map<String, List<List<TaskOutTimeSpeechModel>>> groupByStationId(List<TaskOutTimeSpeechModel> taskOutTimeSpeechModels) {
        Map<String, List<List<TaskOutTimeSpeechModel>>> mapTaskOutSpeechModel = new HashMap();
        if (CollectionUtil.isEmpty(taskOutTimeSpeechModels)) {
            return mapTaskOutSpeechModel;
        }
        Set<String> setMergeKey = new HashSet();
        Map<String, List<TaskOutTimeSpeechModel>> mapOutTimeByOrder = new HashMap();
        for (TaskOutTimeSpeechModel taskOutTimeSpeechModel : taskOutTimeSpeechModels) {
            String mergeKey = taskOutTimeSpeechModel.getStationId() + "_" + taskOutTimeSpeechModel.getMergeKey();
            if (setMergeKey.contains(mergeKey)) {
                continue;
            }
            setMergeKey.add(mergeKey);
            List<List<TaskOutTimeSpeechModel>> stationTaskOutSpeechModels = mapTaskOutSpeechModel.get(taskOutTimeSpeechModel.getStationId());
            if (stationTaskOutSpeechModels == null) {
                stationTaskOutSpeechModels = ListUtil.list(false);
                mapTaskOutSpeechModel.put(taskOutTimeSpeechModel.getStationId(), stationTaskOutSpeechModels);
            }
            //同一笔订单的同一个档口的数据放在一个list中
            String stationOrderKey = taskOutTimeSpeechModel.getStationId() + "_" + taskOutTimeSpeechModel.getKitchenOrderId();
            List<TaskOutTimeSpeechModel> orderOutTimeSpeechList = mapOutTimeByOrder.get(stationOrderKey);
            if (orderOutTimeSpeechList == null) {
                orderOutTimeSpeechList = ListUtil.list(false);
                mapOutTimeByOrder.put(stationOrderKey, orderOutTimeSpeechList);
                stationTaskOutSpeechModels.add(orderOutTimeSpeechList);
            }
            orderOutTimeSpeechList.add(taskOutTimeSpeechModel);
        }
        return mapTaskOutSpeechModel;
    }

    /**
     * Produces one SpeechModel per inner order list for each station, all ending with the given
     * suffix; an empty input yields an empty map.
     */
    public Map<String, List<SpeechModel>> buildOutTimeSpeech(Map<String, List<List<TaskOutTimeSpeechModel>>> mapTaskOutTimeModels, String suffix) {
        Map<String, List<SpeechModel>> mapSpeechModels = new HashMap();
        if (CollectionUtil.isEmpty(mapTaskOutTimeModels)) {
            return mapSpeechModels;
        }
        for (String stationId : mapTaskOutTimeModels.keySet()) {
            List<SpeechModel> speechModel = buildSpeechModels(mapTaskOutTimeModels.get(stationId), suffix);
            List<SpeechModel> speechModels = mapSpeechModels.get(stationId);
            if (speechModels == null) {
                speechModels = ListUtil.list(false);
                mapSpeechModels.put(stationId, speechModels);
            }
            speechModels.addAll(speechModel);
        }
        return mapSpeechModels;
    }

    /**
     * 语音播报发送器建模
     * 按档口对应的设备播报
     *
     * @param mapSpeechModels 档口下的播报数据
     */
    protected List<SpeechSendModel> buildSpeechSendModels(Map<String, List<SpeechModel>> mapSpeechModels, VoiceWarnEnum voiceWarnEnum) {
        if (CollectionUtil.isEmpty(mapSpeechModels)) {
            return ListUtil.empty();
        }
        List<SpeechSendModel> speechSendModels = ListUtil.list(false);
        for (String stationId : mapSpeechModels.keySet()) {
            //获取档口的语音提醒配置
            KdsStationModel stationModel = stationService.queryStationById(Long.parseLong(stationId));
            VoiceWarnModel voiceWarnConfig = getVoiceWarnConfig(stationModel, voiceWarnEnum);
            if (voiceWarnConfig == null) {
                LoggerUtil.info(LOGGER, "【{0}】档口id[{1}]没有配置首任务语音播报。", voiceWarnEnum.getDesc(), stationId);
                continue;
            }
            List<String> deviceIds = stationService.queryDeviceIdList(ListUtil.toList(Long.parseLong(stationId)));
            if (CollectionUtil.isEmpty(deviceIds)) {
                LoggerUtil.info(LOGGER, "【{0}】未查询到档口[{1}]对应的设备信息。", voiceWarnEnum.getDesc(), stationId);
                continue;
            }

            List<SpeechModel> speechModels = mapSpeechModels.get(stationId);
            if (ObjectUtil.isNotEmpty(speechModels)) {
                for (SpeechModel speechModel : speechModels) {
                    // The configured play count, or its default, replaces the count of 1 set in
                    // buildSpeechModel.
                    Integer playTimes = voiceWarnConfig.getPlayTimesIfNullGetDefaultValue();
                    speechModel.setCount(playTimes);
                }
            }

            SpeechSendModel speechSendModel = new SpeechSendModel();
            speechSendModel.setDeviceIds(deviceIds);
            speechSendModel.setSpeechModels(speechModels);
            // Always true here, so event emits a data-change message next to each speech message.
            speechSendModel.setHaveDataChange(true);
            speechSendModels.add(speechSendModel);
        }
        return speechSendModels;
    }

    /**
     * Keeps the order of the groups, one SpeechModel per group.
     */
    private List<SpeechModel> buildSpeechModels(List<List<TaskOutTimeSpeechModel>> taskOutTimeSpeechModels, String suffix) {
        if (CollectionUtil.isEmpty(taskOutTimeSpeechModels)) {
            return ListUtil.empty();
        }
        List<SpeechModel> speechModels = ListUtil.list(false);
        for (List<TaskOutTimeSpeechModel> taskOutTimeSpeechModel : taskOutTimeSpeechModels) {
            speechModels.add(buildSpeechModel(taskOutTimeSpeechModel, suffix));
        }
        return speechModels;
    }

    /**
     * 组装超时播报数据
     */
    private SpeechModel buildSpeechModel(List<TaskOutTimeSpeechModel> taskOutTimeSpeechModels, String suffix) {
        SpeechModel speechModel = new SpeechModel();
        speechModel.setType(SpeechTypeEnum.OUTTIME_DISH_SPEECH.getCode());
        speechModel.setCount(1);
        speechModel.setTime(System.currentTimeMillis());
        //拼接播报内容
        TaskOutTimeSpeechModel firstOutTimeSpeechModel = taskOutTimeSpeechModels.get(0);
        StringBuffer contentBuf = new StringBuffer(firstOutTimeSpeechModel.getFulfillCode());
        //拼接分隔符
        contentBuf.append("，");
        //少于3个菜品时逐个播报菜名，否则播报菜品数量
        if (taskOutTimeSpeechModels.size() < 3) {
            for (Iterator<TaskOutTimeSpeechModel> it = taskOutTimeSpeechModels.iterator(); it.hasNext(); ) {
                TaskOutTimeSpeechModel taskOutTimeSpeechModel = it.next();
                contentBuf.append(taskOutTimeSpeechModel.getSkuName());
                if (it.hasNext()) {
                    //拼接分隔符
                    contentBuf.append("，");
                }
            }
        } else {
            contentBuf.append(taskOutTimeSpeechModels.size() + "项菜品");
        }
        contentBuf.append(suffix);
        speechModel.setContent(contentBuf.toString());
        return speechModel;
    }

    /**
     * Returns null, so this processor supplies no lock keys.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(SpeechRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(OutTimeSpeechModel outTimeSpeechModel, ParamContext paramContext) {
        List<SpeechSendModel> speechSendModels = outTimeSpeechModel.getSpeechSendModels();
        if (CollectionUtil.isEmpty(speechSendModels)) {
            return null;
        }
        List<EventMessage> eventMessages = ListUtil.list(false);
        for (SpeechSendModel speechSendModel : speechSendModels) {
            //构造超时播报消息
            EventMessage fulfillSpeechEvent = buildSpeechEventMsg(speechSendModel.getDeviceIds(), speechSendModel.getSpeechModels());
            eventMessages.add(fulfillSpeechEvent);
            if (speechSendModel.getHaveDataChange()) {
                //构造任务数据更新消息
                EventMessage fulfillDataChangeEvent = buildDataChangeEventMsg(speechSendModel.getDeviceIds());
                eventMessages.add(fulfillDataChangeEvent);
            }
        }

        //构造超时弹幕消息
        if (CollectionUtil.isNotEmpty(outTimeSpeechModel.getMonitorDeviceIds())
                && CollectionUtil.isNotEmpty(outTimeSpeechModel.getBarrageModels())) {
            EventMessage barrageMessage = new EventMessage();
            MessageDTO<List<KdsBarrageModel>> barrageMessageDTO = new MessageDTO<>();
            barrageMessageDTO.setBizType(MessageBizTypeEnum.FULFILL_BARRAGE);
            barrageMessageDTO.setDeviceIdList(outTimeSpeechModel.getMonitorDeviceIds());
            barrageMessageDTO.setData(outTimeSpeechModel.getBarrageModels());
            // Each barrage push gets a new random message id, and the barrage is pushed to all
            // monitor devices in one message.
            barrageMessageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            barrageMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            barrageMessage.setData(barrageMessageDTO);
            eventMessages.add(barrageMessage);
        }
        return eventMessages;
    }

    /**
     * Collects the distinct order ids of the given tasks; duplicates collapse in the set.
     */
    private Set<String> getSpeechModelOrderIds(List<TaskOutTimeSpeechModel> warnSpeechModels) {
        Set<String> orderIds = new HashSet<>();
        for (TaskOutTimeSpeechModel warnSpeechModel : warnSpeechModels) {
            orderIds.add(warnSpeechModel.getOrderId());
        }
        return orderIds;
    }


}
