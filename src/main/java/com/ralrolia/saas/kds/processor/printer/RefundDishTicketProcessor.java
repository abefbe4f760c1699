/*
 * Turns a refund-dish print request into refund tickets grouped by order, printer station and
 * refund stage, then hands them to the print service. trans parses the request JSON, loads the
 * complete orders and builds the refund print models, attaching refunded join items to their main
 * items. afterTransValidate and doBusiness both rely on the models and orders that trans stores on
 * the RefundItemTicketModel. doBusiness gathers stations, parent items and multi-eating main
 * items, and buildRefundTickets fills one TicketResultModel whose ticket list and merge-key maps
 * are shared by every builder call within a single request.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.RefundTicketTypeEnum;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.helper.BigDecimalHelper;
import com.ralrolia.saas.kds.base.helper.StringFormatHelper;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.print.request.TicketPrintRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketItemModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;
import com.ralrolia.saas.kds.model.printer.RefundItemTicketModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.model.ticket.TicketResultModel;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterKindEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.printer.PrintService;
import com.ralrolia.saas.kds.service.setting.KdsPrinterService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.transform.fullfill.RefundFulfillTransform;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 退菜打印处理器
 */
@Component
public class RefundDishTicketProcessor extends BasePrintProcessor<RefundItemTicketModel> {

    /**
     * Writes to the shared "PRINT" logger, so refund skips show up alongside the other print logs.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");
    @Autowired
    private OrderService        orderService;
    @Autowired
    private OrderItemService    orderItemService;
    @Autowired
    private KdsStationService   stationService;
    @Autowired
    private KdsPrinterService   kdsPrinterService;
    @Autowired
    private PrintService        printService;
    /**
     * Builds a print model for a main item that is not itself refunded but has refunded join items
     * (step 4 of buildRefundItemModels).
     */
    @Autowired
    private RefundFulfillTransform refundFulfillTransform;
    /**
     * Supplies the print channel checked at the start of doBusiness.
     */
    @Autowired
    private KdsSettingsService         kdsSettingsService;

    /**
     * Intentionally empty: the request is only checked after parsing, in afterTransValidate.
     */
    @Override
    protected void preTransValidate(TicketPrintRequest request, ParamContext paramContext) {

    }

    @Override
    protected RefundItemTicketModel trans(TicketPrintRequest request, ParamContext paramContext) {
        // Parses the raw request data; buildRefundItemModels also stores the loaded complete
        // orders on this same model as a side effect.
        RefundItemTicketModel refundDishTicketModel = JsonUtil.parseObject(request.getData(),
                RefundItemTicketModel.class);
        refundDishTicketModel.setRefundDishPrintModels(buildRefundItemModels(refundDishTicketModel.getKitchenOrderItemIds(),
                refundDishTicketModel.getRefundJoinOrderItemIds(), refundDishTicketModel));
        return refundDishTicketModel;
    }

    @Override
    protected void afterTransValidate(RefundItemTicketModel refundDishTicketModel, ParamContext paramContext) {
        // At least one of the two id lists must be non-empty; either ordinary refunded kitchen
        // items or refunded join items is enough.
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(refundDishTicketModel.getKitchenOrderItemIds())
                        || CollectionUtil.isNotEmpty(refundDishTicketModel.getRefundJoinOrderItemIds()),
                CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "退菜id不能为空");

        // Fails when the ids given resolved to no refund print models, for example when none of
        // them match an item in the loaded orders.
        AssertUtil.isNotEmpty(refundDishTicketModel.getRefundDishPrintModels(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,
                "没有查询到退菜信息");

        AssertUtil.isNotEmpty(refundDishTicketModel.getCompleteOrders(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,
                "没有查询到订单信息");
    }

    @Override
    protected Boolean doBusiness(RefundItemTicketModel refundDishTicketModel, ParamContext paramContext) {
        // On the KPOS channel no refund ticket is printed here, but the call still reports
        // success.
        PrintChannelEnum printChannel = kdsSettingsService.queryPrintChannel();
        if (ObjectUtil.equals(printChannel, PrintChannelEnum.KPOS)) {
            LoggerUtil.info(LOGGER, "Kpos打印链路，不打印退菜单");
            return Boolean.TRUE;
        }
        List<CompleteOrderModel> completeOrders = refundDishTicketModel.getCompleteOrders();
        //查询套餐的明细
        List<String> comboItemIds = getParentIds(refundDishTicketModel.getRefundDishPrintModels());
        Map<String, List<PrinterStationModel>> mapStationBySpuId = stationService.queryPrinterStation(
            refundDishTicketModel.getRefundDishPrintModels(), TicketTypeEnum.REFUND_TICKET);
        Map<String/*orderId*/, CompleteOrderModel> mapOrder = CompleteOrderHelper.getCompleteOrderMapById(
            completeOrders);
        // Parent items are looked up only inside the already loaded complete orders, then indexed
        // by orderItemId for access by parentId.
        Map<String/*orderItemId*/, OrderItemModel> mapParentItem = orderItemService.getMapByOrderItemId(
            CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrders, comboItemIds));
        // Main items of multi-eating joined dishes are fetched separately; buildRefundTickets
        // attaches them as joinParentItem so a group header can be built.
        List<OrderItemModel> multiMainItemModels =
            CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrders,
            getMultiOrderItemMainOrderIds(refundDishTicketModel.getRefundDishPrintModels()));
        Map<String, OrderItemModel> multiMainOrderMap = orderItemService.getMapByOrderItemId(multiMainItemModels);
        List<KdsTicketModel> refundDishTickets = buildRefundTickets(mapOrder, mapParentItem,
                mapStationBySpuId, refundDishTicketModel.getRefundDishPrintModels(), multiMainOrderMap);
        printService.printTicket(refundDishTickets);
        return Boolean.TRUE;
    }

    private List<KdsTicketModel> buildRefundTickets(Map<String, CompleteOrderModel> mapOrder,
                                                    Map<String, OrderItemModel> mapComboItem,
                                                    Map<String, List<PrinterStationModel>> mapPrintStations,
                                                    List<RefundDishPrintModel> refundDishItems,
                                                    Map<String, OrderItemModel> multiMainOrderMap) {
        //聚合，第一层根据订单聚合，第二层根据站点聚合-明细打印下
        TicketResultModel ticketResultModel = new TicketResultModel();
        // Items with no station configuration or no loaded order are logged and skipped; the
        // remaining items all write into the same ticketResultModel.
        for (RefundDishPrintModel refundDishItem : refundDishItems) {
            List<PrinterStationModel> printerStationModels = getPrinterStationsByItem(mapPrintStations, refundDishItem);
            if (CollectionUtil.isEmpty(printerStationModels)) {
                LoggerUtil.info(LOGGER, "[{0}({1})]没有对应的打印站点配置", refundDishItem.getSpuName(), refundDishItem.getSpuId());
                continue;
            }
            CompleteOrderModel completeOrder = mapOrder.get(refundDishItem.getKitchenOrderId());
            if (ObjectUtil.isNull(completeOrder)) {
                LoggerUtil.info(LOGGER, "[{0}]没有查询到订单信息", refundDishItem.getKitchenOrderId());
                continue;
            }
            OrderModel orderModel = completeOrder.getOrderModel();
            // Must happen before buildRefundTicket, because the joined-item branch builds its
            // placeholder header from getJoinParentItem.
            if (OrderItemHelper.isMultiEatingJoined(refundDishItem.getJoinItemType())) {
                refundDishItem.setJoinParentItem(multiMainOrderMap.get(refundDishItem.getMainOrderItemId()));
            }
            // Null when the item has no parent; buildRefundDishTicket then decides combo handling
            // through orderItemService.isCombo.
            OrderItemModel parentItem = mapComboItem.get(refundDishItem.getParentId());
            //订单与站点层均满足条件
            buildRefundTicket(orderModel, parentItem, refundDishItem, printerStationModels, ticketResultModel);
        }
        return ticketResultModel.getKdsTicketModels();
    }

    /**
     * Emits up to two ticket lines per station: one for the quantity refunded before passing and
     * one for the rest after passing.
     */
    private void buildRefundTicket(OrderModel orderModel, OrderItemModel parentItem,
                                   RefundDishPrintModel refundDishPrintModel,
                                   List<PrinterStationModel> printerStationModels,
                                   TicketResultModel ticketResultModel) {
        // 退菜数量与剩余数量分别生成出单前、出单后的退菜小票
        for (PrinterStationModel printerStationModel : printerStationModels) {
            // A station whose printer is not a TICKET printer is skipped; a station with no
            // printer model at all is not skipped by this check.
            if (ObjectUtil.isNotNull(printerStationModel.getPrinterModel())
                    && PrinterKindEnum.TICKET.getCode() != printerStationModel.getPrinterModel().getPrinterKind()) {
                LoggerUtil.info(LOGGER, "【退菜单打印】,非票据打印机。站点ID:[{0}],打印机ID:[{1}]", printerStationModel.getId(),
                        printerStationModel.getPrinterModel().getId());
                continue;
            }
            // With itemNum 3 and refundItemNum 1, this branch adds a REFUND_BEFORE_PASS line of 1,
            // and the next branch adds a REFUND_AFTER_PASS line of 3 - 1 = 2.
            if (refundDishPrintModel.getRefundItemNum().compareTo(BigDecimal.ZERO) > 0) {
                KdsTicketModel refundMakingOrderTicket = buildRefundTicketModel(printerStationModel, orderModel,
                        RefundTicketTypeEnum.REFUND_BEFORE_PASS, ticketResultModel);
                buildRefundDishTicket(orderModel, parentItem, refundDishPrintModel,
                    refundDishPrintModel.getRefundItemNum(), printerStationModel,
                                      RefundTicketTypeEnum.REFUND_BEFORE_PASS, refundMakingOrderTicket, ticketResultModel);
            }
            // With refundItemNum 0 and itemNum 2, only this after-pass line of 2 is produced; with
            // equal numbers it is skipped.
            if (refundDishPrintModel.getItemNum().compareTo(refundDishPrintModel.getRefundItemNum()) > 0) {
                KdsTicketModel refundMadeOrderTicket = buildRefundTicketModel(printerStationModel, orderModel,
                        RefundTicketTypeEnum.REFUND_AFTER_PASS, ticketResultModel);
                buildRefundDishTicket(orderModel, parentItem, refundDishPrintModel,
                    refundDishPrintModel.getItemNum().subtract(refundDishPrintModel.getRefundItemNum()),
                    printerStationModel, RefundTicketTypeEnum.REFUND_AFTER_PASS, refundMadeOrderTicket, ticketResultModel);
            }
        }
    }

    /**
     * Returns the ticket for one order, station and refund stage, creating it and adding it to the
     * result list on first use.
     */
    private KdsTicketModel buildRefundTicketModel(PrinterStationModel printerStationModel, OrderModel orderModel,
                                                  RefundTicketTypeEnum ticketTypeEnum,
                                                  TicketResultModel ticketResultModel) {
        // ticketKey设置为同一个订单一个小票
        StringBuffer ticketByOrderKey = new StringBuffer(ticketTypeEnum.getCode());
        // The key has the form typeCode_orderId_stationId, so both refund stages for the same
        // order and station go to separate tickets.
        ticketByOrderKey.append("_").append(orderModel.getOrderId()).append("_").append(printerStationModel.getStationId());
        KdsTicketModel kdsTicketModel = ticketResultModel.getMapTicketByOrder().get(ticketByOrderKey.toString());
        if (ObjectUtil.isNull(kdsTicketModel)) {
            kdsTicketModel = buildKdsTicketModel(printerStationModel.getPrinterModel(),
                   orderModel, ticketTypeEnum.getHint(), TicketTypeEnum.REFUND_TICKET);
            ticketResultModel.addTicketModels(kdsTicketModel);
        }
        // The ticket is registered for reuse only when the station prints refunds by order;
        // otherwise every call creates a new ticket.
        if (printerStationModel.isRefundPrintByOrder()) {
            ticketResultModel.putTicketByOrder(ticketByOrderKey.toString(), kdsTicketModel);
        }
        return kdsTicketModel;
    }


    /**
     * Adds one refund dish to the ticket, or merges it into an existing line with the same key,
     * and places it under a combo header, a multi-eating group or directly on the ticket.
     */
    public void buildRefundDishTicket(OrderModel order, OrderItemModel parentItem,
                                      RefundDishPrintModel refundDishPrintModel, BigDecimal refundNum,
                                      PrinterStationModel printerStationModel, RefundTicketTypeEnum ticketTypeEnum,
                                      KdsTicketModel kdsTicketModel, TicketResultModel ticketResultModel) {
        boolean isCombo = orderItemService.isCombo(parentItem);
        // The merge key is typeCode_orderId_stationId_mergeKey; a second dish with the same key
        // only has its quantity added (see the end of this method).
        StringBuffer ticketItemMergeKey = new StringBuffer(ticketTypeEnum.getCode());
        ticketItemMergeKey.append("_").append(order.getOrderId());
        ticketItemMergeKey.append("_").append(printerStationModel.getStationId());
        ticketItemMergeKey.append("_").append(refundDishPrintModel.getMergeKey());
        KdsTicketItemModel ticketItem = ticketResultModel.getMapTicketItem().get(ticketItemMergeKey.toString());
        if (ObjectUtil.isNull(ticketItem)) {
            String addSpiceAttach = buildDishExtraInfo(refundDishPrintModel.getAttachProp(),
                    refundDishPrintModel.getAddSpice(), refundDishPrintModel.getPackingBox());
            // The default memo combines the item remark with its batch note; combo children use
            // formatItemRemark with the parent's remark instead.
            String memo = StringFormatHelper.formatRemark(refundDishPrintModel.getRemark(), refundDishPrintModel.getBatchNote());
            if (isCombo) {
                memo = formatItemRemark(parentItem.getRemark(), refundDishPrintModel.getRemark(), printerStationModel.isShowCombo());
            }
            ticketItem = buildTicketItem(refundDishPrintModel.getOrderUserName(),
                    getRefundTicketItemName(refundDishPrintModel), refundDishPrintModel.getUnitName(), refundNum,
                    addSpiceAttach, memo);
            ticketItem.setSubTicketItemModels(buildTicketJoinItem(refundDishPrintModel.getJoinItems()));
            // The new line is always registered under its merge key, whatever the station's
            // by-order setting, so later matching dishes add to it.
            ticketResultModel.putTicketItem(ticketItemMergeKey.toString(), ticketItem);
            // isCombo ,stationConfig 显示子菜
            if (isCombo && printerStationModel.isShowCombo()) {
                // Derives the combo header quantity from the refunded child quantity and the
                // child's per-combo quantity, using BigDecimalHelper.
                BigDecimal singleItemNum = BigDecimalHelper.calculateSingleItemNum(parentItem.getItemNum(),
                    refundDishPrintModel.getItemNum(), refundDishPrintModel.getSingleItemNum());
                BigDecimal comboRefundNum = BigDecimalHelper.calculateComboFulfillNum(refundNum, singleItemNum);
                StringBuffer ticketItemByComboKey = new StringBuffer(ticketTypeEnum.getCode());
                ticketItemByComboKey.append("_").append(order.getOrderId());
                ticketItemByComboKey.append("_").append(printerStationModel.getStationId());
                ticketItemByComboKey.append("_").append(parentItem.getOrderItemId());
                // Combo header key is typeCode_orderId_stationId_parentOrderItemId, so children of
                // one combo share a header.
                KdsTicketItemModel ticketCombo = ticketResultModel.getMapTicketItem().get(ticketItemByComboKey.toString());
                if (ObjectUtil.isNull(ticketCombo)) {
                    ticketCombo = buildTicketItem(parentItem.getOrderUserName(), getTicketItemName(parentItem),
                            parentItem.getUnitName(), comboRefundNum, "", parentItem.getRemark());
                    kdsTicketModel.getTicketItemModels().add(ticketCombo);
                } else {
                    // Several children of the same combo keep the larger count rather than a sum:
                    // existing 1 and new 2 gives 2, existing 2 and new 1 stays at 2.
                    if (ticketCombo.getItemNum().compareTo(comboRefundNum) < 0) {
                        ticketCombo.setItemNum(comboRefundNum);
                    }
                }
                ticketCombo.getSubTicketItemModels().add(ticketItem);
                // The header is reused across children only when the station prints by order;
                // otherwise each child gets its own header.
                if(printerStationModel.isRefundPrintByOrder()){
                    ticketResultModel.putTicketItem(ticketItemByComboKey.toString(), ticketCombo);
                }
            } else if (OrderItemHelper.isMultiEatingJoinMain(refundDishPrintModel.getJoinItemType())) {
                // Uses the main item's own orderItemId, which equals the key a joined item builds
                // from its mainOrderItemId, so both land on the same group line.
                StringBuffer stationMergeKey = new StringBuffer(ticketTypeEnum.getCode());
                stationMergeKey.append("_").append(order.getOrderId());
                stationMergeKey.append("_").append(printerStationModel.getStationId());
                stationMergeKey.append("_").append(refundDishPrintModel.getOrderItemId());

                KdsTicketItemModel ticketItemModel = ticketResultModel.getMapTicketItem().get(stationMergeKey.toString());
                // In this branch the line added to the ticket is this group line; the ticketItem
                // built above stays only in the merge map.
                if (ObjectUtil.isNull(ticketItemModel)) {
                    ticketItemModel = buildRefundTicketItem(refundDishPrintModel, refundNum);
                    kdsTicketModel.getTicketItemModels().add(ticketItemModel);
                } else {
                    // A joined item processed earlier left a placeholder with no quantity or unit,
                    // and the main item's values are filled in here.
                    ticketItemModel.setDishName(getRefundTicketItemName(refundDishPrintModel));
                    ticketItemModel.setItemNum(refundNum);
                    ticketItemModel.setUnitName(refundDishPrintModel.getUnitName());
                }
                ticketResultModel.putTicketItem(stationMergeKey.toString(), ticketItemModel);
            } else if (OrderItemHelper.isMultiEatingJoined(refundDishPrintModel.getJoinItemType())){
                StringBuffer stationMergeKey = new StringBuffer(ticketTypeEnum.getCode());
                stationMergeKey.append("_").append(order.getOrderId());
                stationMergeKey.append("_").append(printerStationModel.getStationId());
                stationMergeKey.append("_").append(refundDishPrintModel.getMainOrderItemId());

                KdsTicketItemModel ticketItemModel = ticketResultModel.getMapTicketItem().get(stationMergeKey.toString());
                if (ObjectUtil.isNull(ticketItemModel)) {
                    // Creates the group header from the attached main item with a null quantity
                    // and no unit; the main item's own branch fills these in if it arrives later.
                    ticketItemModel = buildRefundTicketItem(refundDishPrintModel.getJoinParentItem(), null);
                    ticketItemModel.setUnitName(null);
                    kdsTicketModel.getTicketItemModels().add(ticketItemModel);
                    ticketResultModel.putTicketItem(stationMergeKey.toString(), ticketItemModel);
                }
                List<KdsTicketItemModel> subTicketItemModels = ticketItemModel.getSubTicketItemModels();
                // The placeholder may have no sub-item list yet, so a new one is created before
                // the joined dish is appended.
                if (CollectionUtil.isEmpty(subTicketItemModels)) {
                    subTicketItemModels = new ArrayList<>();
                }
                subTicketItemModels.add(buildTicketJoinItem(refundDishPrintModel, refundNum));
                ticketItemModel.setSubTicketItemModels(subTicketItemModels);
            } else {
                kdsTicketModel.getTicketItemModels().add(ticketItem);
            }
            // The new line already carries refundNum, so the quantity addition below applies only
            // to a merged line.
            return;
        }
        ticketItem.setItemNum(ticketItem.getItemNum().add(refundNum));
    }

    /**
     * Builds a ticket line from any order item; num may be null when the line serves as a
     * placeholder group header.
     */
    private KdsTicketItemModel buildRefundTicketItem(OrderItemModel orderItemModel, BigDecimal num) {
        String addSpiceAttach = buildDishExtraInfo(orderItemModel.getAttachProp(),
            orderItemModel.getAddSpice(), orderItemModel.getPackingBox());
        String memo = StringFormatHelper.formatRemark(orderItemModel.getRemark(), orderItemModel.getBatchNote());
        KdsTicketItemModel kdsTicketItemModel = buildTicketItem(orderItemModel.getOrderUserName(),
            getRefundTicketItemName(orderItemModel), orderItemModel.getUnitName(), num, addSpiceAttach, memo);
        // Join sub-lines are attached only for a join main item that actually has join items.
        if (OrderItemHelper.isJoinMain(orderItemModel.getJoinItemType()) && CollectionUtil.isNotEmpty(
            orderItemModel.getJoinItems())) {
            kdsTicketItemModel.setSubTicketItemModels(buildTicketJoinItem(orderItemModel.getJoinItems()));
        }
        return kdsTicketItemModel;
    }

    protected String getRefundTicketItemName(OrderItemModel orderItemModel) {
        StringBuffer itemName = new StringBuffer();
        // A join main item whose own fulfill status is not REFUND gets the "[仅退拼菜]" prefix,
        // marking that only its joined dishes are refunded.
        if (OrderItemHelper.isJoinMain(orderItemModel.getJoinItemType()) && BooleanUtil.isFalse(
            StringUtil.equals(orderItemModel.getFulfillStatus(), FulfillStatusEnum.REFUND.getCode()))) {
            itemName.append("[仅退拼菜]");
        }
        itemName.append(super.getTicketItemName(orderItemModel));
        return itemName.toString();
    }

    private List<String> getKitchenOrderIds(List<RefundDishPrintModel> refundDishPrintModels) {
        Set<String> kitchenOrderIds = new HashSet<>();
        for (RefundDishPrintModel refundDishPrintModel : refundDishPrintModels) {
            kitchenOrderIds.add(refundDishPrintModel.getKitchenOrderId());
        }
        return ListUtil.toList(kitchenOrderIds);
    }

    /**
     * Blank ids are skipped and duplicates collapse in the set; the returned order is not defined.
     */
    private List<String> getParentIds(List<RefundDishPrintModel> refundDishPrintModels) {
        Set<String> parentIds = new HashSet<>();
        for (RefundDishPrintModel refundDishPrintModel : refundDishPrintModels) {
            if (StringUtil.isNotBlank(refundDishPrintModel.getParentId())) {
                parentIds.add(refundDishPrintModel.getParentId());
            }
            if (StringUtil.isNotBlank(refundDishPrintModel.getMainOrderItemId())) {
                parentIds.add(refundDishPrintModel.getMainOrderItemId());
            }
        }
        return ListUtil.toList(parentIds);
    }

    /**
     * Returns refunded items for refundKitchenItemIds, plus print models for main items that are
     * not refunded themselves but have refunded join items.
     */
    private List<RefundDishPrintModel> buildRefundItemModels(List<String> refundKitchenItemIds, List<String> refundJoinItemIds,
                                                             RefundItemTicketModel refundDishTicketModel) {
        // Orders are resolved from the request's kitchen order ids and stored on the model for the
        // validation in afterTransValidate and for doBusiness.
        List<String> orderIds = orderService.getPosOrderIdsByKitchenOrderIds(refundDishTicketModel.getKitchenOrderIds());
        List<CompleteOrderModel> completeOrders = orderService.queryOrdersFromCacheAndCopy(orderIds);
        refundDishTicketModel.setCompleteOrders(completeOrders);

        // 1.查询所有的退菜明细
        List<RefundDishPrintModel> refundDishPrintModels = orderItemService.queryRefundDishPrintModeList(completeOrders, refundKitchenItemIds);

        //2.查询出所有拼菜退菜明细
        Map<String, List<OrderItemModel>> mapRefundJoinItems = orderItemService.getItemMapByMainItemId(
                CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrders, refundJoinItemIds));
        // With no refunded join items, the ordinary refund models are returned unchanged.
        if (CollectionUtil.isEmpty(mapRefundJoinItems)) {
            return refundDishPrintModels;
        }
        // 3.拼菜加入至主明细中
        Map<String, RefundDishPrintModel> mapRefundItemPrintModel = getMapByOrderItemId(refundDishPrintModels);
        // Main items with refunded join items but no refund of their own are collected here and
        // loaded in step 4.
        Set<String> unRefundMainOrderItemIds = new HashSet<>();
        for (String mainOrderItemId : mapRefundJoinItems.keySet()) {
            RefundDishPrintModel refundMainItem = mapRefundItemPrintModel.get(mainOrderItemId);
            if (ObjectUtil.isNotNull(refundMainItem)) {
                // The join item list is attached to the main item's existing print model, so they
                // print as sub-lines under it.
                refundMainItem.setJoinItems(mapRefundJoinItems.get(mainOrderItemId));
            } else {
                unRefundMainOrderItemIds.add(mainOrderItemId);
            }
        }

        // 4.没有退菜的主明细查询出来成为新的主明细退菜打印
        List<RefundDishPrintModel> refundDishPrintList = ListUtil.list(false);
        // The refunded models may be empty when only join items were refunded, in which case the
        // list holds only the rebuilt main items.
        if (CollectionUtil.isNotEmpty(refundDishPrintModels)) {
            refundDishPrintList.addAll(refundDishPrintModels);
        }
        List<OrderItemModel> mainOrderItems = orderItemService.queryRefundDishPrintMainItemList(completeOrders, ListUtil.toList(unRefundMainOrderItemIds));
        if (CollectionUtil.isNotEmpty(mainOrderItems)) {
            for (OrderItemModel mainOrderItem : mainOrderItems) {
                // Each rebuilt main model carries the join items refunded under it, taken from the
                // grouping in step 2.
                RefundDishPrintModel refundJoinPrintModel = refundFulfillTransform.toRefundDishPrintModel(mainOrderItem, mapRefundJoinItems.get(mainOrderItem.getOrderItemId()));
                refundDishPrintList.add(refundJoinPrintModel);
            }
        }
        return refundDishPrintList;
    }

    /**
     * Null or empty input gives an empty map; for duplicate orderItemIds the last model wins.
     */
    private Map<String, RefundDishPrintModel> getMapByOrderItemId(List<RefundDishPrintModel> refundDishPrintModels) {
        if (CollectionUtil.isEmpty(refundDishPrintModels)) {
            return MapUtil.newHashMap();
        }
        Map<String, RefundDishPrintModel> mapRefundPrintItem = MapUtil.newHashMap();
        for (RefundDishPrintModel refundDishPrintModel : refundDishPrintModels) {
            mapRefundPrintItem.put(refundDishPrintModel.getOrderItemId(), refundDishPrintModel);
        }
        return mapRefundPrintItem;
    }
}
