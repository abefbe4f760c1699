/*
 * Lists ticket printers for the brand and shop held by LocalServerSpringHolder and ignores the
 * request's contents. Validation is empty and trans builds no model, so doBusiness receives null
 * and reads everything it needs from the context. The printer kind is fixed to the TICKET code,
 * and no lock keys or events are supplied.
 */
package com.ralrolia.saas.kds.processor.setting.printer;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.setting.KdsPrinterServiceClient;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.enums.PrinterKindEnum;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.QueryPrinterListDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description: 查询当前门店的小票打印机列表
 */
@Component
public class QueryPrinterListProcessor extends AbstractProcessor<BaseModel, BaseRequest, QueryPrinterListDTO> {

    @Autowired
    private KdsPrinterServiceClient kdsPrinterServiceClient;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext paramContext) {
    }

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext paramContext) {
        // The later hooks receive this null as their model; neither hook reads it, so the request
        // fields never influence the query.
        return null;
    }

    @Override
    protected void afterTransValidate(BaseModel baseModel, ParamContext paramContext) {
    }

    @Override
    protected QueryPrinterListDTO doBusiness(BaseModel baseModel, ParamContext paramContext) {
        // 品牌与门店取自当前上下文，而非请求
        LocalServerSpringContext ctx = LocalServerSpringHolder.get();
        // Passing PrinterKindEnum.TICKET makes this the ticket-only case of the by-kind query.
        return kdsPrinterServiceClient.queryPrinterList(ctx.getBrandId(), ctx.getShopId(), PrinterKindEnum.TICKET.getCode());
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
