/*
 * Returns the monitor station list for the current brand and shop. The request and model play no
 * part: validation is empty and trans yields null. doBusiness instead reads the brand and shop ids
 * from the context held by LocalServerSpringHolder and passes the client's DTO straight back. No
 * lock keys or events are produced.
 */
package com.ralrolia.saas.kds.processor.setting.station.monitor;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.setting.KdsMonitorStationServiceClient;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.MonitorStationListDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryMonitorStationListProcessor extends AbstractProcessor<BaseModel, BaseRequest, MonitorStationListDTO> {

    @Autowired
    private KdsMonitorStationServiceClient kdsMonitorStationServiceClient;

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
    protected MonitorStationListDTO doBusiness(BaseModel baseModel, ParamContext paramContext) {
        // Brand and shop come from the holder's current context rather than from the request, and
        // the baseModel argument is not read.
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        MonitorStationListDTO monitorStationListDTO = kdsMonitorStationServiceClient.queryMonitorStationList(context.getBrandId(), context.getShopId());

        return monitorStationListDTO;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext paramContext) {
        // No lock keys are supplied for this read.
        return null;
    }

    /**
     * 事件
     *
     * @param baseModel
     * @param paramContext
     * @return
     */
    @Override
    public List<EventMessage> event(BaseModel baseModel, ParamContext paramContext) {
        // A query produces no events.
        return null;
    }
}
