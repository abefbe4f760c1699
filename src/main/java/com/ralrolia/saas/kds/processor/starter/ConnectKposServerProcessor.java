/*
 * Connects this device to a KPOS server and, when allowed, registers it as the master device.
 * Requests in cloud mode are rejected in preTransValidate. trans picks the target: a manually
 * entered IP wins, and otherwise the stored KPOS server is used. doBusiness connects with the
 * model it receives and then may call setMasterDevice with that model's device id.
 */
package com.ralrolia.saas.kds.processor.starter;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.basic.request.KposServerRequest;
import com.ralrolia.saas.kds.model.basic.KposServerModel;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.service.basic.KposService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 连接kpos服务
 *
 */
@Component
public class ConnectKposServerProcessor extends AbstractProcessor<KposServerModel, KposServerRequest, CommonBizDTO> {

    @Autowired
    private KposService kposService;

    @Override
    protected void preTransValidate(KposServerRequest request, ParamContext paramContext) {
        // 云端模式
        LocalServerSpringContext localServerContext = LocalServerSpringHolder.get();
        // Fails with ILLEGAL_PARAMETERS, and the message that cloud mode cannot use this, when
        // isCloudMode is true.
        AssertUtil.isFalse(localServerContext.isCloudMode(), CommonErrorCode.ILLEGAL_PARAMETERS, "云端模式不能使用");
    }

    @Override
    protected KposServerModel trans(KposServerRequest request, ParamContext paramContext) {

        // 优先使用手动填写的ip地址连接
        if (StringUtils.isBlank(request.getServerIp())) {
            // A null, empty or whitespace-only IP (for example "  ") counts as blank. In that case
            // the stored server model is returned unchanged, including its own device id and IP
            // list.
            return kposService.getKposServer();
        }
        // 连接指定的ip地址
        KposServerModel kposServerModel = new KposServerModel();
        kposServerModel.setDeviceId(LocalServerSpringHolder.get().getDeviceId());
        // The typed IP becomes the only entry of the IP array. localSettingFlag is set to false
        // for this model built from the request.
        kposServerModel.setServerIps(new String[]{request.getServerIp()});
        kposServerModel.setLocalSettingFlag(false);
        return kposServerModel;
    }

    @Override
    protected void afterTransValidate(KposServerModel kposServerModel, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(KposServerModel model, ParamContext paramContext) {
        kposService.connectKposServer(model);
        // 连接完成后，在允许时设置本机设备
        if (KposVCHelper.allowSetKdsDevice()) {
            kposService.setMasterDevice(model.getDeviceId());
        }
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
