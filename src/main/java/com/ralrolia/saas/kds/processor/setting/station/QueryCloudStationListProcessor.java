/*
 * Returns the station list fetched from the remote client for the brand and shop held by
 * LocalServerSpringHolder. The request is never read: trans returns null, and validation and
 * events add nothing.
 */
package com.ralrolia.saas.kds.processor.setting.station;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.setting.KdsStationServiceClient;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.QueryStationListDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryCloudStationListProcessor extends
    AbstractProcessor<BaseModel, BaseRequest, QueryStationListDTO> {

    @Autowired
    private KdsStationServiceClient kdsStationServiceClient;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext paramContext) {

    }

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    protected void afterTransValidate(BaseModel baseModel, ParamContext paramContext) {

    }

    @Override
    protected QueryStationListDTO doBusiness(BaseModel baseModel, ParamContext paramContext) {
        // Brand and shop come from the holder's current context, not from the request or the
        // model. Because trans returns null, the model passed in here is null.
        LocalServerSpringContext ctx = LocalServerSpringHolder.get();
        // The client's DTO is returned as is, with no conversion.
        return kdsStationServiceClient.queryStationList(ctx.getBrandId(), ctx.getShopId());
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(BaseModel baseModel, ParamContext paramContext) {
        return null;
    }
}
