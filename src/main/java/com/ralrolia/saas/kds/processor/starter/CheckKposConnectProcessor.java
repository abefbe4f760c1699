/*
 * Reports whether the local server can reach the KPOS service over the LAN, wrapping the boolean
 * from KposLanManager.checkConnect in a CommonBizDTO. In cloud mode the check is skipped and the
 * shared CommonBizDTO.SUCCESS is returned instead. The other hooks are empty or return null, so
 * the outcome rests only on the mode and the connection check.
 */
package com.ralrolia.saas.kds.processor.starter;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.lan.KposLanManager;
import com.ralrolia.saas.kds.model.basic.KposServerModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 校验kpos服务连接是否正常
 */
@Component
public class CheckKposConnectProcessor extends AbstractProcessor<KposServerModel, BaseRequest, CommonBizDTO> {

    @Autowired
    private KposLanManager kposLanManager;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext paramContext) {

    }

    @Override
    protected KposServerModel trans(BaseRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    protected void afterTransValidate(KposServerModel kposServerModel, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(KposServerModel model, ParamContext paramContext) {

        // 云端，直接返回成功
        LocalServerSpringContext localServerContext = LocalServerSpringHolder.get();
        // Cloud mode returns before kposLanManager is touched, so no LAN check is made there.
        if (BooleanUtil.isTrue(localServerContext.isCloudMode())) {
            return CommonBizDTO.SUCCESS;
        }

        // A new DTO is built on each call from the check result, so a false from checkConnect
        // reaches the caller as a false result.
        return new CommonBizDTO(kposLanManager.checkConnect());
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(KposServerModel model, ParamContext paramContext) {
        return null;
    }
}
