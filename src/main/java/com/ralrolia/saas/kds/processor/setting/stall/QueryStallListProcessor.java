/*
 * Returns the stall list for the brand and shop read from LocalServerSpringHolder's current
 * context, not from the request. No request checks are made, trans builds no model, and doBusiness
 * only reads the holder and calls KdsStallServiceClient.queryStallList. getLockKey and event both
 * return null.
 */
package com.ralrolia.saas.kds.processor.setting.stall;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.setting.KdsStallServiceClient;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallListDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 根据品牌门店Id查询档口列表
 */
@Component
public class QueryStallListProcessor extends AbstractProcessor<BaseModel, BaseRequest, QueryStallListDTO> {

    @Autowired
    private KdsStallServiceClient kdsStallServiceClient;

    @Override
    protected void preTransValidate(BaseRequest facadeInput, ParamContext context) {

    }

    @Override
    protected BaseModel trans(BaseRequest facadeInput, ParamContext context) {
        // No model is built because doBusiness does not read its param argument, so this null is
        // never dereferenced here.
        return null;
    }

    @Override
    protected void afterTransValidate(BaseModel param, ParamContext context) {

    }

    @Override
    protected QueryStallListDTO doBusiness(BaseModel param, ParamContext context) {
        // Brand and shop ids come only from the holder's context, so any ids the caller put on the
        // BaseRequest play no part in the query.
        LocalServerSpringContext springHolder = LocalServerSpringHolder.get();
        return this.kdsStallServiceClient.queryStallList(springHolder.getBrandId(), springHolder.getShopId());
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext context) {
        // Null means no lock keys are supplied for this read-only query; event likewise returns
        // null below.
        return null;
    }

    @Override
    public List<EventMessage> event(BaseModel param, ParamContext context) {
        return null;
    }
}
