/*
 * Base for ops processors that turn an OpsActionRequest into a Boolean result. It requires brand
 * and shop ids before the request is converted. It returns null for lock keys and events, so the
 * subclasses here supply only trans, afterTransValidate and doBusiness.
 */
package com.ralrolia.saas.kds.processor.ops;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.ops.request.OpsActionRequest;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseOpsProcessor<BizModel> extends AbstractProcessor<BizModel, OpsActionRequest, Boolean> {


    protected final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);


    @Override
    protected void preTransValidate(OpsActionRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), "门店id不能为空");
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(OpsActionRequest request, ParamContext paramContext) {
        // No lock keys are given, so ops actions built on this base take no lock.
        return null;
    }

    @Override
    public List<EventMessage> event(BizModel bizModel, ParamContext paramContext) {
        // No event messages are produced after the business step.
        return null;
    }
}
