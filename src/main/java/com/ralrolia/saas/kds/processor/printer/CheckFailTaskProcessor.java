/*
 * Answers whether any print task has failed for the caller, wrapping the answer in a CommonBizDTO.
 * trans gathers brand, shop, the configured print channel and whether the client version allows
 * KPOS printing. doBusiness asks the local printer task service first. It queries the KPOS print
 * service facade only when no local failure was found, the channel is KPOS, the server allows KPOS
 * printing and the client version allows it too.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.kpos.printer.PrinterServiceFacade;
import com.ralrolia.saas.kds.model.printer.task.CheckFailTaskModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.printer.PrinterTaskService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 是否包含失败打印任务
 */
@Component
public class CheckFailTaskProcessor extends AbstractProcessor<CheckFailTaskModel, BaseRequest, CommonBizDTO> {

    @Autowired
    private PrinterTaskService printerTaskService;

    @Autowired
    private KdsSettingsService kdsSettingsService;

    @Autowired
    private PrinterServiceFacade printerServiceFacade;

    /**
     * No validation is done on the request.
     */
    @Override
    protected void preTransValidate(BaseRequest baseRequest, ParamContext paramContext) {

    }

    @Override
    protected CheckFailTaskModel trans(BaseRequest baseRequest, ParamContext paramContext) {
        CheckFailTaskModel checkFailTaskModel = new CheckFailTaskModel();
        checkFailTaskModel.setBrandId(baseRequest.getBrandId());
        checkFailTaskModel.setShopId(baseRequest.getShopId());
        checkFailTaskModel.setPrintChannel(kdsSettingsService.queryPrintChannel());
        // Records from the client's version code whether that client may use KPOS printing.
        // doBusiness reads this flag later.
        checkFailTaskModel.setClientAllowKposPrint(KdsVCHelper.allowKposPrint(baseRequest.getVersionCode()));
        return checkFailTaskModel;
    }

    @Override
    protected void afterTransValidate(CheckFailTaskModel checkFailTaskModel, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(CheckFailTaskModel checkFailTaskModel, ParamContext paramContext) {
        // The local check comes first. If it already finds a failure, the remote query is skipped.
        boolean exitFailTask = printerTaskService.checkFailTask();
        // 还需要从kpos中心查询是否打印失败
        if (BooleanUtil.isFalse(exitFailTask)
                && ObjectUtil.equal(checkFailTaskModel.getPrintChannel(), PrintChannelEnum.KPOS)
                && KposVCHelper.allowPrint() && checkFailTaskModel.isClientAllowKposPrint()) {
            // A remote answer replaces the local false. The result is true if KPOS reports a
            // failure.
            exitFailTask = printerServiceFacade.checkPrintFailTask();
        }
        return new CommonBizDTO(exitFailTask);
    }

    /**
     * Returns null for every request. This processor declares no lock keys of its own.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest baseRequest, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(CheckFailTaskModel checkFailTaskModel, ParamContext paramContext) {
        return null;
    }
}
