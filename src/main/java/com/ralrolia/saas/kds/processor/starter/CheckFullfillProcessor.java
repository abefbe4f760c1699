/*
 * Answers whether order collection is complete: in cloud mode it reports the order-pull listener's
 * collection state, and otherwise it reports true. Only doBusiness does any work. The validation
 * hooks are empty and trans returns no model, so the result depends only on the current local
 * server context and the injected listener.
 */
package com.ralrolia.saas.kds.processor.starter;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.listener.OnPosOrderPullListener;
import com.ralrolia.saas.kds.model.basic.KposServerModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 云端模式下返回订单拉取监听的收集状态，否则直接返回true
 */
@Component
public class CheckFullfillProcessor extends AbstractProcessor<KposServerModel, BaseRequest, CommonBizDTO> {
    /**
     * Listener whose isCollection flag is the answer in cloud mode. It is read again on every
     * call, so the result follows its current state.
     */
    @Autowired
    private OnPosOrderPullListener posOrderPullListener;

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
        // The context is fetched from LocalServerSpringHolder when the request runs. The model
        // argument is never read here, so the null returned by trans is not used.
        LocalServerSpringContext localServerSpringContext = LocalServerSpringHolder.get();
        if (BooleanUtil.isTrue(localServerSpringContext.isCloudMode())) {
            return new CommonBizDTO(posOrderPullListener.isCollection());
        } else {
            return new CommonBizDTO(true);
        }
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
