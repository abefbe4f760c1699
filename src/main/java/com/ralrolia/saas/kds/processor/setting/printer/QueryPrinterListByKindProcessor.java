/*
 * Lists a shop's printers of a requested kind. Brand id, shop id and printer kind are copied from
 * the request into a KdsPrinterModel and passed to KdsPrinterServiceClient.queryPrinterList, whose
 * result is returned unchanged. Neither validation hook checks anything, so blank or null values
 * reach the client as given, and no lock keys or events are supplied.
 */
package com.ralrolia.saas.kds.processor.setting.printer;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.QueryPrintersRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsPrinterServiceClient;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.QueryPrinterListDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description: 按打印机类型查询打印机列表
 */
@Component
public class QueryPrinterListByKindProcessor extends AbstractProcessor<KdsPrinterModel, QueryPrintersRequest, QueryPrinterListDTO> {

    @Autowired
    private KdsPrinterServiceClient kdsPrinterServiceClient;

    @Override
    protected void preTransValidate(QueryPrintersRequest request, ParamContext paramContext) {
    }

    @Override
    protected KdsPrinterModel trans(QueryPrintersRequest request, ParamContext paramContext) {
        KdsPrinterModel printerModel = new KdsPrinterModel();
        printerModel.setBrandId(request.getBrandId());
        printerModel.setShopId(request.getShopId());
        // The kind is forwarded as the raw request value and is not mapped through PrinterKindEnum
        // here, unlike the ticket-only list processor, which fixes it to the TICKET code.
        printerModel.setPrinterKind(request.getPrinterKind());
        return printerModel;
    }

    @Override
    protected void afterTransValidate(KdsPrinterModel baseModel, ParamContext paramContext) {
    }

    @Override
    protected QueryPrinterListDTO doBusiness(KdsPrinterModel model, ParamContext paramContext) {
        // This is the same client call as the ticket list processor, but brand, shop and kind come
        // from the request instead of from the current context.
        return kdsPrinterServiceClient.queryPrinterList(model.getBrandId(), model.getShopId(), model.getPrinterKind());
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryPrintersRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(KdsPrinterModel baseModel, ParamContext paramContext) {
        return null;
    }
}
