/*
 * Marks failed print tasks as ignored for a brand and shop. The request must carry brand and shop
 * ids, and trans adds the shop's print channel. afterTransValidate checks the KPOS version only
 * when that channel is KPOS. doBusiness always runs the local ignore through PrinterTaskService
 * and then, on the KPOS channel, also asks KPOS to ignore its tasks.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.error.KposPrintErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.IgnorePrintTaskRequest;
import com.ralrolia.saas.kds.kpos.KposFacadeCreateUtil;
import com.ralrolia.saas.kds.kpos.KposResultUtil;
import com.ralrolia.saas.kds.kpos.printer.PrinterServiceFacade;
import com.ralrolia.saas.kds.model.printer.task.IgnoreFailTaskModel;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.printer.PrinterTaskService;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.ralrolia.saas.pos.kitchen.print.facade.print.FulfillPrintKdsFacade;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.kds.PrintTaskIgnoreRequest;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class IgnorePrintTaskProcessor extends KposBaseProcess<IgnoreFailTaskModel, IgnorePrintTaskRequest, CommonBizDTO> {

    @Autowired
    private PrinterServiceFacade printerServiceFacade;

    @Autowired
    private PrinterTaskService printerTaskService;

    @Autowired
    private KdsSettingsService kdsSettingsService;

    @Override
    protected void preTransValidate(IgnorePrintTaskRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
    }

    /**
     * The model holds just the brand, the shop and the print channel read from settings at request
     * time; the channel decides both the version check and whether KPOS is called.
     */
    @Override
    protected IgnoreFailTaskModel trans(IgnorePrintTaskRequest request, ParamContext paramContext) {
        IgnoreFailTaskModel model = new IgnoreFailTaskModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        model.setPrintChannel(kdsSettingsService.queryPrintChannel());
        return model;
    }

    @Override
    protected void afterTransValidate(IgnoreFailTaskModel model, ParamContext paramContext) {
        if(ObjectUtil.equal(model.getPrintChannel(), PrintChannelEnum.KPOS)){
            AssertUtil.isTrue(KposVCHelper.allowPrint(), KposPrintErrorCode.KPOS_PRINT_LOW_VERSION);
        }
    }

    @Override
    protected CommonBizDTO doBusiness(IgnoreFailTaskModel model, ParamContext paramContext) {
        // The local ignore runs for every channel and takes no arguments, so it is not narrowed by
        // the model's brand or shop. It has already been called by the time the KPOS request is
        // made, so a KPOS failure does not skip it.
        printerTaskService.ignorePrintFailTask();
        if(ObjectUtil.equal(model.getPrintChannel(), PrintChannelEnum.KPOS)){
            IgnoreKposPrintTask(model);
        }
        return CommonBizDTO.SUCCESS;
    }

    /**
     * Builds a PrintTaskIgnoreRequest from the model's brand and shop, marked as originating from
     * KDS, with the start time taken from ShopConfig.getPrintTimeLimit. The facade comes from the
     * KposFacadeCreateUtil singleton without a token or device id. The call result is handed to
     * KposResultUtil.check instead of being returned.
     */
    private void IgnoreKposPrintTask(IgnoreFailTaskModel model) {
        // 调用KPOS接口忽略打印任务
        PrintTaskIgnoreRequest request = new PrintTaskIgnoreRequest();
        request.setBrandId(model.getBrandId());
        request.setShopId(model.getShopId());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        request.setStartTime(ShopConfig.getPrintTimeLimit());// 设置时间
        FulfillPrintKdsFacade fulfillPrintKdsFacade = KposFacadeCreateUtil.getInstance().createFacade(FulfillPrintKdsFacade.class);
        KposResultUtil.check(fulfillPrintKdsFacade.printTaskIgnore(request));
    }

    /**
     * Returns null, so no lock keys are supplied for this request.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(IgnorePrintTaskRequest request, ParamContext paramContext) {
        return null;
    }

    /**
     * Returns null, so no event messages follow the ignore.
     */
    @Override
    public List<EventMessage> event(IgnoreFailTaskModel model, ParamContext paramContext) {
        return null;
    }
}
