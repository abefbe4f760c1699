/*
 * Turns a batch fulfill-ticket print request into pickup tickets, optional per-ticket bar codes
 * and their code records, saves the records and sends the tickets to the printer. trans parses the
 * request JSON and looks up the cached complete orders and the printer stations for each requested
 * item. It produces the FulfillTicketsModel that afterTransValidate checks and doBusiness
 * consumes. Building happens outside the transaction, and each order gets its own
 * TicketResultModel. That model's two maps group items onto shared tickets and onto shared combo
 * or multi-eating rows, and the per-order results are then concatenated. Inside the transaction,
 * fulfill codes are inserted before their relation records, and printing comes last.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.generator.FulfillBarCodeGenerator;
import com.ralrolia.saas.kds.base.helper.StringFormatHelper;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.facade.print.request.TicketPrintRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.printer.FulfillItemTicketModel;
import com.ralrolia.saas.kds.model.printer.FulfillTicketModel;
import com.ralrolia.saas.kds.model.printer.FulfillTicketsModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketItemModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.model.ticket.TicketResultModel;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterKindEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeRelService;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeService;
import com.ralrolia.saas.kds.service.printer.PrintService;
import com.ralrolia.saas.kds.service.printer.PrinterTaskService;
import com.ralrolia.saas.kds.service.setting.KdsPrinterService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 交付单打印
 */
@Component
public class FulfillTicketProcessor extends BasePrintProcessor<FulfillTicketsModel> {

    /**
     * Resolves, in trans, the printer stations configured for fulfill tickets for the requested
     * order items.
     */
    @Autowired
    private KdsStationService kdsStationService;
    /**
     * Supplies the transaction template that doBusiness runs code persistence and printing in.
     */
    @Autowired
    private KdsDaoFactory kdsDaoFactory;
    @Autowired
    private FulfillCodeRelService fulfillCodeRelService;
    @Autowired
    private FulfillCodeService fulfillCodeService;
    @Autowired
    private KdsPrinterService kdsPrinterService;
    @Autowired
    private PrinterTaskService printerTaskService;
    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private PrintService printService;
    @Autowired
    private KdsSettingsService kdsSettingsService;
    /**
     * Source of the cached complete orders that trans and the per-order builder look items up in.
     */
    @Autowired
    private OrderService orderService;

    /**
     * Nothing is checked before parsing; the emptiness checks live in afterTransValidate, which
     * sees the parsed and enriched model.
     */
    @Override
    protected void preTransValidate(TicketPrintRequest request, ParamContext paramContext) {

    }

    @Override
    protected FulfillTicketsModel trans(TicketPrintRequest request, ParamContext paramContext) {
        // The request data is JSON for the whole batch; each FulfillTicketModel inside carries one
        // order model and the ids of the items to print for it.
        FulfillTicketsModel fulfillTicketModel = JsonUtil.parseObject(request.getData(), FulfillTicketsModel.class);
        List<String> kitchenOrderItemIds = getKitchenOrderItemIds(fulfillTicketModel.getFulfillTicketModels());
        List<String> orderIds = getOrderIds(fulfillTicketModel.getFulfillTicketModels());
        // getOrderIds deduplicates, so an order listed in several entries is queried once.
        List<CompleteOrderModel> completeOrderModels = orderService.queryOrdersFromCacheAndCopy(orderIds);
        List<OrderItemModel> orderItemModels = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrderModels, kitchenOrderItemIds);
        // Stations are resolved only for the requested items, not for every item of the fetched
        // orders.
        Map<String, List<PrinterStationModel>> mapPrinterStationModels = kdsStationService.queryPrinterStation(orderItemModels, TicketTypeEnum.FULFILL_TICKET);
        fulfillTicketModel.setMapPrinterStationModels(mapPrinterStationModels);
        // The per-order builder looks this map up with the order model's getId value and produces
        // nothing for an order it cannot find.
        fulfillTicketModel.setMapCompleteOrder(CompleteOrderHelper.getCompleteOrderMapById(completeOrderModels));
        return fulfillTicketModel;
    }

    @Override
    protected void afterTransValidate(FulfillTicketsModel fulfillTicketModel, ParamContext paramContext) {
        // An empty batch, or one whose items map to no printer station, is rejected here with an
        // illegal-parameter error.
        AssertUtil.isNotEmpty(fulfillTicketModel.getFulfillTicketModels(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "制作单打印数据为空");
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(fulfillTicketModel.getMapPrinterStationModels()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未配置打印站点");
    }

    @Override
    protected Boolean doBusiness(final FulfillTicketsModel fulfillTicketsModel, ParamContext paramContext) {
        PrintChannelEnum printChannel = kdsSettingsService.queryPrintChannel();
        // With the KPOS print channel the processor reports success without building, saving or
        // printing anything.
        if (ObjectUtil.equals(printChannel, PrintChannelEnum.KPOS)) {
            LoggerUtil.info(LOGGER, "Kpos打印链路，不打印制作单");
            return Boolean.TRUE;
        }
        //转单、构建
        final TicketResultModel fulfillTicketResultModel = buildFulfillTickets(fulfillTicketsModel);

        return kdsDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Boolean>() {
            @Override
            public Boolean doAction() {
                // 落取菜码与菜码流水
                fulfillCodeService.batchInsert(fulfillTicketResultModel.getFulfillCodeModels());
                fulfillCodeRelService.batchInsert(fulfillTicketResultModel.getFulfillCodeRelModels());

                // 打印制作取菜单
                printService.printTicket(fulfillTicketResultModel.getKdsTicketModels());
                return Boolean.TRUE;
            }
        });
    }

    /**
     * 构建制作取菜小票（按订单逐个汇总）
     *
     * @param fulfillTicketsModel
     */
    private TicketResultModel buildFulfillTickets(FulfillTicketsModel fulfillTicketsModel) {
        // Each order is built with a fresh TicketResultModel, so tickets and shared rows merge
        // only within one FulfillTicketModel, never across two entries of the batch, even for the
        // same order and station. Only the ticket, code and relation lists are carried into the
        // total, not the merge maps.
        TicketResultModel fulfillTicketResultModel = new TicketResultModel();
        for (FulfillTicketModel fulfillTicketModel : fulfillTicketsModel.getFulfillTicketModels()) {
            //转单
            TicketResultModel ticketResultModel = buildFulfillTickets(fulfillTicketModel,
                fulfillTicketsModel.getMapPrinterStationModels(),
                fulfillTicketsModel.getMapCompleteOrder());
            if (CollectionUtil.isNotEmpty(ticketResultModel.getKdsTicketModels())) {
                fulfillTicketResultModel.getKdsTicketModels().addAll(ticketResultModel.getKdsTicketModels());
            }
            if (CollectionUtil.isNotEmpty(ticketResultModel.getFulfillCodeModels())) {
                fulfillTicketResultModel.getFulfillCodeModels().addAll(ticketResultModel.getFulfillCodeModels());
            }
            if (CollectionUtil.isNotEmpty(ticketResultModel.getFulfillCodeRelModels())) {
                fulfillTicketResultModel.getFulfillCodeRelModels().addAll(ticketResultModel.getFulfillCodeRelModels());
            }
        }
        return fulfillTicketResultModel;
    }

    /**
     * 构建制作单（转单）
     *
     * @param fulfillTicketModel
     * @param mapPrintStations
     */
    private TicketResultModel buildFulfillTickets(FulfillTicketModel fulfillTicketModel,
        Map<String, List<PrinterStationModel>> mapPrintStations,
        Map<String, CompleteOrderModel> mapCompleteOrder) {
        // Items come from the cached complete order rather than from the request, and the order
        // model's getId value is the lookup key.
        OrderModel orderModel = fulfillTicketModel.getOrderModel();
        CompleteOrderModel completeOrderModel = mapCompleteOrder.get(orderModel.getId());
        TicketResultModel ticketResultModel = new TicketResultModel();
        // An order missing from the cache yields an empty result, so its items get neither tickets
        // nor codes.
        if(completeOrderModel == null) {
            return ticketResultModel;
        }
        List<OrderItemModel> orderItemModels = completeOrderModel.getOrderItemList();
        // The first map serves the request's item ids; the map keyed by order item id serves the
        // main-item and parent references resolved below.
        Map<String, OrderItemModel> mapOrderItem = orderItemService.getOrderItemMapById(orderItemModels);
        Map<String, OrderItemModel> mapByOrderItemId = orderItemService.getMapByOrderItemId(orderItemModels);

        Map<String, OrderItemModel> mapParentOrderItem = orderItemService.getMapByOrderItemId(orderItemModels);
        for (FulfillItemTicketModel fulfillItemTicketModel : fulfillTicketModel.getFulfillItemTicketModelList()) {
            // 按品项制作单打印
            OrderItemModel orderItemModel = mapOrderItem.get(fulfillItemTicketModel.getId());
            // Requested ids that match no item of the order are skipped without error.
            if (ObjectUtil.isNull(orderItemModel)) {
                continue;
            }
            // 赋值关联的多人就餐子品项
            if (OrderItemHelper.isJoinMain(orderItemModel.getJoinItemType()) || OrderItemHelper.isMultiEatingJoinMain(orderItemModel.getJoinItemType())) {
                // Sets the join items on the order item held by the complete order, so the row
                // builders below see that item's current valid join items.
                orderItemModel.setJoinItems(CompleteOrderHelper.queryValidJoinItemByMainItemIds(completeOrderModel,
                    Collections.singletonList(orderItemModel.getOrderItemId())));
            }
            // 为多人就餐品项手动设置主品项
            if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())) {
                // Gives a joined item its main item so the shared row can be built from the main
                // even when the joined item is handled first.
                orderItemModel.setJoinParentItem(mapByOrderItemId.get(orderItemModel.getMainOrderItemId()));
            }
            // 赋值父品项
            OrderItemModel comboItemModel = mapParentOrderItem.get(orderItemModel.getParentId());
            List<PrinterStationModel> printerStationModels = getPrinterStationsByItem(mapPrintStations, orderItemModel);

            buildFulfillTicketItem(orderModel, comboItemModel, orderItemModel, printerStationModels, ticketResultModel);
        }
        return ticketResultModel;
    }

    /**
     * 构建交付工单品项
     *
     * @param orderModel
     * @param orderItem
     * @param printerStationModels
     */
    private void buildFulfillTicketItem(OrderModel orderModel,
        OrderItemModel parentItem,
        OrderItemModel orderItem,
        List<PrinterStationModel> printerStationModels,
        TicketResultModel ticketResultModel) {
        // An item routed to no station produces no ticket and no code record.
        if (CollectionUtil.isEmpty(printerStationModels)) {
            return;
        }

        for (PrinterStationModel printerStationModel : printerStationModels) {
            // Stations without a printer, or whose printer kind is not TICKET, are skipped after
            // logging the station and printer ids.
            KdsPrinterModel printerModel = printerStationModel.getPrinterModel();
            // 无打印机、非票据打印机
            if (ObjectUtil.isNull(printerModel)
                || PrinterKindEnum.TICKET.getCode() != printerModel.getPrinterKind()) {

                LoggerUtil.info(LOGGER, "【制作单打印】,非票据打印机。站点ID:[{0}],打印机ID:[{1}]",
                    printerStationModel.getId(), printerStationModel.getPrinterId());
                continue;
            }

            // 构建新制作单和条码流水记录
            KdsTicketModel fulfillTicketModel = buildFulfillTicket(printerStationModel, orderModel, orderItem, ticketResultModel);

            //构建制作单打印品项
            buildFulfillTicketItem(orderModel,
                parentItem,
                orderItem,
                printerStationModel,
                fulfillTicketModel,
                ticketResultModel);

            // 是否需要打印条码，则生成条码流水记录
            if (StringUtil.equals(printerStationModel.getBarCodeFlag(), YesOrNoEnum.Y.getCode())) {
                // Runs after the item step, which may have replaced the ticket's bar code with the
                // one on an existing shared combo or multi-eating row, so the ticket carries that
                // row's code here.
                buildFulfillCodeRecord(fulfillTicketModel, orderItem, ticketResultModel);
            }
        }
    }

    /**
     * 根据订单品项构建制作单打印品项
     *
     * @param orderItem
     * @param printerStationModel
     * @param kdsTicketModel
     */
    private void buildFulfillTicketItem(OrderModel orderModel,
        OrderItemModel comboItem,
        OrderItemModel orderItem,
        PrinterStationModel printerStationModel,
        KdsTicketModel kdsTicketModel,
        TicketResultModel ticketResultModel) {
        // The combo decision comes from the parent item alone; for a combo parent, its remark is
        // merged into this item's memo in a form that depends on whether the station shows combos.
        boolean isComboDish = orderItemService.isCombo(comboItem);
        String addSpiceAttach = buildDishExtraInfo(
            orderItem.getAttachProp(),
            orderItem.getAddSpice(),
            orderItem.getPackingBox());

        String memo = StringFormatHelper.formatRemark(orderItem.getRemark(), orderItem.getBatchNote());
        if (isComboDish) {
            memo = formatItemRemark(comboItem.getRemark(), memo, printerStationModel.isShowCombo());
        }

        // This row is always built, but only the combo and plain branches use it; the multi-eating
        // branches replace it with a looked-up or freshly built row.
        KdsTicketItemModel ticketItemModel = buildTicketItem(
            orderItem.getOrderUserName(),
            getTicketItemName(orderItem),
            orderItem.getUnitName(), orderItem.getItemNum(), addSpiceAttach, memo);

        if (OrderItemHelper.isJoinMain(orderItem.getJoinItemType())
            && CollectionUtil.isNotEmpty(orderItem.getJoinItems())) {
            ticketItemModel.setSubTicketItemModels(buildTicketJoinItem(orderItem.getJoinItems()));
        }
        // Children are grouped under one combo row keyed by station id and parent id; the order is
        // implied because the result is per order. Example, station S1 and parent P with children
        // A then B printing by order: A finds no S1_P row, builds it from P with the ticket's bar
        // code, adds it to the ticket and nests A. B then finds it, nests under it, and the ticket
        // adopts the row's bar code.
        if (isComboDish && printerStationModel.isShowCombo()) {
            String comboTicketKey = printerStationModel.getStationId() + "_" + orderItem.getParentId();
            KdsTicketItemModel ticketItemCombo = ticketResultModel.getMapTicketItem().get(comboTicketKey);
            if(ObjectUtil.isNull(ticketItemCombo)) {
                ticketItemCombo = buildTicketItem(
                    comboItem.getOrderUserName(),
                    getTicketItemName(comboItem),
                    comboItem.getUnitName(),
                    comboItem.getItemNum(),
                    "", comboItem.getRemark());
                ticketItemCombo.setBarCode(kdsTicketModel.getBarCode());
                kdsTicketModel.getTicketItemModels().add(ticketItemCombo);
            }else {
                kdsTicketModel.setBarCode(ticketItemCombo.getBarCode());
            }
            ticketItemCombo.getSubTicketItemModels().add(ticketItemModel);
            // The combo row is kept for reuse only when the station prints by order; when printing
            // by item the lookup finds nothing, so each child builds its own combo row.
            if(printerStationModel.isFulfillPrintByOrder()) {
                ticketResultModel.putTicketItem(comboTicketKey, ticketItemCombo);
            }
        } else {
            // A multi-eating main and its joined items share one row per order, station and main
            // item, and whichever arrives first creates it. This entry is stored whatever the
            // print-by-order setting.
            if(OrderItemHelper.isMultiEatingJoinMain(orderItem.getJoinItemType())) {
                StringBuffer stationMergeKey = new StringBuffer(orderModel.getOrderId());
                stationMergeKey.append("_").append(printerStationModel.getStationId());
                stationMergeKey.append("_").append(orderItem.getOrderItemId());
                ticketItemModel = ticketResultModel.getMapTicketItem().get(stationMergeKey.toString());
                // The main item arrived first, so the row is built from it with its own quantity.
                if(ObjectUtil.isNull(ticketItemModel)) {
                    ticketItemModel = buildFulfillTicketItem(orderItem, orderItem.getItemNum());
                    ticketItemModel.setBarCode(kdsTicketModel.getBarCode());
                    kdsTicketModel.getTicketItemModels().add(ticketItemModel);
                    ticketResultModel.putTicketItem(stationMergeKey.toString(), ticketItemModel);
                }else {
                    // A joined item got here first and left a placeholder from this main with no
                    // quantity or unit, so the main fills them in and the ticket adopts the row's
                    // bar code. Example: joined J then main M at S1 in order O1 give one row
                    // O1_S1_M with J nested under it and M's quantity.
                    ticketItemModel.setItemNum(orderItem.getItemNum());
                    ticketItemModel.setUnitName(orderItem.getUnitName());
                    kdsTicketModel.setBarCode(ticketItemModel.getBarCode());
                }
            }else if(OrderItemHelper.isMultiEatingJoined(orderItem.getJoinItemType())) {
                StringBuffer stationMergeKey = new StringBuffer(orderModel.getOrderId());
                stationMergeKey.append("_").append(printerStationModel.getStationId());
                // Keyed by the main item's order item id, which equals the key the main builds for
                // its own row.
                stationMergeKey.append("_").append(orderItem.getMainOrderItemId());
                ticketItemModel = ticketResultModel.getMapTicketItem().get(stationMergeKey.toString());
                if(ObjectUtil.isNull(ticketItemModel)) {
                    // Placeholder built from the main item with a null quantity and its unit
                    // cleared, filled in later if the main item itself reaches this station.
                    ticketItemModel = buildFulfillTicketItem(orderItem.getJoinParentItem(), null);
                    ticketItemModel.setBarCode(kdsTicketModel.getBarCode());
                    ticketItemModel.setUnitName(null);
                    kdsTicketModel.getTicketItemModels().add(ticketItemModel);
                    ticketResultModel.putTicketItem(stationMergeKey.toString(), ticketItemModel);
                }else {
                    kdsTicketModel.setBarCode(ticketItemModel.getBarCode());
                }
                List<KdsTicketItemModel> subTicketItemModels = ticketItemModel.getSubTicketItemModels();
                // Handles a missing or empty sub-row list on the shared row before appending this
                // joined item with its own quantity.
                if(CollectionUtil.isEmpty(subTicketItemModels)) {
                    subTicketItemModels = new ArrayList<>();
                }
                subTicketItemModels.add(buildTicketJoinItem(orderItem, orderItem.getItemNum()));
                ticketItemModel.setSubTicketItemModels(subTicketItemModels);
            }else {
                // Ordinary items go straight onto the ticket as their own row.
                kdsTicketModel.getTicketItemModels().add(ticketItemModel);
            }
        }
    }

    /**
     * 根据订单品项构建制作单打印品项
     *
     * @param orderItemModel 品项
     * @param num 品项数量
     */
    private KdsTicketItemModel buildFulfillTicketItem(OrderItemModel orderItemModel, BigDecimal num) {
        // Builds a standalone row from one item with the given quantity, which is null for a
        // placeholder. Unlike the six-argument variant it adds no combo remark, and it nests join
        // items only for join-main items that have them.
        String addSpiceAttach = buildDishExtraInfo(orderItemModel.getAttachProp(),
            orderItemModel.getAddSpice(),
            orderItemModel.getPackingBox());
        String memo = StringFormatHelper.formatRemark(orderItemModel.getRemark(), orderItemModel.getBatchNote());
        KdsTicketItemModel kdsTicketItemModel = buildTicketItem(
            orderItemModel.getOrderUserName(),
            getTicketItemName(orderItemModel),
            orderItemModel.getUnitName(), num, addSpiceAttach, memo);
        if (OrderItemHelper.isJoinMain(orderItemModel.getJoinItemType())
            && CollectionUtil.isNotEmpty(orderItemModel.getJoinItems())) {
            kdsTicketItemModel.setSubTicketItemModels(buildTicketJoinItem(orderItemModel.getJoinItems()));
        }
        return kdsTicketItemModel;
    }

    /**
     * 构建制作单打印的记录
     *
     * @param printerStationModel
     * @param orderModel
     * @param orderItemModel
     * @return
     */
    private KdsTicketModel buildFulfillTicket(PrinterStationModel printerStationModel,
        OrderModel orderModel,
        OrderItemModel orderItemModel, TicketResultModel ticketResultModel) {
        // A new code is generated on every call when the station wants bar codes. It is only used
        // if a new ticket is created below; a reused ticket keeps its code.
        String barCode = "";
        // 是否需要打印条码
        if (StringUtil.equals(printerStationModel.getBarCodeFlag(), YesOrNoEnum.Y.getCode())) {
            // 生成条码记录
            barCode = FulfillBarCodeGenerator.getInstance().buildBarCode();
        }

        // The key joins the fulfill ticket code, order id and station id with underscores, and a
        // station printing by item also gets the item's merge key appended with no separator.
        // Example: order O1 at station S1 printing by order puts all of O1's items there on one
        // ticket, while printing by item splits them by merge key.
        StringBuffer orderTicketKey = new StringBuffer(TicketTypeEnum.FULFILL_TICKET.getCode());
        orderTicketKey.append("_").append(orderModel.getOrderId()).append("_").append(printerStationModel.getStationId());

        if (BooleanUtil.isFalse(printerStationModel.isFulfillPrintByOrder())) {
            // 按品项打印时桌台、订单、品项分配到相同模板会合在一张工单上
            orderTicketKey.append(orderItemModel.getMergeKey());
        }

        KdsTicketModel ticketModel = ticketResultModel.getMapTicketByOrder().get(orderTicketKey.toString());
        if (ObjectUtil.isNull(ticketModel)) {
            ticketModel = buildKdsTicketModel(printerStationModel.getPrinterModel(), orderModel, TicketTypeEnum.FULFILL_TICKET.getName(), barCode, TicketTypeEnum.FULFILL_TICKET);
            ticketResultModel.putTicketByOrder(orderTicketKey.toString(), ticketModel);
            // A new ticket is registered in the lookup map, so later items with the same key reuse
            // it, and added to the result's tickets.
            ticketResultModel.addTicketModels(ticketModel);
        }
        return ticketModel;
    }

    /**
     * 获取厨显订单品项ID
     *
     * @param fulfillTicketModels
     * @return
     */
    private List<String> getKitchenOrderItemIds(List<FulfillTicketModel> fulfillTicketModels) {
        // Flattens every requested item id across entries in request order without deduplication;
        // entries with no items contribute nothing.
        if (CollectionUtil.isEmpty(fulfillTicketModels)) {
            return ListUtil.empty();
        }

        List<String> kitchenOrderItemIds = ListUtil.list(false);
        for (FulfillTicketModel fulfillTicketModel : fulfillTicketModels) {
            if (CollectionUtil.isEmpty(fulfillTicketModel.getFulfillItemTicketModelList())) {
                continue;
            }
            for (FulfillItemTicketModel fulfillItemTicketModel : fulfillTicketModel.getFulfillItemTicketModelList()) {
                kitchenOrderItemIds.add(fulfillItemTicketModel.getId());
            }
        }
        return kitchenOrderItemIds;
    }

    /**
     * 获取订单ID
     * @param fulfillTicketModels
     * @return
     */
    private List<String> getOrderIds(List<FulfillTicketModel> fulfillTicketModels) {
        // Unlike item ids, order ids are deduplicated through a HashSet, so the returned order is
        // unspecified. Entries lacking items or an order model are left out.
        if (CollectionUtil.isEmpty(fulfillTicketModels)) {
            return ListUtil.empty();
        }

        Set<String> orderIdSet = new HashSet<String>();
        for (FulfillTicketModel fulfillTicketModel : fulfillTicketModels) {
            if(CollectionUtil.isEmpty(fulfillTicketModel.getFulfillItemTicketModelList()) || fulfillTicketModel.getOrderModel() == null) {
                continue;
            }
            orderIdSet.add(fulfillTicketModel.getOrderModel().getOrderId());
        }
        return new ArrayList<String>(orderIdSet);
    }
}
