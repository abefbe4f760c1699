/*
 * Turns a call request for finished kitchen items into voice announcements asking customers to
 * collect their food. trans parses the JSON payload into CallSpeechModel, and afterTransValidate
 * requires a station id and at least one kitchen order item id. doBusiness reads the station's
 * voice-warning settings, loads the orders and their call items, and builds at most one
 * announcement per kitchen order. The announcements go back on the model through
 * setSpeechSendModels as a single SpeechSendModel for the station's device ids, not through the
 * Boolean return.
 */
package com.ralrolia.saas.kds.processor.speech;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.SpeechTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.speech.request.SpeechRequest;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.VoiceWarnModel;
import com.ralrolia.saas.kds.model.speech.CallItemSpeechModel;
import com.ralrolia.saas.kds.model.speech.CallSpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechSendModel;
import com.ralrolia.saas.kds.prod.common.enums.station.VoiceWarnEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 叫号处理器
 *
 */
@Component
public class CallSpeechProcessor extends BaseSpeechProcessor<CallSpeechModel> {

    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private KdsStationService stationService;
    @Autowired
    private OrderService orderService;

    @Override
    protected CallSpeechModel trans(SpeechRequest request, ParamContext paramContext) {
        // The payload is only parsed here; station, order and item data are all fetched later in
        // doBusiness.
        CallSpeechModel callSpeechModel = JsonUtil.parseObject(request.getData(), CallSpeechModel.class);
        return callSpeechModel;
    }

    @Override
    protected void afterTransValidate(CallSpeechModel callSpeechModel, ParamContext paramContext){
        // Only the station id and the item ids are checked; the order ids that doBusiness uses to
        // load orders are not validated here.
        AssertUtil.isNotNull(callSpeechModel.getStationId(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,"叫号站点(屏显)id不能为空");
        AssertUtil.isNotEmpty(callSpeechModel.getKitchenOrderItemIds(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,"叫号履约菜品不能唯恐");
    }

    @Override
    protected Boolean doBusiness(CallSpeechModel callSpeechModel, ParamContext paramContext) {
        KdsStationModel stationModel = stationService.queryStationById(callSpeechModel.getStationId());
        // There are two alternative configs, single-dish call and whole-order call. When the dish
        // config exists it wins, and the order config is ignored in the loop below.
        VoiceWarnModel dishCall = getVoiceWarnConfig(stationModel, VoiceWarnEnum.FOR_HERE_SING_VOICE);
        VoiceWarnModel orderCall = getVoiceWarnConfig(stationModel, VoiceWarnEnum.FOR_HERE_ORDER_VOICE);
        // Returning false with no speech send models set is the only outcome that signals nothing
        // was configured; every other path returns TRUE.
        if (dishCall == null && orderCall == null){
            LoggerUtil.info(LOGGER, "【叫号语音】站点[{0}]没有配置叫号语音播报。", callSpeechModel.getStationId());
            return false;
        }
        // Orders come from a cached copy, and queryCallSpeechItems narrows them to the requested
        // kitchen order item ids. Each item exposes both its own fulfil status and its order's
        // status.
        List<CompleteOrderModel> completeOrderModels = orderService.queryOrdersFromCacheAndCopy(callSpeechModel.getOrderIds());

        List<CallItemSpeechModel> callItemModel = orderItemService.queryCallSpeechItems(completeOrderModels,
                callSpeechModel.getKitchenOrderItemIds());
        List<String> deviceIds = stationService.queryDeviceIdList(ListUtil.toList(callSpeechModel.getStationId()));
        // Keyed by kitchen order id so a kitchen order is announced once even when several of its
        // items arrive. For example, three finished items of kitchen order K1 give one entry.
        Map<String,SpeechModel> mapSpeechMode = new HashMap<>();
        for (CallItemSpeechModel callItemSpeechModel : callItemModel){
            String kitchenOrderId = callItemSpeechModel.getKitchenOrderId();
            // Only an item that produced an announcement blocks its siblings. An unfinished item
            // is skipped without entering the map, so a later finished item of the same kitchen
            // order can still be announced.
            if (mapSpeechMode.containsKey(kitchenOrderId)){
                continue;
            }
            if (dishCall != null){
                if (!StringUtil.equals(FulfillStatusEnum.FINISH.getCode(), callItemSpeechModel.getOrderItemFulfillStatus())){
                    LoggerUtil.info(LOGGER, "【叫号语音】菜品[{0}]未履约完成。", callItemSpeechModel.getSkuName());
                    continue;
                }
                // The play count comes from the dish config and falls back to a default when it is
                // unset.
                Integer playTimes = dishCall.getPlayTimesIfNullGetDefaultValue();
                mapSpeechMode.put(kitchenOrderId, buildSpeechModel(callItemSpeechModel, playTimes));
            }else {
                // This branch is reached only when dishCall is null, and the early return
                // guarantees orderCall is then non-null. The whole order must be FINISH, read from
                // the item's order status.
                if (!StringUtil.equals(FulfillStatusEnum.FINISH.getCode(), callItemSpeechModel.getOrderFulfillStatus())){
                    LoggerUtil.info(LOGGER, "【叫号语音】订单[{0}]未履约完成。", callItemSpeechModel.getOrderId());
                    continue;
                }
                Integer playTimes = orderCall.getPlayTimesIfNullGetDefaultValue();
                mapSpeechMode.put(kitchenOrderId, buildSpeechModel(callItemSpeechModel, playTimes));
            }
        }
        // If no item qualified, speechSendModels is left untouched, yet the method still returns
        // TRUE.
        if (CollectionUtil.isNotEmpty(mapSpeechMode)){
            SpeechSendModel speechSendModel = new SpeechSendModel();
            // All announcements go into one send model for the station's devices; the device list
            // is not checked for emptiness here.
            speechSendModel.setDeviceIds(deviceIds);
            speechSendModel.setSpeechModels(ListUtil.toList(mapSpeechMode.values()));
            callSpeechModel.setSpeechSendModels(ListUtil.toList(speechSendModel));
        }
        return Boolean.TRUE;
    }

    /**
     * Builds one KDS_CALL speech entry, stamped with the build time in epoch milliseconds.
     */
    private SpeechModel buildSpeechModel(CallItemSpeechModel callItemSpeechModel, Integer playTimes){
        SpeechModel speechModel = new SpeechModel();
        speechModel.setType(SpeechTypeEnum.KDS_CALL.getCode());
        speechModel.setCount(playTimes);
        speechModel.setTime(System.currentTimeMillis());
        // Each '#' in the fulfil code becomes a space, so code '#12' gives '请  12号顾客 前往出餐口取餐 '.
        speechModel.setContent("请 "+StringUtil.replaceChars(callItemSpeechModel.getFulfillCode(),"#"," ")+"号顾客 前往出餐口取餐 ");
        return speechModel;
    }
}
