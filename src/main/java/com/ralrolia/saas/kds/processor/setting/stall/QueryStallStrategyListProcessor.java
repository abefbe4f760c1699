/*
 * Lists the stall allocation strategies for one brand and shop. Unlike the plain stall list query,
 * the ids are taken from the request: preTransValidate requires both to be non-blank, trans copies
 * them into a new BaseModel, and doBusiness passes the two ids to
 * KdsStallServiceClient.queryStallStrategyList. afterTransValidate adds no checks, and there are
 * no lock keys or events.
 */
package com.ralrolia.saas.kds.processor.setting.stall;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.kpos.setting.KdsStallServiceClient;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.FulfillStrategyDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 查询分配档口策略列表
 */
@Component
public class QueryStallStrategyListProcessor extends AbstractProcessor<BaseModel, BaseRequest, FulfillStrategyDTO> {

    @Autowired
    private KdsStallServiceClient kdsStallServiceClient;

    @Override
    protected void preTransValidate(BaseRequest facadeInput, ParamContext context) {
        // Both ids must be non-blank, because they are the only inputs the strategy query
        // receives.
        AssertUtil.isNotBlank(facadeInput.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(facadeInput.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
    }

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext context) {
        // Only brand and shop are copied, so every other BaseModel field keeps its default value.
        BaseModel baseModel = new BaseModel();
        baseModel.setBrandId(request.getBrandId());
        baseModel.setShopId(request.getShopId());
        return baseModel;
    }

    @Override
    protected void afterTransValidate(BaseModel model, ParamContext context) {

    }

    @Override
    protected FulfillStrategyDTO doBusiness(BaseModel model, ParamContext context) {
        // Only the two ids are sent, not the model object itself.
        return this.kdsStallServiceClient.queryStallStrategyList(model.getBrandId(), model.getShopId());
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext context) {
        return null;
    }

    @Override
    public List<EventMessage> event(BaseModel param, ParamContext context) {
        return null;
    }
}
