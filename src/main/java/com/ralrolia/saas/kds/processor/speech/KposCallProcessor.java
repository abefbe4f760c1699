/*
 * Triggers customer pickup calls through the remote fulfil call service rather than building local
 * speech entries. trans parses the JSON payload and loads the station, the cached orders and their
 * call items into a KposCallModel. It also stores the request's token and device id in the
 * ParamContext for later use. afterTransValidate accepts only a kitchen station whose call setting
 * enables item-finish or order-finish calling and that has at least one call item. doBusiness
 * picks at most one qualifying item per order and sends a manualCall for each. The call type
 * depends on whether the whole order has finished, and remote failures are only logged.
 */
package com.ralrolia.saas.kds.processor.speech;

import com.ralrolia.saas.fulfill.client.request.call.ManualCallRequest;
import com.ralrolia.saas.fulfill.client.response.call.CallResult;
import com.ralrolia.saas.fulfill.common.enums.CallBusinessTypeEnum;
import com.ralrolia.saas.fulfill.facade.FulfillCallFacade;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.speech.request.SpeechRequest;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.setting.station.CallSettingModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.speech.CallItemSpeechModel;
import com.ralrolia.saas.kds.model.speech.CallSpeechModel;
import com.ralrolia.saas.kds.model.speech.KposCallModel;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KposCallProcessor extends KposBaseProcess<KposCallModel, SpeechRequest, Boolean> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);
    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private KdsSettingsService kdsSettingsService;
    @Autowired
    private KdsStationService stationService;
    @Autowired
    private OrderService orderService;

    @Override
    protected KposCallModel trans(SpeechRequest request, ParamContext paramContext) {
        CallSpeechModel callSpeechModel = JsonUtil.parseObject(request.getData(), CallSpeechModel.class);
        KdsStationModel stationModel = stationService.queryStationById(callSpeechModel.getStationId());
        // Orders come from a cached copy. The call items are then limited to the requested kitchen
        // order item ids, each exposing its own and its order's fulfil status.
        List<CompleteOrderModel> completeOrderModels = orderService.queryOrdersFromCacheAndCopy(callSpeechModel.getOrderIds());
        List<CallItemSpeechModel> callItemSpeechModels = orderItemService.queryCallSpeechItems(completeOrderModels,
                callSpeechModel.getKitchenOrderItemIds());
        KposCallModel kposCallModel = new KposCallModel();
        kposCallModel.setKdsStation(stationModel);
        kposCallModel.setCallItemModels(callItemSpeechModels);
        // brandId and shopId from the request are kept on the model, but sendKpsCallSpeech takes
        // brand and shop from LocalServerSpringHolder instead.
        kposCallModel.setBrandId(request.getBrandId());
        kposCallModel.setShopId(request.getShopId());
        kposCallModel.setUserInfo(request.getUserInfo());
        // These keys must match the ones kposCall reads back to create the facade. The
        // ParamContext is the only route by which the token and request device id reach it.
        paramContext.set("token", request.getToken());
        paramContext.set("device_id",request.getDeviceId());
        return kposCallModel;
    }

    @Override
    protected void afterTransValidate(KposCallModel callSpeechModel, ParamContext paramContext){
        // The checks run in this order so each null check comes before the dereference that
        // follows it: the station, then its kitchen detail, then its call setting.
        KdsStationModel kdsStation = callSpeechModel.getKdsStation();
        AssertUtil.isNotNull(kdsStation, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,"未查询到站点信息");
        AssertUtil.isTrue(StringUtil.equals(kdsStation.getStationType(), StationTypeEnum.KITCHEN.getCode()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,"非厨显站点(后厨屏显)不触发叫号");
        AssertUtil.isNotNull(kdsStation.getKitchenStation(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,"未查询到厨显站点(后厨屏显)详情");
        CallSettingModel callSettingModel = kdsStation.getKitchenStation().getCallSetting();
        AssertUtil.isNotNull(callSettingModel, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,"未配置叫号设置");
        // At least one trigger must be on; when both are on, doBusiness follows item-finish.
        AssertUtil.isTrue(callSettingModel.isCallByItemFinish() || callSettingModel.isCallByOrderFinish(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,"未配置叫号触发条件");
        AssertUtil.isNotEmpty(callSpeechModel.getCallItemModels(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,"叫号履约菜品不能为空");
    }

    @Override
    protected Boolean doBusiness(KposCallModel callSpeechModel, ParamContext paramContext) {
        // Validation has already ensured that every link in this chain is non-null.
        CallSettingModel callSettingModel = callSpeechModel.getKdsStation().getKitchenStation().getCallSetting();
        // Keyed by order id so each order is called at most once. For example, two finished items
        // of order O1 produce one call.
        Map<String, CallItemSpeechModel> mapCallItemByOrderId = MapUtil.newHashMap();
        for (CallItemSpeechModel callItemModel : callSpeechModel.getCallItemModels()) {
            // Only items that qualified enter the map, so an unfinished item does not stop a later
            // finished item of the same order from being picked.
            if (mapCallItemByOrderId.containsKey(callItemModel.getOrderId())) {
                continue;
            }
            // Item-finish takes precedence: with both triggers on, an item qualifies as soon as it
            // is FINISH, whatever its order's status.
            if (callSettingModel.isCallByItemFinish()) {
                if (!StringUtil.equals(callItemModel.getOrderItemFulfillStatus(), FulfillStatusEnum.FINISH.getCode())) {
                    continue;
                }
                mapCallItemByOrderId.put(callItemModel.getOrderId(), callItemModel);
            } else if (BooleanUtil.isTrue(callSettingModel.isCallByOrderFinish())){
                if (!StringUtil.equals(callItemModel.getOrderFulfillStatus(), FulfillStatusEnum.FINISH.getCode())) {
                    continue;
                }
                mapCallItemByOrderId.put(callItemModel.getOrderId(), callItemModel);
            }
        }
        // This runs even when the map is empty; sendKpsCallSpeech then returns at once, and TRUE
        // is returned either way.
        sendKpsCallSpeech(ListUtil.toList(mapCallItemByOrderId.values()), paramContext);
        return Boolean.TRUE;
    }

    private void sendKpsCallSpeech(List<CallItemSpeechModel> callItemSpeechModels, ParamContext paramContext){
        if (CollectionUtil.isEmpty(callItemSpeechModels)){
            return;
        }
        // Orders are called one after another. An exception thrown by one call propagates and
        // skips the remaining orders.
        for (CallItemSpeechModel callItemSpeechModel : callItemSpeechModels){
            String brandId = LocalServerSpringHolder.get().getBrandId();
            String shopId = LocalServerSpringHolder.get().getShopId();
            //对这个订单的全履约状态进行判断，订单已履约完成则触发整单完成叫号，否则触发单菜完成叫号
            CallBusinessTypeEnum callBusiType = StringUtil.equals(callItemSpeechModel.getOrderFulfillStatus(),
                    FulfillStatusEnum.FINISH.getCode()) ? CallBusinessTypeEnum.ORDER_CALL : CallBusinessTypeEnum.ITEM_CALL;
            // The type follows the order status, not the chosen trigger. In item-finish mode, an
            // item done with its order still open gives ITEM_CALL, and an item whose order is also
            // done gives ORDER_CALL. In order-finish mode only finished orders pass, so it is
            // always ORDER_CALL.
            kposCall(brandId, shopId, callBusiType, callItemSpeechModel.getOrderId(), paramContext);
        }
    }

    private void kposCall(String brandId, String shopId, CallBusinessTypeEnum callBusType,
                         String orderId, ParamContext paramContext) {
        LoggerUtil.info(LOGGER, "Kpos call callBusType:{0},orderId:{1}", callBusType.getCode(),orderId);
        // A new facade is created for every call from the token and device id saved by trans.
        FulfillCallFacade fulfillCallFacade = createFacade(FulfillCallFacade.class, paramContext.get("token", String.class),
                paramContext.get("device_id", String.class));
        ManualCallRequest request = new ManualCallRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);
        request.setBusinessType(callBusType.getCode());
        request.setOrderId(orderId);
        // The request's device id comes from the RPC context when one exists and stays unset
        // otherwise. It is separate from the device_id handed to createFacade.
        if (ObjectUtil.isNotNull(RpcContextManager.getRpcContext())){
            request.setDeviceId(RpcContextManager.getRpcContext().getDeviceId());
        }
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<CallResult> response = fulfillCallFacade.manualCall(request);
        // A failed response is only logged; no exception is raised, and doBusiness still returns
        // TRUE.
        if (BooleanUtil.isFalse(response.isSuccess())){
            LoggerUtil.error(LOGGER, "Kpos call fail callBusType:{0},orderId:{1},errorMsg:{2}", callBusType.getCode(), orderId, response.getErrorMsg());
        }
    }

}
