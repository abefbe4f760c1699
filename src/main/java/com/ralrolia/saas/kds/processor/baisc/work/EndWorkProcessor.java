/*
 * Ends work for one or more users on a device and pushes a refresh notice to that device's KDS
 * client. preTransValidate requires a device id and a non-empty user list, and trans copies both
 * into an EndWorkModel. doBusiness hands the device and users to WorkerService.endWork, and event
 * emits a single client-push message for the same device.
 */
package com.ralrolia.saas.kds.processor.baisc.work;

import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.basic.request.WorkStatusRequest;
import com.ralrolia.saas.kds.model.work.EndWorkModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.work.WorkerService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EndWorkProcessor extends AbstractProcessor<EndWorkModel, WorkStatusRequest, CommonBizDTO> {

    @Autowired
    private WorkerService workerService;

    @Override
    protected void preTransValidate(WorkStatusRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getDeviceId(),"设备id不能为空");
        AssertUtil.isNotEmpty(request.getUserIdList(),"下班人员信息不能为空");
    }

    @Override
    protected EndWorkModel trans(WorkStatusRequest request, ParamContext paramContext) {
        // Only a single-user request is checked for working on this device. With two or more users
        // none are checked, and the whole list goes straight to endWork.
        if (CollectionUtil.size(request.getUserIdList()) == 1) {
            //单用户下班检查员工是否已上班
            Boolean isWorking = workerService.checkWorkerWorking(request.getDeviceId(), request.getUserIdList().get(0));
            AssertUtil.isTrue(isWorking,"员工未在当前设备上班");
        }
        EndWorkModel endWorkModel = new EndWorkModel();
        endWorkModel.setDeviceId(request.getDeviceId());
        endWorkModel.setUserIds(request.getUserIdList());
        return endWorkModel;
    }

    @Override
    protected void afterTransValidate(EndWorkModel model, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(EndWorkModel model, ParamContext paramContext) {
        // A constant SUCCESS is returned, and nothing in endWork's outcome is inspected here.
        workerService.endWork(model.getDeviceId(),model.getUserIds());
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(WorkStatusRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(EndWorkModel model, ParamContext paramContext) {
        // One PUSH_KDS_CLIENT event carries a FULFILL_ORDER_CHANGE message addressed only to the
        // request's device. It gets a fresh random UUID as message id, so each push has its own
        // id.
        EventMessage fulfillChangeEventMessage = new EventMessage<>();
        MessageDTO<String> messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
        messageDTO.setDeviceIdList(ListUtil.toList(model.getDeviceId()));
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        fulfillChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        fulfillChangeEventMessage.setData(messageDTO);
        return ListUtil.toList(fulfillChangeEventMessage);
    }


}
