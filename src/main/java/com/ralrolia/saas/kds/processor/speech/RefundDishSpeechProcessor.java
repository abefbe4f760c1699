/*
 * Builds the voice announcements for a dish refund, one list per kitchen station. trans parses the
 * request JSON, loads the refund task rows for the given kitchen orders and items, and adds a copy
 * of each row for every monitoring station of its stall. afterTransValidate requires at least one
 * row and a single kitchen order across all rows. doBusiness groups the rows by station into "stop
 * cooking" and "recall finished dishes" sets and builds one spoken text for each set. Only
 * stations with a refund voice setting and bound devices get send models, stored back on the
 * parsed model.
 */
package com.ralrolia.saas.kds.processor.speech;

import com.ralrolia.saas.kds.base.enums.SpeechTypeEnum;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.speech.request.SpeechRequest;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.VoiceWarnModel;
import com.ralrolia.saas.kds.model.speech.RefundDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechSendModel;
import com.ralrolia.saas.kds.model.speech.TaskRefundSpeechModel;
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

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 退菜语音播报处理器
 */

@Component
public class RefundDishSpeechProcessor extends BaseSpeechProcessor<RefundDishSpeechModel> {

    @Autowired
    private TaskFlowService taskFlowService;
    @Autowired
    private KdsStationService stationService;
    @Autowired
    private OrderService orderService;

    @Override
    protected RefundDishSpeechModel trans(SpeechRequest request, ParamContext paramContext) {
        RefundDishSpeechModel refundDishSpeechModel = JsonUtil.parseObject(request.getData(), RefundDishSpeechModel.class);
        // The task list is filled before validation, so an empty lookup result reaches
        // afterTransValidate as an empty list and is rejected there.
        refundDishSpeechModel.setTaskRefundSpeechModels(getRefundSpeechModels(refundDishSpeechModel));
        return refundDishSpeechModel;
    }

    private List<TaskRefundSpeechModel> getRefundSpeechModels(RefundDishSpeechModel refundDishSpeechModel) {
        // Kitchen order ids are mapped to POS order ids; the cached copies of those orders and the
        // refunded kitchen item ids then select the refund task rows.
        List<String> orderIds = orderService.getPosOrderIdsByKitchenOrderIds(refundDishSpeechModel.getKitchenOrderIds());
        List<CompleteOrderModel> completeOrderModels = orderService.queryOrdersFromCacheAndCopy(orderIds);
        List<TaskRefundSpeechModel> taskRefundSpeechModels = taskFlowService.queryTaskRefundSpeechList(completeOrderModels, refundDishSpeechModel.getKitchenOrderItemIds());
        if(CollectionUtil.isEmpty(taskRefundSpeechModels)){
            return ListUtil.empty();
        }
        // The map is keyed by the stall id as a string, which is why buildTaskRefundSpeechModels
        // looks it up with String.valueOf.
        Map<String, List<String>> mapStationIdsByStallId =  getMonitorStationByStallIds(stationService,getStallIds(taskRefundSpeechModels));
        return buildTaskRefundSpeechModels(taskRefundSpeechModels,mapStationIdsByStallId);
    }

    private List<Long> getStallIds(List<TaskRefundSpeechModel> refundSpeechModes){
        List<Long> stallIds = ListUtil.list(false);
        for(TaskRefundSpeechModel taskRefundSpeechModel : refundSpeechModes){
            stallIds.add(taskRefundSpeechModel.getStallId());
        }
        return stallIds;
    }

    private List<TaskRefundSpeechModel> buildTaskRefundSpeechModels(List<TaskRefundSpeechModel> taskRefundSpeechModels,Map<String, List<String>> mapStationIdsByStallId){
        if(CollectionUtil.isEmpty(taskRefundSpeechModels)){
            return taskRefundSpeechModels;
        }
        List<TaskRefundSpeechModel> monitorRefundSpeechModels = ListUtil.list(false);
        for(TaskRefundSpeechModel taskRefundSpeechModel : taskRefundSpeechModels){
            // A stall with no monitoring stations adds no copies; its original row is kept as it
            // is.
            List<String> monitorStationIds = mapStationIdsByStallId.get(String.valueOf(taskRefundSpeechModel.getStallId()));
            if(CollectionUtil.isEmpty(monitorStationIds)){
                continue;
            }
            for(String monitorStationId : monitorStationIds){
                // Copies are made so the original row keeps its own stationId; each copy carries
                // the same kitchen order and quantities but targets one monitoring station. For
                // example, one row on stall 7 with monitoring stations A and B leaves three rows:
                // the original, A and B.
                TaskRefundSpeechModel monitorRefundSpeechModel = new TaskRefundSpeechModel(taskRefundSpeechModel);
                monitorRefundSpeechModel.setStationId(monitorStationId);
                monitorRefundSpeechModels.add(monitorRefundSpeechModel);
            }
        }
        // The copies are collected separately and appended after the loop, because adding to the
        // list being iterated would throw ConcurrentModificationException. The input list itself
        // is changed and returned.
        taskRefundSpeechModels.addAll(monitorRefundSpeechModels);
        return taskRefundSpeechModels;
    }

    @Override
    protected void afterTransValidate(RefundDishSpeechModel refundDishSpeechModel, ParamContext paramContext) {
        // The rows include the monitoring copies, which share the kitchen order id of their source
        // row.
        AssertUtil.isNotEmpty(refundDishSpeechModel.getTaskRefundSpeechModels(),"没有查询到退菜任务信息");
        //退菜语音播报时仅支持单订单退菜
        String kitchenOrderId = refundDishSpeechModel.getTaskRefundSpeechModels().get(0).getKitchenOrderId();
        for (TaskRefundSpeechModel refundSpeechModel : refundDishSpeechModel.getTaskRefundSpeechModels()){
            AssertUtil.isTrue(StringUtil.equals(kitchenOrderId,refundSpeechModel.getKitchenOrderId()),"不支持多订单批量退菜");
        }
    }

    @Override
    protected Boolean doBusiness(RefundDishSpeechModel refundDishSpeechModel, ParamContext paramContext) {
        // Station id maps to the rows to announce as "stop cooking" in the first map, and to the
        // finished dishes to recall in the second.
        Map<String, List<TaskRefundSpeechModel>> mapRefundDishTask = new HashMap<String, List<TaskRefundSpeechModel>>();
        Map<String, List<TaskRefundSpeechModel>> mapPassRefundDishTask = new HashMap<String, List<TaskRefundSpeechModel>>();
        groupTaskRefundTaskByStation(refundDishSpeechModel.getTaskRefundSpeechModels(),mapRefundDishTask,mapPassRefundDishTask);

        Map<String, List<SpeechModel>> mapStationSpeech = new HashMap<>();
        // The stop-cooking text is built first, so in each station's list it comes before the
        // recall text.
        buildSpeechModel(mapRefundDishTask,mapStationSpeech,false);
        buildSpeechModel(mapPassRefundDishTask,mapStationSpeech,true);
        refundDishSpeechModel.setSpeechSendModels(
                buildSpeechSendModels(mapStationSpeech, VoiceWarnEnum.REFUND_DISH));
        return Boolean.TRUE;
    }

    /**
     * One row can land in both maps: once for its still-valid quantity and once for its finished
     * quantity. Rows with the same station and mergeKey are merged into the first one seen, whose
     * validItemNum is raised in place. For example, two rows on station S1 with mergeKey m and
     * valid quantities 2 and 1 leave one entry in S1's list with quantity 3.
     */
    public void groupTaskRefundTaskByStation(List<TaskRefundSpeechModel> taskRefundSpeechModels,Map<String, List<TaskRefundSpeechModel>> mapRefundDishTask,
                                             Map<String, List<TaskRefundSpeechModel>> mapPassRefundDishTask){
        //档口维度菜品合并，档口id + mergeKey 作为唯一
        Map<String,TaskRefundSpeechModel> mapMergeRefundSpeech = new HashMap<>();
        for (TaskRefundSpeechModel taskRefundSpeechModel : taskRefundSpeechModels){
            // Rows with zero or negative valid quantity have nothing left to stop, so they are
            // left out of the stop-cooking set.
            if(taskRefundSpeechModel.getValidItemNum().compareTo(BigDecimal.ZERO) > 0){
                String mergeKey = taskRefundSpeechModel.getStationId() + "_" + taskRefundSpeechModel.getMergeKey();
                TaskRefundSpeechModel mergeTaskSpeech = mapMergeRefundSpeech.get(mergeKey);
                if(mergeTaskSpeech != null){
                    //菜品数量累加
                    mergeTaskSpeech.setValidItemNum(mergeTaskSpeech.getValidItemNum().add(taskRefundSpeechModel.getValidItemNum()));
                }else {
                    List<TaskRefundSpeechModel> refundDishTasks = mapRefundDishTask.get(taskRefundSpeechModel.getStationId());
                    if(refundDishTasks == null){
                        refundDishTasks =  ListUtil.list(false);
                        mapRefundDishTask.put(taskRefundSpeechModel.getStationId(),refundDishTasks);
                    }
                    refundDishTasks.add(taskRefundSpeechModel);
                    mapMergeRefundSpeech.put(mergeKey,taskRefundSpeechModel);
                }
            }
            // Finished dishes are only recalled from the last task of a row, and only when its
            // finished quantity is above zero; these rows are not merged.
            if(taskRefundSpeechModel.isLastTask() && taskRefundSpeechModel.getFinishItemNum().compareTo(BigDecimal.ZERO) > 0){
                List<TaskRefundSpeechModel> passRefundDishTasks = mapPassRefundDishTask.get(taskRefundSpeechModel.getStationId());
                if (passRefundDishTasks == null){
                    passRefundDishTasks = ListUtil.list(false);
                    mapPassRefundDishTask.put(taskRefundSpeechModel.getStationId(),passRefundDishTasks);
                }
                passRefundDishTasks.add(taskRefundSpeechModel);
            }
        }

    }

    /**
     * Each station's list yields exactly one SpeechModel. The station id is read from the first
     * row because every row in a list was grouped under that same station.
     */
    public void buildSpeechModel(Map<String, List<TaskRefundSpeechModel>> mapStationTask,Map<String, List<SpeechModel>> mapStationSpeech,boolean passRefund){
        for (List<TaskRefundSpeechModel> stationRefundSpeechModels :  mapStationTask.values()){
            if(CollectionUtil.isEmpty(stationRefundSpeechModels)){
                continue;
            }
            SpeechModel speechModel = buildSpeechModel(stationRefundSpeechModels,passRefund);
            String stationId = stationRefundSpeechModels.get(0).getStationId();
            List<SpeechModel> stationSpeechModels = mapStationSpeech.get(stationId);
            if(stationSpeechModels == null){
                stationSpeechModels = ListUtil.list(false);
                mapStationSpeech.put(stationId,stationSpeechModels);
            }
            stationSpeechModels.add(speechModel);
        }
    }

    /**
     * The text starts with the first row's fulfill code. With one or two rows it names each dish
     * with its quantity and unit, for example "code，Noodles，2bowl，Rice，1.5bowl" followed by the
     * closing phrase. With three or more rows it only says the count, such as "3项菜品". The count of
     * 1 is a placeholder that buildSpeechSendModels replaces.
     */
    private SpeechModel buildSpeechModel(List<TaskRefundSpeechModel> taskRefundSpeechModels,boolean passRefund) {
        SpeechModel speechModel = new SpeechModel();
        speechModel.setType(SpeechTypeEnum.REFUND_DISH_SPEECH.getCode());
        speechModel.setCount(1);
        speechModel.setTime(System.currentTimeMillis());
        TaskRefundSpeechModel firstTaskRefundSpeechModel = taskRefundSpeechModels.get(0);
        StringBuffer contentBuf = new StringBuffer(firstTaskRefundSpeechModel.getFulfillCode());
        contentBuf.append("，");
        if(taskRefundSpeechModels.size() < 3){
            Iterator<TaskRefundSpeechModel> it = taskRefundSpeechModels.iterator();
            while (it.hasNext()) {
                TaskRefundSpeechModel taskRefundSpeechModel = it.next();
                contentBuf.append(taskRefundSpeechModel.getSkuName());
                contentBuf.append("，");
                // The recall text reads the finished quantity and the stop-cooking text the valid
                // quantity. stripTrailingZeros followed by toPlainString turns 2.00 into "2" and
                // 20 into "20" instead of "2E+1".
                contentBuf.append(passRefund ? taskRefundSpeechModel.getFinishItemNum().stripTrailingZeros().toPlainString()
                        : taskRefundSpeechModel.getValidItemNum().stripTrailingZeros().toPlainString());
                contentBuf.append(taskRefundSpeechModel.getUnitName());
                if (it.hasNext()) {
                    contentBuf.append("，");
                }
            }
        }else {
            contentBuf.append(taskRefundSpeechModels.size() + "项菜品");
        }
        // The closing phrase differs by set: recall the refunded dishes from the front of house,
        // or stop cooking.
        contentBuf.append(passRefund ? "已退菜，请注意回收前厅退菜" : "已退菜，请停止制作");
        speechModel.setContent(contentBuf.toString());
        return speechModel;
    }


    /**
     * Each station id is parsed as a long; a non-numeric id throws NumberFormatException. A
     * station is skipped, with only a log line, when it has no refund voice setting or no devices.
     * Otherwise one send model carries all of its speech models to all of its devices.
     */
    protected List<SpeechSendModel> buildSpeechSendModels(Map<String, List<SpeechModel>> mapSpeechModels, VoiceWarnEnum voiceWarnEnum) {
        List<SpeechSendModel> speechSendModels = ListUtil.list(false);
        for (String stationId : mapSpeechModels.keySet()) {
            KdsStationModel stationModel = stationService.queryStationById(Long.parseLong(stationId));
            VoiceWarnModel voiceWarnConfig = getVoiceWarnConfig(stationModel, voiceWarnEnum);
            if (voiceWarnConfig == null) {
                LoggerUtil.info(LOGGER, "【{0}】档口id[{1}]没有配置退菜语音播报。",
                        voiceWarnEnum.getDesc(), stationId);
                continue;
            }
            //需要推送的设备
            List<String> deviceIds = stationService.queryDeviceIdList(ListUtil.toList(Long.parseLong(stationId)));
            if (CollectionUtil.isEmpty(deviceIds)) {
                LoggerUtil.info(LOGGER, "【{0}】未查询到档口[{1}]对应的设备信息。",
                        voiceWarnEnum.getDesc(), stationId);
                continue;
            }
            //设置播报次数
            List<SpeechModel> speechModels = mapSpeechModels.get(stationId);
            if(ObjectUtil.isNotEmpty(speechModels)){
                for(SpeechModel speechModel : speechModels){
                    //重置播报次数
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
