/*
 * Checks that heat-ticket printing can work, and reports success only through validation. The
 * request passes through trans unchanged and serves as the model. afterTransValidate requires at
 * least one heat-ticket printer station when the print channel is KDS. It always requires the shop
 * to have tables, whatever the channel. doBusiness does no work of its own and returns the shared
 * SUCCESS result.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.CheckPrintHeatTicketRequest;
import com.ralrolia.saas.kds.model.basic.TableModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.basic.TableService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 校验热敏小票的后厨站点及桌台信息
 */
@Component
public class CheckHeatTicketProcessor extends AbstractProcessor<CheckPrintHeatTicketRequest, CheckPrintHeatTicketRequest, CommonBizDTO> {

    @Autowired
    private KdsStationService kdsStationService;

    @Autowired
    private TableService tableService;

    @Autowired
    private KdsSettingsService kdsSettingsService;


    @Override
    protected void preTransValidate(CheckPrintHeatTicketRequest checkPrintHeatTicketRequest, ParamContext paramContext) {

    }

    @Override
    protected CheckPrintHeatTicketRequest trans(CheckPrintHeatTicketRequest checkPrintHeatTicketRequest, ParamContext paramContext) {
        // The request is its own model, so no conversion happens.
        return checkPrintHeatTicketRequest;
    }

    @Override
    protected void afterTransValidate(CheckPrintHeatTicketRequest checkPrintHeatTicketRequest, ParamContext paramContext) {
        // 校验是否配置了热敏小票站点
        PrintChannelEnum printChannel = kdsSettingsService.queryPrintChannel();
        // The station check applies only to the KDS channel. Under other channels, no heat-ticket
        // stations need to exist.
        if (ObjectUtil.equals(printChannel, PrintChannelEnum.KDS)) {
            List<PrinterStationModel> printerStationModels = kdsStationService.queryPrinterStationByType(TicketTypeEnum.HEAT_TICKET);
            AssertUtil.isNotEmpty(printerStationModels, CommonErrorCode.HEAT_PRINT_STATION_EMPTY);
        }
        // 校验桌台信息是否为空
        List<TableModel> tableModels = tableService.queryShopTable(checkPrintHeatTicketRequest.getShopId());
        AssertUtil.isNotEmpty(tableModels, CommonErrorCode.TABLE_INFO_EMPTY);
    }

    @Override
    protected CommonBizDTO doBusiness(CheckPrintHeatTicketRequest checkPrintHeatTicketRequest, ParamContext paramContext) {
        // Every check lives in afterTransValidate, so this step only returns the shared success
        // constant.
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(CheckPrintHeatTicketRequest checkPrintHeatTicketRequest, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(CheckPrintHeatTicketRequest checkPrintHeatTicketRequest, ParamContext paramContext) {
        return null;
    }
}
