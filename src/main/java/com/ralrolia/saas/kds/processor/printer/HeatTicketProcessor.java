/*
 * Prints a heat ticket for a single table, sending it either to KDS printer stations or through
 * KPOS depending on the shop's configured print channel. The request is first checked for a table
 * id and name. trans then looks up the table, its area, the print channel and, for KDS only, the
 * heat-ticket printer stations, and collects them into a HeatTicketModel. afterTransValidate
 * rejects models missing a table or area and applies channel-specific checks. doBusiness reads
 * those same fields to build either per-station copies of a KDS ticket or one KPOS batch.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.error.KposPrintErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContext;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.covert.printer.TicketCovert;
import com.ralrolia.saas.kds.facade.setting.request.PrintHeatTicketRequest;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.print.BatchPrintModel;
import com.ralrolia.saas.kds.model.print.CommonTicketModel;
import com.ralrolia.saas.kds.model.print.PrintTicketModel;
import com.ralrolia.saas.kds.model.printer.HeatTicketModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.basic.TableService;
import com.ralrolia.saas.kds.service.printer.PrintService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.util.TicketPrintUtils;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring component whose four injected services supply table lookups, the print channel, printer
 * stations and the printing itself.
 */
@Component
public class HeatTicketProcessor extends AbstractProcessor<HeatTicketModel, PrintHeatTicketRequest, CommonBizDTO> {

    @Autowired
    private KdsStationService kdsStationService;

    @Autowired
    private PrintService printService;

    @Autowired
    private KdsSettingsService kdsSettingsService;

    @Autowired
    private TableService tableService;

    @Override
    protected void preTransValidate(PrintHeatTicketRequest request, ParamContext paramContext) {
        AssertUtil.isNotNull(request.getTableId(), CommonErrorCode.ILLEGAL_PARAMETERS, "桌台id不能为空");
        // The table name must be non-empty and shorter than 64 characters, so 63 is the longest
        // accepted length.
        AssertUtil.isTrue(StringUtil.isNotEmpty(request.getTableName()) && request.getTableName().length() < 64, CommonErrorCode.ILLEGAL_PARAMETERS, "桌台名称不合法");
    }

    @Override
    protected HeatTicketModel trans(PrintHeatTicketRequest request, ParamContext paramContext) {
        // Table and area are looked up by shop and table id; the request's tableName is only
        // validated, and the printed name comes from the stored table.
        TableModel tableModel = tableService.queryTable(request.getShopId(), request.getTableId());
        TableAreaModel tableAreaModel = null;
        // The area lookup needs the table's shopAreaId, so it runs only when the table was found;
        // otherwise both stay null and afterTransValidate rejects the model.
        if (ObjectUtil.isNotNull(tableModel)) {
            tableAreaModel = tableService.queryArea(request.getShopId(), tableModel.getShopAreaId());
        }
        PrintChannelEnum printChannel = kdsSettingsService.queryPrintChannel();
        HeatTicketModel ticketModel = new HeatTicketModel();
        ticketModel.setBrandId(request.getBrandId());
        ticketModel.setShopId(request.getShopId());
        ticketModel.setDeviceId(request.getDeviceId());
        ticketModel.setTableAreaModel(tableAreaModel);
        ticketModel.setTableModel(tableModel);
        ticketModel.setTicketNum(request.getTicketNum());
        ticketModel.setPrintChannel(printChannel);
        ticketModel.setUserInfo(request.getUserInfo());
        // Printer stations are loaded only for the KDS channel; on KPOS the list stays unset, and
        // neither the KPOS checks nor the KPOS build read it.
        if(ObjectUtil.equal(printChannel, PrintChannelEnum.KDS)){
            ticketModel.setPrinterStationList(kdsStationService.queryPrinterStationByType(TicketTypeEnum.HEAT_TICKET));
        }
        return ticketModel;
    }

    @Override
    protected void afterTransValidate(HeatTicketModel heatTicketModel, ParamContext paramContext) {
        AssertUtil.isNotNull(heatTicketModel.getTableModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "桌台信息为空");
        // The area check is unconditional, so a table whose area cannot be found blocks printing
        // on both channels, even though only the KPOS ticket prints the area name.
        AssertUtil.isNotNull(heatTicketModel.getTableAreaModel(), CommonErrorCode.HEAT_PRINT_STATION_EMPTY, "区域信息为空");
        if(ObjectUtil.equal(heatTicketModel.getPrintChannel(), PrintChannelEnum.KDS)){
            AssertUtil.isNotEmpty(heatTicketModel.getPrinterStationList(), CommonErrorCode.HEAT_PRINT_STATION_EMPTY);
            // The copy count is enforced only for KDS, where buildHeatTickets uses it; the KPOS
            // path sends a single ticket and ignores ticketNum.
            AssertUtil.isTrue(heatTicketModel.getTicketNum() != null && heatTicketModel.getTicketNum() > 0, CommonErrorCode.ILLEGAL_PARAMETERS, "票据张数要大于0");
        }
        if(ObjectUtil.equal(heatTicketModel.getPrintChannel(), PrintChannelEnum.KPOS)){
            // On KPOS, KposVCHelper.allowPrint must also pass, otherwise the assertion fails with
            // KPOS_PRINT_LOW_VERSION.
            AssertUtil.isTrue(KposVCHelper.allowPrint(), KposPrintErrorCode.KPOS_PRINT_LOW_VERSION);
        }
    }

    @Override
    protected CommonBizDTO doBusiness(HeatTicketModel heatTicketModel, ParamContext paramContext) {
        // KDS prints the per-station tickets and reaches the shared SUCCESS result. KPOS returns
        // its own print result wrapped in a CommonBizDTO. Any other channel prints nothing yet
        // still returns SUCCESS.
        switch (heatTicketModel.getPrintChannel()){
            case KDS:
                List<KdsTicketModel> ticketModels = buildHeatTickets(heatTicketModel);
                printService.printTicket(ticketModels);
                break;
            case KPOS:
                return new CommonBizDTO(printService.kposPrintTicket(buildKposHeatTickets(heatTicketModel)));
            default:
                break;
        }
        return CommonBizDTO.SUCCESS;
    }

    /**
     * Builds a bare OrderModel carrying only the table name. For each station it adds one ticket
     * plus ticketNum minus one copies, kept adjacent per station. For example, 2 stations with
     * ticketNum 3 give 6 tickets: three for the first station followed by three for the second.
     * Relies on afterTransValidate having required a non-empty station list and a ticketNum above
     * 0.
     */
    private List<KdsTicketModel> buildHeatTickets(HeatTicketModel heatTicketModel) {
        List<PrinterStationModel> printerStationList = heatTicketModel.getPrinterStationList();
        OrderModel order = new OrderModel();
        order.setTableName(heatTicketModel.getTableModel().getTableName());
        Integer ticketNum = heatTicketModel.getTicketNum();
        List<KdsTicketModel> ticketList = new ArrayList<>();
        for (PrinterStationModel printStation : printerStationList) {
            KdsTicketModel kdsTicketModel = TicketPrintUtils.buildKdsTicketModel(printStation.getPrinterModel(), order,
                    "",
                    "", TicketTypeEnum.HEAT_TICKET.getName(), TicketTypeEnum.HEAT_TICKET);
            ticketList.add(kdsTicketModel);
            for (int i = 1; i < ticketNum; i++) {
                // Each extra ticket is a copy made by TicketCovert rather than the same instance
                // added again.
                ticketList.add(TicketCovert.INSTANCE.copyKdsTicket(kdsTicketModel));
            }
        }
        return ticketList;
    }

    /**
     * Packs one PrintTicketModel into a BatchPrintModel tagged with the brand, shop, device, user
     * and the HEAT_TICKET receipt type; unlike the KDS path, it always yields a single ticket.
     */
    private BatchPrintModel buildKposHeatTickets(HeatTicketModel heatTicketModel){
        BatchPrintModel batchPrintModel = new BatchPrintModel();
        batchPrintModel.setBrandId(heatTicketModel.getBrandId());
        batchPrintModel.setShopId(heatTicketModel.getShopId());
        batchPrintModel.setDeviceId(heatTicketModel.getDeviceId());
        batchPrintModel.setReceiptType(TicketTypeEnum.HEAT_TICKET);
        // 设置token
        RpcContext rpcContext = RpcContextManager.getRpcContext();
        // The token is copied only when an RpcContext exists for the current call; without one,
        // the batch goes out with no token set.
        if(ObjectUtil.isNotNull(rpcContext)){
            String token = RpcContextManager.getRpcContext().getToken();
            batchPrintModel.setToken(token);
        }
        batchPrintModel.setUserInfo(heatTicketModel.getUserInfo());
        PrintTicketModel printTicketModel = new PrintTicketModel();
        printTicketModel.setCommonTicketModel(buildCommonTicketModel(heatTicketModel.getTableAreaModel(), heatTicketModel.getTableModel()));
        batchPrintModel.setPrintTicketModelList(ListUtil.toList(printTicketModel));
        return batchPrintModel;
    }

    /**
     * Fills a fixed heat notice, a table label and a heating title remark. The region joins area
     * and table name with a hyphen, so area "Hall" and table "A1" give "Hall-A1".
     */
    private CommonTicketModel buildCommonTicketModel(TableAreaModel tableAreaModel, TableModel tableModel){
        CommonTicketModel commonTicketModel = new CommonTicketModel();
        commonTicketModel.setNotifyMsg("菜品加热请注意查收");
        commonTicketModel.setTableOrNumberPlateName("桌台号");
        commonTicketModel.setTableOrNumberPlatevalue(tableModel.getTableName());
        commonTicketModel.setTableRegion(tableAreaModel.getAreaName()+"-"+tableModel.getTableName());
        commonTicketModel.setTitleRemark("(加热)");
        return commonTicketModel;
    }

    /**
     * Returns null instead of lock info, so this processor supplies no lock keys.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(PrintHeatTicketRequest request, ParamContext paramContext) {
        return null;
    }

    /**
     * Returns null, so no event messages are produced after printing.
     */
    @Override
    public List<EventMessage> event(HeatTicketModel heatTicketModel, ParamContext paramContext) {
        return null;
    }
}
