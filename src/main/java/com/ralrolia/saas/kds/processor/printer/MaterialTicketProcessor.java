/*
 * Prints material tickets to kitchen printer stations from a print request. The request's JSON is
 * parsed into a MaterialTicketModel, and the stations for its order items are looked up and
 * attached. The model is then checked for an order, items and a non-empty station map. doBusiness
 * rereads the complete order from the cache and groups the items into tickets and ticket lines per
 * station inside one TicketResultModel. In one transaction callback it then stores the fulfill
 * codes and their relations before handing the tickets to the print service, and the result
 * model's maps let later items reuse a ticket or line built for an earlier one.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.generator.FulfillBarCodeGenerator;
import com.ralrolia.saas.kds.base.helper.StringFormatHelper;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.facade.print.request.TicketPrintRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketItemModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketModel;
import com.ralrolia.saas.kds.model.printer.MaterialTicketModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.model.ticket.TicketResultModel;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterKindEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeRelService;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeService;
import com.ralrolia.saas.kds.service.printer.PrintService;
import com.ralrolia.saas.kds.service.setting.KdsPrinterService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 备料单打印
 *
 */
@Component
public class MaterialTicketProcessor extends BasePrintProcessor<MaterialTicketModel> {

    /**
     * 打印日志
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");

    /**
     * Supplies the transaction template that wraps the two inserts and the print call in
     * doBusiness.
     */
    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private KdsPrinterService kdsPrinterService;

    @Autowired
    private FulfillCodeRelService fulfillCodeRelService;

    @Autowired
    private FulfillCodeService fulfillCodeService;

    @Autowired
    private PrintService printService;

    @Autowired
    private KdsStationService kdsStationService;

    @Autowired
    private KdsSettingsService kdsSettingsService;


    /**
     * Reads the complete order from the cache, which supplies the combo parents, join parents and
     * join items looked up in buildMaterialTickets.
     */
    @Autowired
    private OrderService orderService;

    /**
     * Nothing is checked on the raw request; the checks run in afterTransValidate against the
     * parsed model and its station map.
     */
    @Override
    protected void preTransValidate(TicketPrintRequest request, ParamContext paramContext) {
    }

    @Override
    protected MaterialTicketModel trans(TicketPrintRequest request, ParamContext paramContext) {
        // When parsing yields null, no stations are queried and null is returned unchanged.
        MaterialTicketModel materialTicketModel = JsonUtil.parseObject(request.getData(), MaterialTicketModel.class);
        if (ObjectUtil.isNotNull(materialTicketModel)) {
            // Stations for all request items are resolved in one call; getPrinterStationsByItem
            // later reads this map back item by item.
            Map<String, List<PrinterStationModel>> mapPrintStations = kdsStationService.queryPrinterStation(materialTicketModel.getOrderItemModels(), TicketTypeEnum.MATERIAL_TICKET);
            materialTicketModel.setMapPrintStations(mapPrintStations);
        }
        return materialTicketModel;
    }

    @Override
    protected void afterTransValidate(MaterialTicketModel materialTicketModel, ParamContext paramContext) {
        // All three checks fail with ILLEGAL_BIZ_PARAMETERS, so an empty station map stops the
        // request here, before any order lookup.
        AssertUtil.isNotNull(materialTicketModel.getOrderModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "订单数据不能为空");
        AssertUtil.isNotEmpty(materialTicketModel.getOrderItemModels(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "打印菜品数据不能为空");
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(materialTicketModel.getMapPrintStations()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未配置打印站点");

    }

    @Override
    protected Boolean doBusiness(MaterialTicketModel materialTicketModel, ParamContext paramContext) {
        // On the KPOS channel the request reports success without storing or printing anything.
        PrintChannelEnum printChannel = kdsSettingsService.queryPrintChannel();
        if (ObjectUtil.equals(printChannel, PrintChannelEnum.KPOS)) {
            LoggerUtil.info(LOGGER, "Kpos打印链路，不打印备料单");
            return true;
        }

        // The order is read by the request's order id; if it is not in the cache the request also
        // ends with true and nothing printed.
        CompleteOrderModel completeOrder = orderService.queryOrderFromCacheAndCopy(materialTicketModel.getOrderModel().getOrderId());
        if(completeOrder == null){
            LoggerUtil.info(LOGGER, "未找到对应订单，不打印备料单");
            return true;
        }

        // All tickets are built in memory before the transaction callback starts, so a failure
        // while building reaches no insert.
        TicketResultModel ticketResultModel = buildMaterialTickets(completeOrder, materialTicketModel.getOrderModel(), materialTicketModel.getOrderItemModels(), materialTicketModel.getMapPrintStations());
        // Fulfill codes and their relations are inserted before the tickets go to the print
        // service, all inside one callback whose true becomes doBusiness's result.
        return kdsDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Boolean>() {
            @Override
            public Boolean doAction() {
                fulfillCodeService.batchInsert(ticketResultModel.getFulfillCodeModels());
                fulfillCodeRelService.batchInsert(ticketResultModel.getFulfillCodeRelModels());
                printService.printTicket(ticketResultModel.getKdsTicketModels());
                return true;
            }
        });

    }

    /**
     * 方法说明：组织打印小票对象
     */
    private TicketResultModel buildMaterialTickets(CompleteOrderModel completeOrder, OrderModel orderModel, List<OrderItemModel> orderItemModels, Map<String, List<PrinterStationModel>> mapPrintStations) {
        // The id map covers every item of the cached order, not only the requested ones, so
        // parents and join parents outside the request can still be found.
        List<OrderItemModel> orderItems = completeOrder.getOrderItemList();
        Map<String, OrderItemModel> mapOrderItem = orderItemService.getMapByOrderItemId(orderItems);
        TicketResultModel ticketResult = new TicketResultModel();
        for (OrderItemModel orderItemModel : orderItemModels) {
            // A joined item of a multi-eating order gets its main item attached; the station
            // builder uses it to create the shared line when the joined item reaches a station
            // first.
            if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())) {
                orderItemModel.setJoinParentItem(mapOrderItem.get(orderItemModel.getMainOrderItemId()));
            }
            List<PrinterStationModel> printerStationModels = getPrinterStationsByItem(mapPrintStations, orderItemModel);
            // An item with no station is logged and skipped; the other items still print.
            if (CollectionUtil.isEmpty(printerStationModels)) {
                LoggerUtil.info(LOGGER, "订单:{0}，菜品:{1},未配置打印站点", orderModel.getOrderId(), orderItemModel.getSpuName());
                continue;
            }
            // 封装联点组合菜
            if (OrderItemHelper.isJoinMain(orderItemModel.getJoinItemType())) {
                // A join main item takes its valid join items from the complete order, which later
                // print as its sub lines.
                orderItemModel.setJoinItems(CompleteOrderHelper.queryValidJoinItemByMainItemIds(completeOrder, Collections.singletonList(orderItemModel.getOrderItemId())));
            }
            // The parent id lookup may find nothing; the result decides below whether the item
            // prints under a combo header.
            OrderItemModel comboItem = mapOrderItem.get(orderItemModel.getParentId());
            // 构建小票
            buildTicketItem(orderModel, comboItem, orderItemModel, printerStationModels, ticketResult);
        }
        return ticketResult;
    }

    /**
     * Sends one item to each of its stations, skipping stations that only take wait-call items
     * when this item is not paused, and stations whose printer is not a ticket printer. For each
     * remaining station it finds or creates the ticket, adds the item as a line, and for bar-coded
     * stations builds a fulfill-code record.
     */
    private void buildTicketItem(OrderModel orderModel, OrderItemModel comboItem, OrderItemModel orderItem, List<PrinterStationModel> printStations, TicketResultModel ticketResult) {
        for (PrinterStationModel printStation : printStations) {
            // A PAUSE serving status marks a wait-call item; on a wait-call-only station a PAUSE
            // item passes and any other status is skipped.
            boolean isWaitCall = StringUtil.equals(orderItem.getServingStatus(), ServingStatusEnum.PAUSE.getCode());
            if (StringUtil.equals(printStation.getWaitCallFlag(), YesOrNoEnum.Y.getCode()) && !isWaitCall) {
                //只打印等叫菜品
                LoggerUtil.info(LOGGER, "站点{0}只打印等叫商品备料单", printStation.getStationName());
                continue;
            }
            // A station with no printer model passes this check.
            if (ObjectUtil.isNotNull(printStation.getPrinterModel()) && PrinterKindEnum.TICKET.getCode() != printStation.getPrinterModel().getPrinterKind()) {
                LoggerUtil.info(LOGGER, "【备料单打印】,非票据打印机。站点ID:[{0}],打印机ID:[{1}]", printStation.getId(), printStation.getPrinterModel().getId());
                continue;
            }
            KdsTicketModel kdsTicketModel = buildMaterialTicket(orderModel, printStation, ticketResult);
            buildTicketItem(orderModel, comboItem, orderItem, printStation, kdsTicketModel, ticketResult);
            if (StringUtil.equals(printStation.getMaterialBarCodeFlag(), YesOrNoEnum.Y.getCode())) {
                buildFulfillCodeRecord(kdsTicketModel, orderItem, ticketResult);
            }
        }
    }

    /**
     * Adds one item to a station's ticket in one of four layouts. Each layout stores its line
     * under a merge key in ticketResult's item map, so later items join that line instead of
     * adding a new one; when they do, the current ticket takes the existing line's bar code.
     */
    private void buildTicketItem(OrderModel orderModel, OrderItemModel comboItem, OrderItemModel orderItem, PrinterStationModel printStation, KdsTicketModel ticketModel, TicketResultModel ticketResult) {
        boolean isCombo = orderItemService.isCombo(comboItem);
        // Combo layout applies only when the station shows combos and the parent is a combo;
        // components of one combo share a header keyed by order id, station id and parent id, e.g.
        // two parts of combo P on station S both land under orderId_S_P.
        if (printStation.isShowCombo() && isCombo) {
            //拆分后的套餐，按照套餐层级合并
            StringBuffer comboTicketKey = new StringBuffer(orderModel.getOrderId());
            comboTicketKey.append("_").append(printStation.getStationId());
            comboTicketKey.append("_").append(orderItem.getParentId());
            KdsTicketItemModel ticketComboModel = ticketResult.getMapTicketItem().get(comboTicketKey.toString());
            if (ObjectUtil.isNull(ticketComboModel)) {
                // The header uses the combo's own user, name, unit, quantity and remark, with
                // empty extra info.
                ticketComboModel = buildTicketItem(comboItem.getOrderUserName(), getTicketItemName(comboItem), comboItem.getUnitName(), comboItem.getItemNum(), "", comboItem.getRemark());
                ticketModel.getTicketItemModels().add(ticketComboModel);
                ticketResult.putTicketItem(comboTicketKey.toString(), ticketComboModel);
                ticketComboModel.setBarCode(ticketModel.getBarCode());
            } else {
                ticketModel.setBarCode(ticketComboModel.getBarCode());
            }
            // Each component becomes a sub line built with the combo flag set, which changes how
            // the combo remark is merged into its memo.
            ticketComboModel.getSubTicketItemModels().add(buildTicketItem(comboItem, orderItem, true));
            return;
        }
        // A multi-eating main item is keyed by its own id, the same key its joined items build
        // from their main item id, so both meet on one line whichever arrives first; if the line
        // exists, the main item adds nothing.
        if (OrderItemHelper.isMultiEatingJoinMain(orderItem.getJoinItemType())) {
            // 合单联点 主菜
            StringBuffer stationMergeKey = new StringBuffer(orderModel.getOrderId());
            stationMergeKey.append("_").append(printStation.getStationId());
            stationMergeKey.append("_").append(orderItem.getOrderItemId());
            KdsTicketItemModel ticketItemModel = ticketResult.getMapTicketItem().get(stationMergeKey.toString());
            if (ObjectUtil.isNull(ticketItemModel)) {
                ticketItemModel = buildTicketItem(comboItem, orderItem, false);
                ticketItemModel.setBarCode(ticketModel.getBarCode());
                ticketModel.getTicketItemModels().add(ticketItemModel);
                ticketResult.putTicketItem(stationMergeKey.toString(), ticketItemModel);
            }
        } else if (OrderItemHelper.isMultiEatingJoined(orderItem.getJoinItemType())) {
            // 合单联点 子菜
            StringBuffer stationMergeKey = new StringBuffer(orderModel.getOrderId());
            stationMergeKey.append("_").append(printStation.getStationId());
            stationMergeKey.append("_").append(orderItem.getMainOrderItemId());
            KdsTicketItemModel ticketItemModel = ticketResult.getMapTicketItem().get(stationMergeKey.toString());
            if (ObjectUtil.isNull(ticketItemModel)) {
                // The line is built from the main item attached in buildMaterialTickets, so the
                // header shows the main dish even when a joined item arrives first.
                ticketItemModel = buildTicketItem(comboItem, orderItem.getJoinParentItem(), false);
                ticketItemModel.setBarCode(ticketModel.getBarCode());
                ticketModel.getTicketItemModels().add(ticketItemModel);
                ticketResult.putTicketItem(stationMergeKey.toString(), ticketItemModel);
            } else {
                ticketModel.setBarCode(ticketItemModel.getBarCode());
            }
            List<KdsTicketItemModel> subTicketItemModels = ticketItemModel.getSubTicketItemModels();
            // An empty or missing sub list is replaced by a new list and set back below, so the
            // joined item is always recorded.
            if (CollectionUtil.isEmpty(subTicketItemModels)) {
                subTicketItemModels = new ArrayList<>();
            }
            subTicketItemModels.add(buildTicketJoinItem(orderItem, orderItem.getItemNum()));
            ticketItemModel.setSubTicketItemModels(subTicketItemModels);
        } else {
            // Plain items merge on their merge key per station; a repeat adds its quantity, e.g. 1
            // and then 2 of the same merge key on one station print as one line of 3.
            StringBuffer stationMergeKey = new StringBuffer(orderItem.getMergeKey());
            stationMergeKey.append("_").append(printStation.getStationId());
            KdsTicketItemModel ticketItemModel = ticketResult.getMapTicketItem().get(stationMergeKey.toString());
            if (ObjectUtil.isNull(ticketItemModel)) {
                ticketItemModel = buildTicketItem(comboItem, orderItem, false);
                ticketItemModel.setBarCode(ticketModel.getBarCode());
                ticketModel.getTicketItemModels().add(ticketItemModel);
                ticketResult.putTicketItem(stationMergeKey.toString(), ticketItemModel);
            } else {
                ticketItemModel.setItemNum(ticketItemModel.getItemNum().add(orderItem.getItemNum()));
                ticketModel.setBarCode(ticketItemModel.getBarCode());
            }
        }
    }

    /**
     * Finds or creates this order's ticket for a station, keyed by the material ticket code, order
     * id and station id. A new ticket gets a generated bar code only when the station's bar code
     * flag is Y, otherwise an empty one, and is added to the result's ticket list. It is stored
     * for reuse only when the station prints by order, so a station that does not print by order
     * gets a new ticket for every item that reaches it.
     */
    private KdsTicketModel buildMaterialTicket(OrderModel orderModel, PrinterStationModel printerStation, TicketResultModel ticketResultModel) {
        StringBuffer ticketByOrderKey = new StringBuffer(TicketTypeEnum.MATERIAL_TICKET.getCode());
        ticketByOrderKey.append("_").append(orderModel.getOrderId());
        ticketByOrderKey.append("_").append(printerStation.getStationId());
        KdsTicketModel kdsTicketModel = ticketResultModel.getMapTicketByOrder().get(ticketByOrderKey.toString());
        if (ObjectUtil.isNull(kdsTicketModel)) {
            String barCode = "";
            if (StringUtil.equals(printerStation.getMaterialBarCodeFlag(), YesOrNoEnum.Y.getCode())) {
                barCode = FulfillBarCodeGenerator.getInstance().buildBarCode();
            }
            kdsTicketModel = buildKdsTicketModel(printerStation.getPrinterModel(), orderModel, TicketTypeEnum.MATERIAL_TICKET.getName(),barCode ,  TicketTypeEnum.MATERIAL_TICKET);
            ticketResultModel.addTicketModels(kdsTicketModel);
        }
        if (printerStation.isMaterialPrintByOrder()) {
            ticketResultModel.putTicketByOrder(ticketByOrderKey.toString(), kdsTicketModel);
        }
        return kdsTicketModel;
    }

    /**
     * Builds one printable line from an order item. Extra info joins attach props, spice and
     * packing box, and the memo joins remark and batch note, merged with the combo remark when the
     * parent is a combo. A weighed dish whose item number is zero or less prints its order unit
     * quantity instead, e.g. item number 0 and order unit number 2 print 2, with the unit falling
     * back to the regular unit name when the order unit name is blank. A join main item with join
     * items gets them as sub lines.
     */
    private KdsTicketItemModel buildTicketItem(OrderItemModel combo, OrderItemModel orderItemModel, boolean isShowCombo) {
        String addSpiceAttach = buildDishExtraInfo(orderItemModel.getAttachProp(), orderItemModel.getAddSpice(), orderItemModel.getPackingBox());
        String memo = StringFormatHelper.formatRemark(orderItemModel.getRemark(), orderItemModel.getBatchNote());
        if (orderItemService.isCombo(combo)) {
            memo = formatItemRemark(combo.getRemark(), memo, isShowCombo);
        }
        String unitName = orderItemModel.getUnitName();
        BigDecimal itemNum = orderItemModel.getItemNum();
        if (StringUtil.equals(orderItemModel.getWeighDishFlag(), YesOrNoEnum.Y.getCode()) && orderItemModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
            unitName = StringUtil.isBlank(orderItemModel.getOrderUnitName()) ? orderItemModel.getUnitName() : orderItemModel.getOrderUnitName();
            itemNum = orderItemModel.getOrderUnitNum();
        }
        KdsTicketItemModel ticketItemModel = buildTicketItem(orderItemModel.getOrderUserName(), getTicketItemName(orderItemModel), unitName, itemNum, addSpiceAttach, memo);
        if (OrderItemHelper.isJoinMain(orderItemModel.getJoinItemType()) && CollectionUtil.isNotEmpty(orderItemModel.getJoinItems())) {
            ticketItemModel.setSubTicketItemModels(buildTicketJoinItem(orderItemModel.getJoinItems()));
        }
        return ticketItemModel;
    }

    /**
     * Material printing supplies no lock keys.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(TicketPrintRequest request, ParamContext paramContext) {
        return null;
    }

    /**
     * No event messages are produced after printing.
     */
    @Override
    public List<EventMessage> event(MaterialTicketModel materialTicketModel, ParamContext paramContext) {
        return null;
    }

}
