/*
 * Stores a manually entered KPOS server IP for this device. preTransValidate rejects cloud mode
 * and a blank IP. trans wraps the IP and the local device id in a KposServerModel, and doBusiness
 * hands the model it receives to KposService.saveKposServerIp. The class only saves the address
 * and makes no connection call.
 */
package com.ralrolia.saas.kds.processor.starter;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.basic.request.KposServerRequest;
import com.ralrolia.saas.kds.model.basic.KposServerModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.service.basic.KposService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 保存kpos的ip信息
 *
 */
@Component
public class SaveKposServerProcessor extends AbstractProcessor<KposServerModel, KposServerRequest, CommonBizDTO> {

    /**
     * The only injected collaborator. It persists the IP.
     */
    @Autowired
    private KposService kposService;

    @Override
    protected void preTransValidate(KposServerRequest request, ParamContext paramContext) {
        // 云端模式
        LocalServerSpringContext localServerContext = LocalServerSpringHolder.get();
        AssertUtil.isFalse(localServerContext.isCloudMode(), CommonErrorCode.ILLEGAL_PARAMETERS, "云端模式不能使用");
        // Runs after the cloud-mode check; a blank IP fails with ILLEGAL_PARAMETERS and the
        // message that the IP must not be empty.
        AssertUtil.isNotBlank(request.getServerIp(), CommonErrorCode.ILLEGAL_PARAMETERS, "ip地址不能为空");
    }

    @Override
    protected KposServerModel trans(KposServerRequest request, ParamContext paramContext) {
        KposServerModel kposServerModel = new KposServerModel();
        // The device id comes from the current local server context, not from the request, so the
        // saved IP is tied to this machine.
        kposServerModel.setDeviceId(LocalServerSpringHolder.get().getDeviceId());
        // The single IP becomes a one-element array. localSettingFlag is left unset here, unlike
        // the connect processor, which sets it to false.
        kposServerModel.setServerIps(new String[]{request.getServerIp()});
        return kposServerModel;
    }

    @Override
    protected void afterTransValidate(KposServerModel kposServerModel, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(KposServerModel model, ParamContext paramContext) {
        kposService.saveKposServerIp(model);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(KposServerRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(KposServerModel model, ParamContext paramContext) {
        return null;
    }
}
