/*
 * Records that a monitoring station's announcements were cleared from one device, then pushes a
 * change message to that device. trans looks up two stations: the one named in the request and the
 * one bound to the requesting device. It builds a clean record stamped with the current server
 * time and, if present, the operator. afterTransValidate requires both stations to exist and to be
 * the same station before doBusiness saves the record. A lock keyed on station and device covers
 * the operation, and event emits one client push addressed only to the requesting device.
 */
package com.ralrolia.saas.kds.processor.fulfill.notify;

import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.monitor.request.CleanNotifyRequest;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsCleanNotifyRecordModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.fulfill.notify.KdsNotifyService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 清空播报
 */
@Component
public class CleanFulfillNotifyProcessor extends AbstractProcessor<KdsCleanNotifyRecordModel, CleanNotifyRequest, CommonBizDTO> {

    @Autowired
    private KdsStationService stationService;

    @Autowired
    private KdsNotifyService notifyService;
    
    @Override
    protected void preTransValidate(CleanNotifyRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), "门店id不能为空");
        AssertUtil.isNotNull(request.getStationId(), "屏显id不能为空");
        AssertUtil.isNotBlank(request.getDeviceId(), "设备id不能为空");
    }

    @Override
    protected KdsCleanNotifyRecordModel trans(CleanNotifyRequest request, ParamContext paramContext) {
        //先查询出对应的屏显
        KdsStationModel stationModel=stationService.queryStationById(request.getStationId());
        // Resolves the device's bound station separately, so afterTransValidate can confirm that
        // the requesting device belongs to the station being cleared.
        KdsStationModel deviceStation= stationService.queryStationByDeviceId(request.getDeviceId());
        KdsCleanNotifyRecordModel cleanFulfillNotifyModel = new KdsCleanNotifyRecordModel();
        cleanFulfillNotifyModel.setBrandId(request.getBrandId());
        cleanFulfillNotifyModel.setShopId(request.getShopId());
        cleanFulfillNotifyModel.setStationId(request.getStationId());
        cleanFulfillNotifyModel.setStationModel(stationModel);
        cleanFulfillNotifyModel.setDeviceUnionStationModel(deviceStation);
        cleanFulfillNotifyModel.setDeviceId(request.getDeviceId());
        // Clean time comes from the server clock. QueryFulfillNotifyProcessor uses a clean
        // record's time as a lower bound, so announcements older than this stop being returned to
        // the device.
        cleanFulfillNotifyModel.setCleanTime(new Date());
        UserInfo userInfo=request.getUserInfo();
        // Operator id and name stay unset when the request has no user info, and the record is
        // still built and saved.
        if(ObjectUtil.isNotNull(userInfo)){
            cleanFulfillNotifyModel.setOperatorId(userInfo.getUserId());
            cleanFulfillNotifyModel.setOperatorName(userInfo.getUserName());
        }
        return cleanFulfillNotifyModel;
    }

    @Override
    protected void afterTransValidate(KdsCleanNotifyRecordModel CleanFulfillNotifyModel, ParamContext paramContext) {
        AssertUtil.isNotNull(CleanFulfillNotifyModel.getStationModel(), "监控屏显不存在");
        AssertUtil.isNotNull(CleanFulfillNotifyModel.getDeviceUnionStationModel(), "设备未绑定站点或绑定站点为非监控屏显");
        // This comparison dereferences both models, so it depends on the two asserts above
        // stopping on a missing station or an unbound device first.
        AssertUtil.isTrue(ObjectUtil.equal(CleanFulfillNotifyModel.getStationModel().getId(),CleanFulfillNotifyModel.getDeviceUnionStationModel().getId()),"监控屏显与设备绑定的屏显不一致");
    }

    @Override
    protected CommonBizDTO doBusiness(KdsCleanNotifyRecordModel cleanFulfillNotifyModel, ParamContext paramContext) {
        //保存清空记录
        notifyService.saveCleanNotify(cleanFulfillNotifyModel);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(CleanNotifyRequest request, ParamContext paramContext) {
        // The key joins station id and device id with an underscore; station 12 and device d1 give
        // 12_d1. Only clears from the same device on the same station share a key.
        AbstractLockInfo lockInfo = new AbstractLockInfo() {
            @Override
            public String toLockKey() {
                return request.getStationId() + "_" + request.getDeviceId();
            }

            @Override
            public String getErrorMessage() {
                return "操作太频繁了，休息一会把!";
            }
        };
        return ListUtil.toList(lockInfo);
    }

    @Override
    public List<EventMessage> event(KdsCleanNotifyRecordModel cleanFulfillNotifyModel, ParamContext paramContext) {
        //推送设备清空工单
        EventMessage fulfillChangeEventMessage = new EventMessage();
        MessageDTO<String> messageDTO = new MessageDTO<>();
        // The message has a biz type, targets and an id but no payload body; it only signals that
        // fulfil orders changed.
        messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
        // Targets only the device that issued the clear, not every device attached to the station.
        messageDTO.setDeviceIdList(ListUtil.toList(cleanFulfillNotifyModel.getDeviceId()));
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        fulfillChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        fulfillChangeEventMessage.setData(messageDTO);
        return ListUtil.toList(fulfillChangeEventMessage);
    }
}
