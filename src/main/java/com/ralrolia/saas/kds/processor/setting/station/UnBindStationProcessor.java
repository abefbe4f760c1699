/*
 * Unbinds one device from a station and pushes an unbind notice to that device. The brand, shop,
 * station and device ids are checked for presence and copied into a KdsStationDeviceModel.
 * doBusiness passes that model first to the remote station client and then to the local station
 * service. event addresses a PUSH_KDS_CLIENT message of type UNBIND_STATION to the unbound device
 * alone.
 */
package com.ralrolia.saas.kds.processor.setting.station;

import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.setting.request.UnBindStationRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsStationServiceClient;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import static com.ralrolia.saas.kds.prod.common.error.CommonErrorCode.ILLEGAL_PARAMETERS;

/**
 * 解绑设备
 */
@Component
public class UnBindStationProcessor extends AbstractProcessor<KdsStationDeviceModel, UnBindStationRequest, CommonBizDTO> {
    /**
     * Remote side of the unbind, called before the local update.
     */
    @Autowired
    private KdsStationServiceClient kdsStationServiceClient;

    @Autowired
    private KdsStationService kdsStationService;

    @Override
    protected void preTransValidate(UnBindStationRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotNull(request.getStationId(), ILLEGAL_PARAMETERS, "屏显id不能为空");
        // This id becomes the model's deviceId, which both unbind calls and the push target rely
        // on.
        AssertUtil.isNotBlank(request.getUnBindDeviceId(), ILLEGAL_PARAMETERS, "设备id不能为空");
    }

    @Override
    protected KdsStationDeviceModel trans(UnBindStationRequest request, ParamContext paramContext) {
        KdsStationDeviceModel kdsStationDeviceModel = new KdsStationDeviceModel();
        kdsStationDeviceModel.setBrandId(request.getBrandId());
        kdsStationDeviceModel.setShopId(request.getShopId());
        kdsStationDeviceModel.setStationId(request.getStationId());
        kdsStationDeviceModel.setDeviceId(request.getUnBindDeviceId());
        return kdsStationDeviceModel;
    }

    /**
     * No checks after trans; the only rules are the presence checks in preTransValidate.
     */
    @Override
    protected void afterTransValidate(KdsStationDeviceModel baseModel, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(KdsStationDeviceModel stationDeviceModel, ParamContext paramContext) {
        // If the remote unbind throws, the next line is never reached, so the local binding is
        // removed only after the remote call completes.
        kdsStationServiceClient.unBindStation(stationDeviceModel);
        kdsStationService.unBindStationDevice(stationDeviceModel);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(UnBindStationRequest request, ParamContext paramContext) {
        // Returns null, so this unbind supplies no lock keys.
        return null;
    }

    @Override
    public List<EventMessage> event(KdsStationDeviceModel baseModel, ParamContext paramContext) {
        EventMessage unBindStationMsg = new EventMessage();
        // The payload is typed with String, but only the biz type, target devices and message id
        // are set on it.
        MessageDTO<String> messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.UNBIND_STATION);
        // The list holds only the unbound device, so other devices bound to the station get no
        // message.
        messageDTO.setDeviceIdList(ListUtil.toList(baseModel.getDeviceId()));
        // A new random UUID is generated on each event call, so each push gets its own message id.
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        //发送解绑屏显消息到设备
        unBindStationMsg.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        unBindStationMsg.setData(messageDTO);
        return ListUtil.toList(unBindStationMsg);
    }

}
