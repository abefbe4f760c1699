/*
 * Binds a device to a station, optionally displacing the devices already bound to it. trans
 * packages the new station-device pair together with the station's current bindings, read from the
 * local station service. afterTransValidate refuses to bind onto an occupied station unless a
 * replace value is present. When replace is Y's code and bindings exist, doBusiness unbinds
 * through the remote client and then the local service. In every case it binds remotely and stores
 * the returned binding locally. event sends a push message to the displaced devices only under
 * that same condition.
 */
package com.ralrolia.saas.kds.processor.setting.station;

import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.setting.request.BindStationRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsStationServiceClient;
import com.ralrolia.saas.kds.model.setting.station.BindStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.transform.station.StationTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationDeviceDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BindStationProcessor extends AbstractProcessor<BindStationModel, BindStationRequest, CommonBizDTO> {
    @Autowired
    private KdsStationServiceClient kdsStationServiceClient;
    @Autowired
    private KdsStationService kdsStationService;
    @Autowired
    private StationTransform stationTransform;

    @Override
    protected void preTransValidate(BindStationRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotNull(request.getStationId(), CommonErrorCode.ILLEGAL_PARAMETERS, "屏显id不能为空");
        AssertUtil.isNotBlank(request.getBindDeviceId(), CommonErrorCode.ILLEGAL_PARAMETERS, "设备id不能为空");
    }

    @Override
    protected BindStationModel trans(BindStationRequest request, ParamContext paramContext) {
        KdsStationDeviceModel kdsStationDeviceModel = new KdsStationDeviceModel();
        kdsStationDeviceModel.setBrandId(request.getBrandId());
        kdsStationDeviceModel.setShopId(request.getShopId());
        kdsStationDeviceModel.setStationId(request.getStationId());
        kdsStationDeviceModel.setDeviceId(request.getBindDeviceId());

        // 获取要绑定的屏显目前已经绑定的设备
        List<KdsStationDeviceModel> unbindStationDeviceList = kdsStationService.queryBindDeviceByStationId(
            request.getShopId(), request.getStationId());

        BindStationModel bindStationModel = new BindStationModel();
        bindStationModel.setBindStationDevice(kdsStationDeviceModel);
        bindStationModel.setUnBindStationDeviceList(unbindStationDeviceList);
        // Replace stays a raw string. Later steps check only whether it is blank and whether it
        // equals Y's code.
        bindStationModel.setReplace(request.getReplace());

        return bindStationModel;
    }

    @Override
    protected void afterTransValidate(BindStationModel bindStationModel, ParamContext paramContext) {
        // 校验当前屏显是否已绑定设备, 如果已绑定设备 则只有在接口传了替换参数时才能继续
        Boolean replaceParamIsNull = StringUtil.isBlank(bindStationModel.getReplace());

        if (replaceParamIsNull) {
            // With no replace value, a station that already has a bound device fails with this
            // message.
            AssertUtil.isEmpty(bindStationModel.getUnBindStationDeviceList(), "该屏显已绑定设备");
        }
    }

    @Override
    protected CommonBizDTO doBusiness(BindStationModel bindStationModel, ParamContext paramContext) {
        KdsStationDeviceModel bindStationDevice = bindStationModel.getBindStationDevice();
        // 是否强制替换以前的绑定
        if (StringUtil.equals(bindStationModel.getReplace(), YesOrNoEnum.Y.getCode())
            && CollectionUtil.isNotEmpty(bindStationModel.getUnBindStationDeviceList())) {
            // The remote unbind runs before the local one. If it throws, the local bindings are
            // left untouched.
            kdsStationServiceClient.batchUnBindStation(bindStationDevice.getBrandId(), bindStationDevice.getShopId(),
                bindStationDevice.getStationId());
            kdsStationService.batchUnBindStationDevice(bindStationDevice.getStationId());
        }
        // The local record is built from the DTO returned by the remote bind, not from the request
        // model.
        StationDeviceDTO stationDeviceDTO = kdsStationServiceClient.bindStation(bindStationDevice);
        KdsStationDeviceModel kdsStationDeviceModel = stationTransform.toKdsStationDeviceModel(stationDeviceDTO);
        kdsStationService.bindStationDevice(kdsStationDeviceModel);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BindStationRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(BindStationModel bindStationModel, ParamContext paramContext) {
        if (StringUtil.equals(bindStationModel.getReplace(), YesOrNoEnum.Y.getCode())
            && CollectionUtil.isNotEmpty(bindStationModel.getUnBindStationDeviceList())) {
            // The device ids come from the snapshot taken in trans before the unbind, so they name
            // the devices that were just displaced.
            List<String> unbindDeviceIds = ListUtil.list(false);
            for (KdsStationDeviceModel stationDeviceModel : bindStationModel.getUnBindStationDeviceList()) {
                unbindDeviceIds.add(stationDeviceModel.getDeviceId());
            }

            EventMessage unBindStationMsg = new EventMessage();
            MessageDTO<String> messageDTO = new MessageDTO<>();
            messageDTO.setBizType(MessageBizTypeEnum.UNBIND_STATION);
            messageDTO.setDeviceIdList(unbindDeviceIds);
            // Each push message gets a fresh random UUID as its id.
            messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            unBindStationMsg.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            unBindStationMsg.setData(messageDTO);
            return ListUtil.toList(unBindStationMsg);
        }

        // When no replace-driven unbind happened there is nothing to push, and null is returned.
        return null;
    }
}
