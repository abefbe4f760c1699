/*
 * Prints refund tickets for removed add-on spices. The request JSON becomes a model holding
 * kitchen item ids, the matching orders and the refund lines, and all three are checked to be
 * non-empty before printing. On the KPOS print channel the business step stops at once. Otherwise
 * it loads printer stations, orders, combo parents and swapped-dish main items into maps and hands
 * them to buildTicketResult, where one TicketResultModel collects every header and line so items
 * can merge per order and station. Only items with a refunded add-on spice and a loaded order
 * reach a ticket, and the finished tickets go to the print service in one call.
 */
package com.ralrolia.saas.kds.processor.printer;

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
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.printer.PrintService;
import com.ralrolia.saas.kds.service.setting.KdsPrinterService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.util.TicketPrintUtils;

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
 * 退加料单打印
 *
 */
@Component
public class RefundSideTicketProcessor extends BasePrintProcessor<RefundItemTicketModel> {

    /**
     * Logs go to the shared logger named "PRINT", not one named after this class.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");

    /**
     * Services are injected by Spring: the order service maps ids and loads cached orders, the
     * item service builds refund lines and answers combo checks, and the station, settings and
     * print services supply stations, the print channel and the output.
     */
    @Autowired
    private OrderService orderService;
    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private KdsStationService stationService;
    @Autowired
    private KdsPrinterService kdsPrinterService;
    @Autowired
    private PrintService printService;
    @Autowired
    private KdsSettingsService kdsSettingsService;

    /**
     * 转换前的入参校验
     *
     * @param request
     */
    @Override
    protected void preTransValidate(TicketPrintRequest request, ParamContext paramContext) {

    }

    /**
     * 对象转换
     *
     * @param request
     * @return
     */
    @Override
    protected RefundItemTicketModel trans(TicketPrintRequest request, ParamContext paramContext) {

        // The request data is JSON; its kitchen order ids and kitchen item ids drive every later
        // lookup.
        RefundItemTicketModel refundDishTicketModel = JsonUtil.parseObject(request.getData(), RefundItemTicketModel.class);

        // The order cache below is queried with these POS order ids, not with the kitchen order
        // ids from the request.
        List<String> orderIds = orderService.getPosOrderIdsByKitchenOrderIds(refundDishTicketModel.getKitchenOrderIds());

        // 查询订单信息
        List<CompleteOrderModel> completeOrders = orderService.queryOrdersFromCacheAndCopy(orderIds);
        // The orders are kept on the model so afterTransValidate can reject an empty result and
        // doBusiness can reuse them.
        refundDishTicketModel.setCompleteOrders(completeOrders);

        // 查询退菜菜品信息
        refundDishTicketModel.setRefundDishPrintModels(orderItemService.queryRefundDishPrintModeList(completeOrders, refundDishTicketModel.getKitchenOrderItemIds()));

        return refundDishTicketModel;
    }

    /**
     * 转换后对象入参校验
     *
     * @param refundDishTicketModel
     */
    @Override
    protected void afterTransValidate(RefundItemTicketModel refundDishTicketModel, ParamContext paramContext) {
        // Each assertion fails the request with ILLEGAL_BIZ_PARAMETERS, and an empty id list is
        // reported before either lookup result is checked.
        AssertUtil.isNotEmpty(refundDishTicketModel.getKitchenOrderItemIds(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "退加料菜品id不能为空");
        // The refund lines come from orderItemService in trans; an empty list stops the request
        // before doBusiness runs.
        AssertUtil.isNotEmpty(refundDishTicketModel.getRefundDishPrintModels(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "没有查询到退加料信息");
        AssertUtil.isNotEmpty(refundDishTicketModel.getCompleteOrders(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "没有查询到订单信息");
    }

    /**
     * 业务方法处理
     *
     * @param refundDishTicketModel
     * @return
     */
    @Override
    protected Boolean doBusiness(RefundItemTicketModel refundDishTicketModel, ParamContext paramContext) {

        // 打印方式为kpos打印的时候，不打印退加料单
        PrintChannelEnum printChannel = kdsSettingsService.queryPrintChannel();
        // On the KPOS channel nothing is built or printed, yet TRUE is returned so the call still
        // counts as handled.
        if(ObjectUtil.equals(printChannel, PrintChannelEnum.KPOS)){
            LoggerUtil.info(LOGGER, "Kpos打印链路，不打印退加料单");
            return Boolean.TRUE;
        }

        List<CompleteOrderModel> completeOrders = refundDishTicketModel.getCompleteOrders();
        // These distinct parent ids select the combo parent items loaded below.
        List<String> comboItemIds = getParentIds(refundDishTicketModel.getRefundDishPrintModels());

        // 查询打印站点信息
        Map<String, List<PrinterStationModel>> mapPrintStations = stationService.queryPrinterStation(refundDishTicketModel.getRefundDishPrintModels(),
                TicketTypeEnum.REFUND_SIDE_TICKET);

        //查询订单
        Map<String, CompleteOrderModel> mapOrder = CompleteOrderHelper.getCompleteOrderMapById(completeOrders);
        //查询套餐
        Map<String, OrderItemModel> mapComboItem = orderItemService.getMapByOrderItemId(CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrders, comboItemIds));
        //菜品换一换，查询主菜品
        List<OrderItemModel> multiMainItemModels = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrders, getMultiOrderItemMainOrderIds(refundDishTicketModel.getRefundDishPrintModels()));
        // Swapped-dish items need their main item as a group line, so these main items are mapped
        // for buildTicketResult to fetch by mainOrderItemId.
        Map<String, OrderItemModel> multiMainOrderMap = orderItemService.getMapByOrderItemId(multiMainItemModels);
        // 构建退加料单
        List<KdsTicketModel> refundDishTickets = buildTicketResult(mapOrder, mapComboItem, mapPrintStations, refundDishTicketModel.getRefundDishPrintModels(), multiMainOrderMap);

        // 打印单据
        printService.printTicket(refundDishTickets);
        // TRUE is returned once the tickets are handed over, even when every item was skipped and
        // the list is empty.
        return Boolean.TRUE;
    }

    private List<KdsTicketModel> buildTicketResult(Map<String, CompleteOrderModel> mapOrder,
            Map<String, OrderItemModel> mapCombo, Map<String, List<PrinterStationModel>> mapPrintStations,
            List<RefundDishPrintModel> refundItems, Map<String, OrderItemModel> multiMainOrderMap) {

        // One result object is shared by all items, so items for the same order and station can
        // find existing headers and lines.
        TicketResultModel refundSideTicketResult = new TicketResultModel();

        for (RefundDishPrintModel refundItem : refundItems) {

            // 没有加料法退加料单
            if(StringUtil.isBlank(refundItem.getRefundAddSpice())){
                // Lines with a blank refunded add-on spice are skipped before any station or order
                // lookup.
                continue;
            }

            //菜品换一换，查询主菜品
            if (OrderItemHelper.isMultiEatingJoined(refundItem.getJoinItemType())) {
                // The main item is attached before the order check so buildTicketItemModel can
                // build the group line from it; a main item missing from the map leaves null here.
                refundItem.setJoinParentItem(multiMainOrderMap.get(refundItem.getMainOrderItemId()));
            }

            // 根据菜品id匹配打印站点
            List<PrinterStationModel> printStations = getPrinterStationsByItem(mapPrintStations, refundItem);

            // 查询订单信息
            CompleteOrderModel completeOrder = mapOrder.get(refundItem.getKitchenOrderId());
            // An item whose kitchen order was not loaded is logged and skipped, and the remaining
            // items still print.
            if (ObjectUtil.isNull(completeOrder)) {
                LoggerUtil.info(LOGGER, "[{0}]没有查询到订单信息", refundItem.getKitchenOrderId());
                continue;
            }
            OrderModel orderModel = completeOrder.getOrderModel();
            // This is null when the item has no parent or the parent was not loaded, and
            // buildTicketItemModel then treats the item as non-combo.
            OrderItemModel comboItem = mapCombo.get(refundItem.getParentId());

            // 构建打印菜品行
            buildTicketItem(orderModel, comboItem, refundItem, printStations, refundSideTicketResult);
        }

        return refundSideTicketResult.getKdsTicketModels();
    }

    /**
     * Fans one refund line out to each station it maps to; with no stations nothing is added.
     */
    private void buildTicketItem(OrderModel orderModel, OrderItemModel comboModel, OrderItemModel orderItemModel, List<PrinterStationModel> printStations, TicketResultModel ticketResultModel) {

        if (CollectionUtil.isEmpty(printStations)) {
            return;
        }

        // A station whose printer is set but is not of the TICKET kind is logged and skipped; a
        // station with no printer model passes this check.
        for (PrinterStationModel printStation : printStations) {
            // 校验打印机类型
            if (ObjectUtil.isNotNull(printStation.getPrinterModel()) &&
                    PrinterKindEnum.TICKET.getCode() != printStation.getPrinterModel().getPrinterKind()) {
                LoggerUtil.info(LOGGER, "【退加料单打印】,非票据打印机。站点ID:[{0}],打印机ID:[{1}]", printStation.getId(),
                        printStation.getPrinterModel().getId());
                continue;
            }

            // 查询或构建票据头
            KdsTicketModel kdsTicketModel = buildTicketModel(orderModel, printStation, ticketResultModel);

            // 构建票据项
            buildTicketItemModel(orderModel, comboModel, orderItemModel, printStation, kdsTicketModel, ticketResultModel);
        }
    }

    /**
     * Returns the header for this order and station, creating one and passing it to
     * addTicketModels when none is found.
     */
    private KdsTicketModel buildTicketModel(OrderModel orderModel, PrinterStationModel printStation, TicketResultModel ticketResultModel) {

        // 查询或构建票据头
        StringBuffer refundSideTicketKey = new StringBuffer(TicketTypeEnum.REFUND_SIDE_TICKET.getCode());
        // For example, order O1 at station S2 gives the ticket type code followed by "_O1_S2".
        refundSideTicketKey.append("_").append(orderModel.getOrderId()).append("_").append(printStation.getStationId());

        KdsTicketModel kdsTicketModel = ticketResultModel.getMapTicketByOrder().get(refundSideTicketKey.toString());
        // The lookup only finds a header when an earlier item at this station stored it, which
        // happens only with isRefundPrintByOrder set.
        if (ObjectUtil.isNull(kdsTicketModel)) {
            kdsTicketModel = TicketPrintUtils.buildKdsTicketModel(printStation.getPrinterModel(), orderModel, "", "",
                    TicketTypeEnum.REFUND_SIDE_TICKET.getName(), TicketTypeEnum.REFUND_TICKET);
            // A new header is added to the result at once, whether or not it is also put in the
            // lookup map.
            ticketResultModel.addTicketModels(kdsTicketModel);
        }

        // With by-order printing off the key is never stored, so each refund item gets its own
        // ticket at that station; with it on, items of one order share one ticket per station.
        if(printStation.isRefundPrintByOrder()){
            ticketResultModel.putTicketByOrder(refundSideTicketKey.toString(), kdsTicketModel);
        }

        return kdsTicketModel;
    }

    /**
     * Adds one refund line to the header as a child of a combo line, as a swapped-dish main line,
     * as a line nested under a swapped-dish main, or as a plain line.
     */
    private void buildTicketItemModel(OrderModel orderModel, OrderItemModel comboModel, OrderItemModel orderItemModel, PrinterStationModel printStation,
            KdsTicketModel kdsTicketModel, TicketResultModel ticketResultModel) {

        // A missing parent, or a parent that is not a combo, makes the item non-combo here even
        // when it has a parentId.
        boolean isCombo = ObjectUtil.isNotNull(comboModel) && orderItemService.isCombo(comboModel);
        // 构建票据项
        StringBuffer refundSideMergeKey = new StringBuffer(TicketTypeEnum.REFUND_SIDE_TICKET.getCode());
        refundSideMergeKey.append("_").append(orderModel.getOrderId());
        refundSideMergeKey.append("_").append(printStation.getStationId());
        // For example, order O1, station S2 and item merge key M give the type code followed by
        // "_O1_S2_M".
        refundSideMergeKey.append("_").append(orderItemModel.getMergeKey());

        KdsTicketItemModel ticketItem = ticketResultModel.getMapTicketItem().get(refundSideMergeKey.toString());
        // A new line is built only when nothing is stored under that key; otherwise only the
        // item's count is added to the stored line.
        if (ObjectUtil.isNull(ticketItem)) {

            // Holds attributes, add-on spice and packing box; the refunded spice is passed
            // separately to buildTicketItem below.
            String addSpiceAttach = buildDishExtraInfo(orderItemModel.getAttachProp(), orderItemModel.getAddSpice(), orderItemModel.getPackingBox());

            // 格式化备注
            String memo = StringFormatHelper.formatRemark(orderItemModel.getRemark(), orderModel.getRemark(), orderItemModel.getBatchNote());
            // 基单备注在子菜品上显示时同步追加
            if(isCombo){
                // Inside a combo the combo's own remark is merged into the memo, and isShowCombo
                // is passed on to formatItemRemark.
                memo = formatItemRemark(comboModel.getRemark(), memo, printStation.isShowCombo());
            }

            // 构建打印item
            ticketItem = buildTicketItem(orderItemModel.getOrderUserName(), getTicketItemName(orderItemModel),
                    orderItemModel.getUnitName(), orderItemModel.getItemNum(), addSpiceAttach, orderItemModel.getRefundAddSpice(), memo);

            // 显示基单的时候，处理套餐退加料单展示逻辑
            if (isCombo && printStation.isShowCombo()) {
                //计算套餐一份的子菜品数量
                BigDecimal singleItemNum = BigDecimalHelper.calculateSingleItemNum(comboModel.getItemNum(),
                        orderItemModel.getItemNum(), orderItemModel.getSingleItemNum());
                //计算套餐退加料数量
                BigDecimal comboRefundNum = BigDecimalHelper.calculateComboFulfillNum(orderItemModel.getItemNum(), singleItemNum);

                //打印站点下相同套餐合并
                StringBuffer refundSideTicketKey = new StringBuffer(TicketTypeEnum.REFUND_SIDE_TICKET.getCode());
                // For example, combo parent P under order O1 at station S2 gives the type code
                // plus "_O1_S2_P", so sibling children share one combo line.
                refundSideTicketKey.append("_").append(orderModel.getOrderId());
                refundSideTicketKey.append("_").append(printStation.getStationId());
                refundSideTicketKey.append("_").append(orderItemModel.getParentId());

                //查询打印站点下相同的套餐
                KdsTicketItemModel ticketCombo = ticketResultModel.getMapTicketItem().get(refundSideTicketKey.toString());
                // The combo line takes comboRefundNum from the child that creates it; later
                // children are only nested and leave its count unchanged.
                if (ObjectUtil.isNull(ticketCombo)) {
                    ticketCombo = buildTicketItem(comboModel.getOrderUserName(), getTicketItemName(comboModel), comboModel.getUnitName(),
                            comboRefundNum, "", "", comboModel.getRemark());
                    kdsTicketModel.getTicketItemModels().add(ticketCombo);
                }

                // The child line prints under the combo line, not directly on the header.
                ticketCombo.getSubTicketItemModels().add(ticketItem);

                // Like the header key, this key is stored only for by-order printing; with it off,
                // each child gets its own combo line on its own header.
                if(printStation.isRefundPrintByOrder()){
                    ticketResultModel.putTicketItem(refundSideTicketKey.toString(), ticketCombo);
                }

            } else if (OrderItemHelper.isMultiEatingJoinMain(orderItemModel.getJoinItemType())) {
                //菜品换一换主菜品

                StringBuffer stationMergeKey = new StringBuffer(TicketTypeEnum.REFUND_SIDE_TICKET.getCode());
                stationMergeKey.append("_").append( orderModel.getOrderId());
                stationMergeKey.append("_").append(printStation.getStationId());
                // Keyed by the main item's own id, the same key shape its swapped-in items build
                // from mainOrderItemId below.
                stationMergeKey.append("_").append(orderItemModel.getOrderItemId());
                //查询打印站点下相同的串菜
                KdsTicketItemModel ticketItemModel = ticketResultModel.getMapTicketItem().get(stationMergeKey.toString());

                if(ObjectUtil.isNull(ticketItemModel)){
                    // The printed line comes from buildRefundTicketItem with the item's full
                    // count; the ticketItem built above is not used in this branch.
                    ticketItemModel = buildRefundTicketItem(orderItemModel, orderItemModel.getItemNum());

                    kdsTicketModel.getTicketItemModels().add(ticketItemModel);
                }

                // Stored whatever isRefundPrintByOrder says, so swapped-in items at this order and
                // station can nest under it.
                ticketResultModel.putTicketItem(stationMergeKey.toString(), ticketItemModel);

            } else if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())) {
                //菜品换一换子菜品
                StringBuffer stationMergeKey = new StringBuffer(TicketTypeEnum.REFUND_SIDE_TICKET.getCode());
                stationMergeKey.append("_").append( orderModel.getOrderId());
                stationMergeKey.append("_").append(printStation.getStationId());
                // With mainOrderItemId as the last key part, a swapped-in item joins its main's
                // line when that main was refunded at this order and station.
                stationMergeKey.append("_").append(orderItemModel.getMainOrderItemId());

                //查询打印站点下相同的串菜的主菜品
                KdsTicketItemModel ticketItemModel = ticketResultModel.getMapTicketItem().get(stationMergeKey.toString());

                if(ObjectUtil.isNull(ticketItemModel)){
                    // If no main line exists yet, one is built from the main item attached in
                    // buildTicketResult, which must be non-null at this point.
                    ticketItemModel = buildRefundTicketItem(orderItemModel.getJoinParentItem(),orderItemModel.getJoinParentItem().getItemNum());
                    kdsTicketModel.getTicketItemModels().add(ticketItemModel);

                    // Stored so further swapped-in items of the same main share this line.
                    ticketResultModel.putTicketItem(stationMergeKey.toString(),ticketItemModel);
                }

                List<KdsTicketItemModel> subTicketItemModels = ticketItemModel.getSubTicketItemModels();
                if(CollectionUtil.isEmpty(subTicketItemModels)){
                    // A fresh list replaces an empty or missing sub list; it is set back on the
                    // line below.
                    subTicketItemModels = new ArrayList<>();
                }

                // Only the nested line from buildTicketJoinItem prints for this item; the
                // ticketItem built above is not used.
                subTicketItemModels.add(buildTicketJoinItem(orderItemModel, orderItemModel.getItemNum()));

                ticketItemModel.setSubTicketItemModels(subTicketItemModels);
            } else {
                // Plain items, including combo children at stations that hide combos, go straight
                // onto the header.
                kdsTicketModel.getTicketItemModels().add(ticketItem);
            }
        } else {
            // Merging only adds counts and keeps the stored line's name, memo and spice; a stored
            // count of 2 plus an item of 1 gives 3.
            ticketItem.setItemNum(ticketItem.getItemNum().add(orderItemModel.getItemNum()));
        }

    }

    /**
     * Builds a swapped-dish main line with the given count; its memo leaves out the order remark
     * and it carries no refunded spice text.
     */
    private KdsTicketItemModel buildRefundTicketItem(OrderItemModel orderItemModel, BigDecimal num){
        String addSpiceAttach = buildDishExtraInfo(orderItemModel.getAttachProp(), orderItemModel.getAddSpice(), orderItemModel.getPackingBox());

        // 格式化备注
        String memo = StringFormatHelper.formatRemark(orderItemModel.getRemark(), orderItemModel.getBatchNote());

        KdsTicketItemModel kdsTicketItemModel = buildTicketItem(orderItemModel.getOrderUserName(), getTicketItemName(orderItemModel),
                orderItemModel.getUnitName(), num, addSpiceAttach, memo);

        // Join items are nested only when the item is a join main and has at least one join item.
        if (OrderItemHelper.isJoinMain(orderItemModel.getJoinItemType()) && CollectionUtil.isNotEmpty(orderItemModel.getJoinItems())) {
            kdsTicketItemModel.setSubTicketItemModels(buildTicketJoinItem(orderItemModel.getJoinItems()));
        }

        return kdsTicketItemModel;
    }

    /**
     * Collects distinct kitchen order ids; the HashSet drops duplicates and does not keep input
     * order.
     */
    private List<String> getKitchenOrderIds(List<RefundDishPrintModel> refundDishPrintModels) {
        Set<String> kitchenOrderIds = new HashSet<>();
        for (RefundDishPrintModel refundDishPrintModel : refundDishPrintModels) {
            kitchenOrderIds.add(refundDishPrintModel.getKitchenOrderId());
        }
        return ListUtil.toList(kitchenOrderIds);
    }

    /**
     * Gives distinct parent ids for the combo lookup in doBusiness; items without a parent add at
     * most one null entry.
     */
    private List<String> getParentIds(List<RefundDishPrintModel> refundDishPrintModels) {
        Set<String> parentIds = new HashSet<>();
        for (RefundDishPrintModel refundDishPrintModel : refundDishPrintModels) {
            parentIds.add(refundDishPrintModel.getParentId());
        }
        return ListUtil.toList(parentIds);
    }
}
