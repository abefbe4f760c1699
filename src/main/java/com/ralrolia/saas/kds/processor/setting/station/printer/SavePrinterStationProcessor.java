/*
 * Saves a printer station. preTransValidate checks identifiers, printer details and four Y/N
 * switches, then checks style fields only for the switches that are set to Y. StationTransform
 * maps the request into a PrinterStationModel, which the printer station client saves. Success is
 * returned with no lock keys and no events, so, unlike the monitor save, no local-sync message is
 * built.
 */
package com.ralrolia.saas.kds.processor.setting.station.printer;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.SavePrinterStationRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsPrinterStationServiceClient;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.prod.common.enums.PrinterSourceEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterStyleEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.station.StationTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStallDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description: 保存打印机站点
 */
@Component
public class SavePrinterStationProcessor extends AbstractProcessor<PrinterStationModel, SavePrinterStationRequest, CommonBizDTO> {

    @Autowired
    private KdsPrinterStationServiceClient kdsPrinterStationServiceClient;
    @Autowired
    private StationTransform stationTransform;

    @Override
    protected void preTransValidate(SavePrinterStationRequest request, ParamContext paramContext) {
        // Brand, shop, station name, printer id and printer name must all be non-blank.
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");

        AssertUtil.isNotBlank(request.getStationName(), CommonErrorCode.ILLEGAL_PARAMETERS, "站点名称不能为空");
        AssertUtil.isNotBlank(request.getPrinterId(), CommonErrorCode.ILLEGAL_PARAMETERS, "打印机id不能为空");
        AssertUtil.isNotBlank(request.getPrinterName(), CommonErrorCode.ILLEGAL_PARAMETERS, "打印机名称不能为空");
        // The printer source must resolve to a PrinterSourceEnum entry through toEnum, and the
        // check fails if it resolves to null.
        AssertUtil.isNotNull(PrinterSourceEnum.toEnum(request.getPrinterSource()), CommonErrorCode.ILLEGAL_PARAMETERS, "打印机来源为空或错误");

        // Each of the four switches must be a code known to YesOrNoEnum. These checks run before
        // the conditional checks below, which compare the same flags with Y's code.
        AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getComboShowFlag()), CommonErrorCode.ILLEGAL_PARAMETERS, "是否显示套餐信息为空或错误");
        AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getMaterialFlag()), CommonErrorCode.ILLEGAL_PARAMETERS, "打印备料单为空或错误");
        AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getMakeFlag()), CommonErrorCode.ILLEGAL_PARAMETERS, "打印制作单为空或错误");
        AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getRefundTicketFlag()), CommonErrorCode.ILLEGAL_PARAMETERS, "打印退菜单为空或错误");

        // The stall list may be null or empty. When it has entries, every stall must carry a
        // non-null stall id and a non-null stall name.
        if (CollectionUtil.isNotEmpty(request.getStallList())) {
            for (StationStallDTO stationStallDTO : request.getStallList()) {
                AssertUtil.isNotNull(stationStallDTO.getStallId(), CommonErrorCode.ILLEGAL_PARAMETERS, "档口id不能为空");
                AssertUtil.isNotNull(stationStallDTO.getStallName(), CommonErrorCode.ILLEGAL_PARAMETERS, "档口名称不能为空");

            }
        }

        // When material printing equals Y's code, the wait-call switch must be a YesOrNoEnum code
        // and the printer style must resolve in PrinterStyleEnum; for any other value these two
        // fields are not checked. For example, a materialFlag of Y with a printerStyle unknown to
        // PrinterStyleEnum fails.
        if (StringUtil.equals(request.getMaterialFlag(), YesOrNoEnum.Y.getCode())) {
            AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getWaitCallFlag()), CommonErrorCode.ILLEGAL_PARAMETERS, "仅打印等叫菜品为空或错误");
            AssertUtil.isNotNull(PrinterStyleEnum.getByCode(request.getPrinterStyle()), CommonErrorCode.ILLEGAL_PARAMETERS, "打印方式为空或错误");
        }
        // A refund ticket switch set to Y requires a refund ticket style known to
        // PrinterStyleEnum.
        if (StringUtil.equals(request.getRefundTicketFlag(), YesOrNoEnum.Y.getCode())) {
            AssertUtil.isNotNull(PrinterStyleEnum.getByCode(request.getRefundTicketStyle()), CommonErrorCode.ILLEGAL_PARAMETERS, "退菜单打印方式为空或错误");
        }
        // A make ticket switch set to Y requires both a fulfil ticket style known to
        // PrinterStyleEnum and a Y/N barcode switch.
        if (StringUtil.equals(request.getMakeFlag(), YesOrNoEnum.Y.getCode())) {
            AssertUtil.isNotNull(PrinterStyleEnum.getByCode(request.getFulfillTicketStyle()), CommonErrorCode.ILLEGAL_PARAMETERS, "制作单打印方式为空或错误");
            AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getBarCodeFlag()), CommonErrorCode.ILLEGAL_PARAMETERS, "打印任务条形码为空或错误");
        }
    }

    @Override
    protected PrinterStationModel trans(SavePrinterStationRequest request, ParamContext paramContext) {

        // All mapping is delegated to StationTransform, and afterTransValidate adds no further
        // checks.
        PrinterStationModel printerStationModel = stationTransform.toPrinterStationModel(request);
        return printerStationModel;
    }

    @Override
    protected void afterTransValidate(PrinterStationModel printerStationModel, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(PrinterStationModel printerStationModel, ParamContext paramContext) {

        // Success is returned whenever the save call returns without throwing.
        kdsPrinterStationServiceClient.savePrinterStation(printerStationModel);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SavePrinterStationRequest request, ParamContext paramContext) {
        // No lock keys are supplied for this save.
        return null;
    }

    @Override
    public List<EventMessage> event(PrinterStationModel printerStationModel, ParamContext paramContext) {
        // No events are built for printer station saves.
        return null;
    }
}
