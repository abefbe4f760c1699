/*
 * Deletes one printer of a shop. The request must carry non-blank brand, shop and printer ids.
 * trans parses the printer id into a Long and packs the three values into a KdsPrinterModel.
 * doBusiness hands that model to KdsPrinterServiceClient.deletePrinter and returns the shared
 * CommonBizDTO.SUCCESS. No lock keys or events are supplied.
 */
package com.ralrolia.saas.kds.processor.setting.printer;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.DeletePrinterRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsPrinterServiceClient;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description: 删除打印机
 */
@Component
public class DeletePrinterProcessor extends AbstractProcessor<KdsPrinterModel, DeletePrinterRequest, CommonBizDTO> {

    @Autowired
    private KdsPrinterServiceClient kdsPrinterServiceClient;

    @Override
    protected void preTransValidate(DeletePrinterRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotBlank(request.getPrinterId(), CommonErrorCode.ILLEGAL_PARAMETERS, "打印机id不能为空");
    }

    @Override
    protected KdsPrinterModel trans(DeletePrinterRequest request, ParamContext paramContext) {
        KdsPrinterModel kdsPrinterModel = new KdsPrinterModel();
        kdsPrinterModel.setBrandId(request.getBrandId());
        kdsPrinterModel.setShopId(request.getShopId());
        // The blank check has already run, but the id must also be a decimal number that fits in a
        // long. For example, "42" becomes 42L, while "p42" makes Long.valueOf throw
        // NumberFormatException before any delete is attempted.
        kdsPrinterModel.setId(Long.valueOf(request.getPrinterId()));
        return kdsPrinterModel;
    }

    @Override
    protected void afterTransValidate(KdsPrinterModel kdsPrinterModel, ParamContext paramContext) {
    }

    @Override
    protected CommonBizDTO doBusiness(KdsPrinterModel kdsPrinterModel, ParamContext paramContext) {
        kdsPrinterServiceClient.deletePrinter(kdsPrinterModel);
        // Nothing returned by deletePrinter is inspected; the result is SUCCESS whenever the call
        // returns without throwing.
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(DeletePrinterRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(KdsPrinterModel kdsPrinterModel, ParamContext paramContext) {
        return null;
    }
}
