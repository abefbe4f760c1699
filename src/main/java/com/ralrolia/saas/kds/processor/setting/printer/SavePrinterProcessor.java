/*
 * Validates a request to save a KDS printer, maps it to a printer model and passes that model to
 * the printer service client, answering with the shared success result. preTransValidate checks
 * the raw request field by field. trans hands the request to PrinterTransform to build the model
 * that doBusiness receives, and doBusiness makes a single remote save call. No post-mapping
 * checks, lock entries or event messages are produced here.
 */
package com.ralrolia.saas.kds.processor.setting.printer;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.PrinterRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsPrinterServiceClient;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.prod.common.enums.PrinterBrandEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterDeviceTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterKindEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.transform.printer.PrinterTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p> KDS-打印机设置 保存打印机 </p>
 *
 */
@Component
public class SavePrinterProcessor extends AbstractProcessor<KdsPrinterModel, PrinterRequest, CommonBizDTO> {
    /**
     * Client for the printer service; the actual save happens behind this client, not in this
     * class.
     */
    @Autowired
    private KdsPrinterServiceClient kdsPrinterServiceClient;
    @Autowired
    private PrinterTransform printerTransform;
    /**
     * Each check goes through AssertUtil, mostly with ILLEGAL_PARAMETERS and a message naming the
     * bad field, so later checks run only once earlier ones have passed. Printer kind and
     * connection type are checked by mapping their codes to enums, and a code with no matching
     * enum value fails.
     */
    @Override
    protected void preTransValidate(PrinterRequest printerRequest, ParamContext paramContext) {
        AssertUtil.isNotBlank(printerRequest.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(printerRequest.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotBlank(printerRequest.getPrinterName(), CommonErrorCode.ILLEGAL_PARAMETERS, "打印机名称不能为空");
        AssertUtil.isNotNull(PrinterKindEnum.toEnum(printerRequest.getPrinterKind()), CommonErrorCode.ILLEGAL_PARAMETERS, "打印机类型为空或错误");
        AssertUtil.isNotNull(PrinterDeviceTypeEnum.toEnum(printerRequest.getDeviceType()), CommonErrorCode.ILLEGAL_PARAMETERS, "连接方式为空或错误");
        AssertUtil.isNotBlank(printerRequest.getAddress(), CommonErrorCode.ILLEGAL_PARAMETERS, "地址不能为空");
        AssertUtil.isNotNull(printerRequest.getPaperWidth(), CommonErrorCode.ILLEGAL_PARAMETERS, "纸张宽度为空");
        // The null check just above runs first, so this comparison never sees a missing width; for
        // example, a width of 0 fails with 纸张宽度需大于0.
        AssertUtil.isTrue(printerRequest.getPaperWidth() > 0, CommonErrorCode.ILLEGAL_PARAMETERS, "纸张宽度需大于0");
        // The device brand is optional, and only when one is given must it match a
        // PrinterBrandEnum value.
        if(ObjectUtil.isNotNull(printerRequest.getDeviceBrandId())){
            AssertUtil.isNotNull(PrinterBrandEnum.getByValue(printerRequest.getDeviceBrandId()), "打印机品牌错误");
        }
        // Paper height is required and must be positive only for label printers. For example, a
        // non-label printer with no height passes, while a label printer with height 0 fails.
        if(ObjectUtil.equal(printerRequest.getPrinterKind(), PrinterKindEnum.LABEL.getCode())){
            AssertUtil.isNotNull(printerRequest.getPaperHeight(), CommonErrorCode.ILLEGAL_PARAMETERS, "纸张高度为空");
            AssertUtil.isTrue(printerRequest.getPaperHeight() > 0, CommonErrorCode.ILLEGAL_PARAMETERS, "纸张高度需大于0");
        }
    }

    @Override
    protected KdsPrinterModel trans(PrinterRequest printerRequest, ParamContext paramContext) {
        // All field mapping from request to model lives in PrinterTransform.
        return printerTransform.toKdsPrinterModel(printerRequest);
    }

    @Override
    protected void afterTransValidate(KdsPrinterModel kdsPrinterModel, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(KdsPrinterModel kdsPrinterModel, ParamContext paramContext) {
        // The success result is returned only if savePrinter returns without throwing.
        kdsPrinterServiceClient.savePrinter(kdsPrinterModel);
        return CommonBizDTO.SUCCESS;
    }

    /**
     * Returns null, so this processor builds no lock info from the request.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(PrinterRequest printerRequest, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(KdsPrinterModel kdsPrinterModel, ParamContext paramContext) {
        return null;
    }
}
