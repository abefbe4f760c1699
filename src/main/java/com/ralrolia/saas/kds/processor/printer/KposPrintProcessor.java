/*
 * Forwards one already-built print task to KPOS and returns the Boolean that KPOS reports. The
 * request must carry brand and shop ids and a KposPrintTaskModel, which trans passes through
 * unchanged as the model. afterTransValidate requires a printer task whose receipt type code maps
 * to a TicketTypeEnum, and also applies the KPOS version check. doBusiness builds a
 * PrintTaskRequest from that task and sends it through a facade bound to the model's token and
 * device.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.error.KposPrintErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.KposResultUtil;
import com.ralrolia.saas.kds.model.printer.KposPrintTaskModel;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.printer.request.KposPrintRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.common.model.UserInfo;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.KposPrintFacade;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.request.PrintTaskRequest;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class KposPrintProcessor extends KposBaseProcess<KposPrintTaskModel, KposPrintRequest, Boolean> {

    @Override
    protected void preTransValidate(KposPrintRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotNull(request.getKposPrintTaskModel(), CommonErrorCode.ILLEGAL_PARAMETERS, "打印数据不能为空");
    }

    /**
     * Returns the request's own model object, so later steps read the caller's instance directly.
     */
    @Override
    protected KposPrintTaskModel trans(KposPrintRequest request, ParamContext paramContext) {
        return request.getKposPrintTaskModel();
    }

    @Override
    protected void afterTransValidate(KposPrintTaskModel model, ParamContext paramContext) {
        AssertUtil.isNotNull(model.getPrinterTaskModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "打印任务为空");
        // A receipt type code that maps to no TicketTypeEnum is rejected here, because
        // buildKposPrintRequest calls getKposTicketStr on the same lookup result without its own
        // null check.
        AssertUtil.isNotNull(TicketTypeEnum.getEnumByCode(model.getPrinterTaskModel().getReceiptType()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "打印票据类型为空或错误");
        AssertUtil.isTrue(KposVCHelper.allowPrint(), KposPrintErrorCode.KPOS_PRINT_LOW_VERSION);
    }

    /**
     * The facade is created through KposBaseProcess.createFacade with the model's token and device
     * id, and checkAndGet turns the KPOS result into the returned Boolean.
     */
    @Override
    protected Boolean doBusiness(KposPrintTaskModel model, ParamContext paramContext) {
        // 获取KPOS接口
        KposPrintFacade kposPrintFacade = createFacade(KposPrintFacade.class, model.getToken(), model.getDeviceId());
        // 构建请求
        PrintTaskRequest request = buildKposPrintRequest(model);
        // 调用打印
        CommonBizResult<Boolean> reponse = kposPrintFacade.printerTask(request);
        // 解析结果
        return KposResultUtil.checkAndGet(reponse);
    }

    private PrintTaskRequest buildKposPrintRequest(KposPrintTaskModel model) {
        PrintTaskRequest request = new PrintTaskRequest();
        // Brand and shop come from LocalServerSpringHolder rather than the request, so the ids
        // checked in preTransValidate are not the ones sent to KPOS.
        request.setBrandId(LocalServerSpringHolder.get().getBrandId());
        request.setShopId(LocalServerSpringHolder.get().getShopId());
        request.setDeviceId(model.getDeviceId());
        request.setTaskId(model.getPrinterTaskModel().getTaskId());
        // The ticket type is sent as the KPOS string of the matched enum, while the task id and
        // business data are copied from the printer task as they are.
        request.setTicketType(TicketTypeEnum.getEnumByCode(model.getPrinterTaskModel().getReceiptType()).getKposTicketStr());
        request.setPrintData(model.getPrinterTaskModel().getBusinessData());
        // Only the user id and name are copied into a new UserInfo; when the model has no user
        // info, the request carries none.
        if (ObjectUtil.isNotNull(model.getUserInfo())) {
            UserInfo userInfo = new UserInfo();
            userInfo.setUserId(model.getUserInfo().getUserId());
            userInfo.setUserName(model.getUserInfo().getUserName());
            request.setUserInfo(userInfo);
        }
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        return request;
    }

    /**
     * Returns null, so no lock keys are supplied for this request.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(KposPrintRequest request, ParamContext paramContext) {
        return null;
    }

    /**
     * Returns null, so no event messages follow the print call.
     */
    @Override
    public List<EventMessage> event(KposPrintTaskModel model, ParamContext paramContext) {
        return null;
    }
}
