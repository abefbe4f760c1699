/*
 * Handles a manual pickup call made from a kitchen display station. The request is checked, then
 * turned into a ManualCallModel that holds the station and either a cached order or a typed meal
 * code. doBusiness stores a speech model and the station's device ids on that model when the
 * station has a manual-call voice setting. Outside cloud mode it also forwards the call to the
 * fulfillment facade. event later reads the speech model and device ids from the same model, so a
 * station with no voice setting never gets a speech push.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.fulfill.client.response.call.CallResult;
import com.ralrolia.saas.fulfill.common.enums.CallBusinessTypeEnum;
import com.ralrolia.saas.fulfill.facade.FulfillCallFacade;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.CallTypeEnum;
import com.ralrolia.saas.kds.base.enums.SpeechTypeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.ManualCallRequest;
import com.ralrolia.saas.kds.model.fulfill.ManualCallModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.VoiceWarnModel;
import com.ralrolia.saas.kds.model.speech.SpeechModel;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.enums.station.VoiceWarnEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ManualCallProcessor extends KposBaseProcess<ManualCallModel, ManualCallRequest, CommonBizDTO> {

	private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

	@Autowired
	private KdsStationService kdsStationService;
	@Autowired
	private OrderService orderService;


    /**
     * Rejects a missing station id and a blank or unknown call type. An order call also needs an
     * order id and a custom call needs a meal code; any other known call type passes with no extra
     * check.
     */
    @Override
    protected void preTransValidate(ManualCallRequest request, ParamContext paramContext) {
	    AssertUtil.isNotNull(request.getStationId(),"站点id不能为空");
	    AssertUtil.isNotBlank(request.getCallType(),"叫号类型不能为空");
	    CallTypeEnum callType = CallTypeEnum.getByCode(request.getCallType());
	    AssertUtil.isNotNull(callType,"不支持的叫号类型");
	    switch(callType){
		    case ORDER_CALL:
			    AssertUtil.isNotBlank(request.getOrderId(),"订单id不能为空");
			    break;
			case CUSTOM_CALL:
				AssertUtil.isNotBlank(request.getMealCode(),"取餐号不能为空");
				break;
			default:
				break;
	    }
    }

    @Override
    protected ManualCallModel trans(ManualCallRequest req, ParamContext paramContext) {
		ManualCallModel manualCallModel = new ManualCallModel();
		manualCallModel.setBrandId(req.getBrandId());
		manualCallModel.setShopId(req.getShopId());
		// The station may come back null here; afterTransValidate turns that into an
		// ILLEGAL_BIZ_PARAMETERS error.
		manualCallModel.setStationModel(kdsStationService.queryStationById(req.getStationId()));
		CallTypeEnum callType = CallTypeEnum.getByCode(req.getCallType());
		switch (callType){
			case  ORDER_CALL:
				// The order is read from the cache as a copy; a missing order fails at once with
				// an "order not found" assertion.
				CompleteOrderModel completeOrderModel = orderService.queryOrderFromCacheAndCopy(req.getOrderId());
				AssertUtil.isNotNull(completeOrderModel,"未找到对应订单");
				manualCallModel.setOrderModel(completeOrderModel.getOrderModel());
				break;
			case CUSTOM_CALL:
				manualCallModel.setMealCode(req.getMealCode());
				break;
			default:
				break;
		}
		manualCallModel.setCallType(callType);
		return manualCallModel;
    }

    @Override
    protected void afterTransValidate(ManualCallModel manualCallModel, ParamContext paramContext) {
	    // The station and its kitchen station must both exist, because checkKdsCallSpeech reads
	    // getKitchenStation().getVoiceWarnList() without a null check.
	    AssertUtil.isNotNull(manualCallModel.getStationModel(),CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,"未查询到站点信息");
	    AssertUtil.isNotNull(manualCallModel.getStationModel().getKitchenStation(),CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,"未查询到厨显站点信息");

	    // An order call needs the order model, since doBusiness reads its fulfill code and order
	    // id.
	    if(ObjectUtil.equal(manualCallModel.getCallType(),CallTypeEnum.ORDER_CALL)){
		    AssertUtil.isNotNull(manualCallModel.getOrderModel(),CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,"未查询到订单信息");
	    }
    }

    @Override
    protected CommonBizDTO doBusiness(ManualCallModel manualCallModel, ParamContext paramContext) {

       KdsStationModel stationModel =  manualCallModel.getStationModel();

       // A null result means the station has no manual-call voice entry, so no speech model or
       // device ids are set and event returns null.
       VoiceWarnModel voiceWarnModel = checkKdsCallSpeech(stationModel);
       if(voiceWarnModel!=null){
	       // For custom calls the typed meal code is spoken as given.
	       String fulfillCode = manualCallModel.getMealCode();
	       if(ObjectUtil.equal(manualCallModel.getCallType(),CallTypeEnum.ORDER_CALL)){
		       // For order calls the order's fulfill code is used, with '#' characters turned into
		       // spaces, so "#12" is spoken as " 12".
		       fulfillCode = StringUtil.replaceChars(manualCallModel.getOrderModel().getFulfillCode(),"#"," ");
	       }
		   manualCallModel.setKdsSpeechMode(
				   buildKdsSpeechModel(
				   		fulfillCode,
						   voiceWarnModel.getPlayTimesIfNullGetDefaultValue()));
		   // Only the devices of this one station receive the speech.
		   manualCallModel.setKdsCallDeviceIds(
		   		kdsStationService.queryDeviceIdList(ListUtil.toList(stationModel.getId())));
       }else{
		   LoggerUtil.info(LOGGER, "未开通KDS手动叫号语音提醒");
	   }
	   // In cloud mode the call ends here with success; the speech prepared above is still pushed
	   // through event, but the fulfillment facade is not called.
	   if(LocalServerSpringHolder.getContext().isCloudMode()) {
		   return CommonBizDTO.SUCCESS;

	   }
	   // When KposVCHelper.allowCall() is false the caller gets a failure DTO with a "Kpos version
	   // too low" reason instead of an exception.
	   if(!KposVCHelper.allowCall()){
           LoggerUtil.info(LOGGER, "Kpos版本过低，无法使用手动叫号");
           CommonBizDTO failBizDto = new CommonBizDTO(Boolean.FALSE);
           failBizDto.setFailReason("Kpos版本过低，无法使用手动叫号");
           return failBizDto;
       }
       // orderId stays null for custom calls, which carry only the meal code.
       String orderId = null;
       if(ObjectUtil.isNotNull(manualCallModel.getOrderModel())) {
           orderId = manualCallModel.getOrderModel().getOrderId();
       }
       // ORDER_CALL maps to ITEM_CALL; every other call type is sent as CUSTOM_CALL.
       CallBusinessTypeEnum callBusinessType = ObjectUtil.equal(manualCallModel.getCallType(), CallTypeEnum.ORDER_CALL)
           ?  CallBusinessTypeEnum.ITEM_CALL: CallBusinessTypeEnum.CUSTOM_CALL;
       com.ralrolia.saas.fulfill.client.request.call.ManualCallRequest kposCallRequest = buildKposCallRequest(manualCallModel.getBrandId(),
           manualCallModel.getShopId(), callBusinessType, orderId, manualCallModel.getMealCode());
       FulfillCallFacade fulfillCallFacade = createFacade(FulfillCallFacade.class);
       CommonBizResult<CallResult> kposCallResp = fulfillCallFacade.manualCall(kposCallRequest);
       // A failed remote call is not thrown; its error message is logged and returned as the fail
       // reason.
       if(!kposCallResp.isSuccess()){
           LoggerUtil.info(LOGGER, kposCallResp.getErrorMsg());
           CommonBizDTO failBizDto = new CommonBizDTO(Boolean.FALSE);
           failBizDto.setFailReason(kposCallResp.getErrorMsg());
           return failBizDto;
       }
		return CommonBizDTO.SUCCESS;
    }

	/**
	 * Builds one KDS_CALL speech entry that asks customer number fulfillCode to go to the pickup
	 * counter. It is played playTimes times and stamped with the current time in milliseconds.
	 */
	private SpeechModel buildKdsSpeechModel(String fulfillCode,Integer playTimes) {
		SpeechModel speechModel = new SpeechModel();
		speechModel.setType(SpeechTypeEnum.KDS_CALL.getCode());
		speechModel.setCount(playTimes);
		speechModel.setTime(System.currentTimeMillis());
		speechModel.setContent("请 " + fulfillCode +  "号顾客 前往出餐口取餐 ");
		return speechModel;
	}

	/**
	 * Returns the first voice-warn entry whose type is the manual-call voice code. It returns null
	 * when the list is null or empty, or when no entry matches.
	 */
	private VoiceWarnModel checkKdsCallSpeech(KdsStationModel stationModel) {
		List<VoiceWarnModel> voiceWarnModels = stationModel.getKitchenStation().getVoiceWarnList();
		if(CollectionUtil.isEmpty(voiceWarnModels)){
			return null;
		}
		for(VoiceWarnModel voiceWarnModel : voiceWarnModels) {
			if(StringUtil.equals(voiceWarnModel.getType(), VoiceWarnEnum.KDS_MANUAL_CALL_VOICE.getCode())){
				return voiceWarnModel;
			}
		}
		return null;
	}

    /**
     * Builds the fulfillment-side request, whose class shares its simple name with the KDS
     * request, hence the full name. The device id is copied only when an RPC context is present,
     * and the origin is always KDS.
     */
    private com.ralrolia.saas.fulfill.client.request.call.ManualCallRequest buildKposCallRequest(String brandId, String shopId, CallBusinessTypeEnum callBusType, String orderId, String mealCode) {
        com.ralrolia.saas.fulfill.client.request.call.ManualCallRequest request = new com.ralrolia.saas.fulfill.client.request.call.ManualCallRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);
        request.setBusinessType(callBusType.getCode());
        request.setOrderId(orderId);
        request.setMealCode(mealCode);
        if(ObjectUtil.isNotNull(RpcContextManager.getRpcContext())) {
            request.setDeviceId(RpcContextManager.getRpcContext().getDeviceId());
        }
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        return request;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(ManualCallRequest manualCallRequest, ParamContext paramContext) {
        return null;
    }

	@Override
	public List<EventMessage> event(ManualCallModel manualCallModel, ParamContext paramContext) {
		if(ObjectUtil.isNull(manualCallModel.getKdsSpeechMode()) || CollectionUtil.isEmpty(manualCallModel.getKdsCallDeviceIds())) {
			return null;
		}
		EventMessage fulfillSpeechEvent = new EventMessage<>();
		MessageDTO<List<SpeechModel>> messageDTO = new MessageDTO<>();
		messageDTO.setBizType(MessageBizTypeEnum.FULFILL_SPEECH);
		messageDTO.setDeviceIdList(manualCallModel.getKdsCallDeviceIds());
		messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
		messageDTO.setData(ListUtil.toList(manualCallModel.getKdsSpeechMode()));
		fulfillSpeechEvent.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
		fulfillSpeechEvent.setData(messageDTO);
		return ListUtil.toList(fulfillSpeechEvent);
	}
}
