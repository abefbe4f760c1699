/*
 * Turns a pass-ticket print request into printed tickets for the station's configured print
 * channel. trans parses the request JSON and attaches the station, the channel from settings and,
 * on the KDS channel, the station's printer. afterTransValidate checks those values before
 * doBusiness uses them. doBusiness collects the ordered items named by the pass items, sorts them,
 * and passes them to a KPOS path or a KDS path. The KPOS path groups items into print orders and
 * makes one kposPrintTicket call; the KDS path collects KdsTicketModels in a TicketResultModel and
 * makes one printTicket call.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.constants.ExtraKey;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.helper.BigDecimalHelper;
import com.ralrolia.saas.kds.base.helper.StringFormatHelper;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.print.request.TicketPrintRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.print.BatchPrintModel;
import com.ralrolia.saas.kds.model.print.PrintOrderItemModel;
import com.ralrolia.saas.kds.model.print.PrintOrderModel;
import com.ralrolia.saas.kds.model.print.PrintTicketModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketItemModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketModel;
import com.ralrolia.saas.kds.model.printer.PassTicketModel;
import com.ralrolia.saas.kds.model.printer.PrintPassItemModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.ticket.TicketResultModel;
import com.ralrolia.saas.kds.processor.printer.sort.PassTicketItemSort;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterKindEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterSourceEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterStyleEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.PrintModeEnum;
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
import com.ralrolia.saas.kds.transform.ticket.TicketTransform;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PassTicketProcessor extends BasePrintProcessor<PassTicketModel> {


    /**
     * Writes to the shared "PRINT" logger, so pass-ticket skips appear alongside other print logs.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");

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
    private PassTicketItemSort passTicketItemSort;
    @Autowired
    private KdsSettingsService kdsSettingsService;
    @Autowired
    private TicketTransform ticketTransform;


    /**
     * No checks run before parsing; every rule on the parsed model is enforced in
     * afterTransValidate.
     */
    @Override
    protected void preTransValidate(TicketPrintRequest request, ParamContext paramContext) {

    }

    /**
     * The station is looked up for every channel, but the printer is fetched only when the station
     * exists and the channel is KDS. On KPOS, printerModel keeps whatever the JSON carried.
     */
    @Override
    protected PassTicketModel trans(TicketPrintRequest request, ParamContext paramContext) {
        // 传菜单JSON转换
        PassTicketModel passTicketModel = JsonUtil.parseObject(request.getData(),
            PassTicketModel.class);

        // 查询传菜站点以及关联打印机信息
        KdsStationModel stationModel = stationService.queryStationById(
            passTicketModel.getStationId());
        // The channel comes from settings, not from the request. It decides both the printer
        // lookup here and the branch taken in doBusiness.
        PrintChannelEnum printChannel = kdsSettingsService.queryPrintChannel();
        if (ObjectUtil.isNotNull(stationModel) && ObjectUtil.equal(printChannel, PrintChannelEnum.KDS)) {
            KdsPrinterModel printerModel = kdsPrinterService.getPrinterById(
                stationModel.getPrinterId());
            passTicketModel.setPrinterModel(printerModel);
        }
        // A missing station is still stored as null, so afterTransValidate can reject it with its
        // own message.
        passTicketModel.setStation(stationModel);
        passTicketModel.setPrintChannel(printChannel);
        // The ticket type is forced to PASS_TICKET whatever the JSON said.
        passTicketModel.setTicketType(TicketTypeEnum.PASS_TICKET);
        return passTicketModel;
    }

    /**
     * The checks run in dependency order: station before its kitchen station, and kitchen station
     * before its pass-print flag. Each later check dereferences what the earlier one proved
     * non-null.
     */
    @Override
    protected void afterTransValidate(PassTicketModel passTicketModel, ParamContext paramContext) {
        AssertUtil.isNotNull(passTicketModel, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,
            "【传菜单】传菜单打印模型数据为空");
        AssertUtil.isNotNull(passTicketModel.getStation(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,
            "【传菜单】传菜站点为空");

        // An empty pass item list is rejected here, so the id collectors and buildPassItemModel
        // never see an empty input.
        AssertUtil.isNotEmpty(passTicketModel.getPassTicketItemModel(),
            CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】传菜单打印数据为空");

        AssertUtil.isNotNull(passTicketModel.getStation().getKitchenStation(),
            CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】后厨屏显信息为空");
        // A station without the pass-print flag switched on cannot print pass tickets on any
        // channel.
        AssertUtil.isTrue(
            YesOrNoEnum.isTrue(passTicketModel.getStation().getKitchenStation().getPrintPassFlag()),
            CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】站点未开启传菜单打印");

        // Printer checks apply only to KDS, because only that channel prints through the printer
        // found in trans. KPOS needs no printer here.
        if (ObjectUtil.equal(passTicketModel.getPrintChannel(), PrintChannelEnum.KDS)) {
            AssertUtil.isNotNull(passTicketModel.getPrinterModel(),
                CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】打印机信息为空");
            // The linked printer must be of the ticket kind.
            AssertUtil.isTrue(
                PrinterKindEnum.TICKET.getCode() == passTicketModel.getPrinterModel().getPrinterKind(),
                CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】关联打印机未非票据打印机");

            // The station's printer source must be KDS, matching the channel.
            AssertUtil.isTrue(StringUtil.equals(passTicketModel.getStation().getPrinterSource(),
                    PrinterSourceEnum.KDS.getCode()),
                CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】打印机来源为非KDS");
        }
    }

    /**
     * Returns TRUE whenever no exception is thrown, including for channels that print nothing.
     * Both print paths receive the same sorted item list and lookup maps built here.
     */
    @Override
    protected Boolean doBusiness(PassTicketModel passTicketModel, ParamContext paramContext) {
        //获取厨房子单ID
        List<String> kitchenOrderItemIds = getPassKitchenOrderItemIds(
            passTicketModel.getPassTicketItemModel());
        // Order ids are deduplicated, so an order named by several pass items is fetched once.
        List<String> orderIds = getPassOrderIds(passTicketModel.getPassTicketItemModel());
        // Every later lookup (items, combo parents, multi-eating mains, orders) reads only from
        // these complete orders.
        List<CompleteOrderModel> completeOrderModels = orderService.queryOrdersFromCacheAndCopy(orderIds);

        //根据厨房子单Id集合获取商品子项
        List<OrderItemModel> orderItemModels = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(
            completeOrderModels, kitchenOrderItemIds);
        //获取子项组合商品或者多欲相加列表
        List<OrderItemModel> comboItemModels = CompleteOrderHelper.getOrderItemsByOrderItemIds(
            completeOrderModels, orderItemService.getOrderItemParentIds(orderItemModels));
        // Multi-eating main items are fetched through the main ids referenced by the joined items,
        // so a main that was not itself passed can still head its group.
        List<OrderItemModel> multiMainItemModels = CompleteOrderHelper.getOrderItemsByOrderItemIds(
            completeOrderModels, orderItemService.getMultiOrderItemMainOrderIds(orderItemModels));

        //多欲相加主菜
        Map<String, OrderItemModel> multiMainOrderMap = orderItemService.getMapByOrderItemId(
            multiMainItemModels);
        //组合商品集合
        Map<String, OrderItemModel> mapComboItemModel = orderItemService.getMapByOrderItemId(
            comboItemModels);
        //订单集合
        Map<String, OrderModel> mapOrder = OrderHelper.getCompleteOrderMapById(completeOrderModels);
        //获取完整订单模型
        Map<String, CompleteOrderModel> mapCompleteOrder = CompleteOrderHelper.getCompleteOrderMapById(completeOrderModels);

        //传菜单排序
        passTicketItemSort.sort(orderItemModels);
        // Items are sorted before dispatch, so both paths walk them in the order
        // passTicketItemSort gives.
        switch (passTicketModel.getPrintChannel()) {
            case KPOS:
                printVimKPOS(mapCompleteOrder, passTicketModel, mapOrder, orderItemModels,
                    mapComboItemModel, multiMainOrderMap);
                break;
            case KDS:
                printVimKds(mapCompleteOrder, passTicketModel, mapOrder, orderItemModels,
                    mapComboItemModel, multiMainOrderMap);
                break;
            // Any other channel falls through without printing.
            default:
                break;
        }
        return Boolean.TRUE;
    }

    /**
     * Builds one PrintOrderModel per order id and, inside it, one PrintOrderItemModel per group
     * key. Children of the same combo parent or multi-eating main therefore share a single line.
     * All orders are sent as one ticket in one batch.
     */
    private void printVimKPOS(Map<String, CompleteOrderModel> mapCompleteOrder,
                              PassTicketModel passTicketModel, Map<String, OrderModel> mapOrder,
                              List<OrderItemModel> orderItemModels,
                              Map<String, OrderItemModel> mapComboItemModel,
                              Map<String, OrderItemModel> multiMainOrderMap) {
        KdsStationModel stationModel = passTicketModel.getStation();
        // In DISH_CHANGE mode, only items whose extInfo carries the CHANGE_TABLE key are printed.
        Boolean printByTableChange = StringUtil.equals(
            stationModel.getKitchenStation().getPrintMode(), PrintModeEnum.DISH_CHANGE.getCode());

        Map<String, PrintPassItemModel> mapPassItemModel = buildPassItemModel(
            passTicketModel.getPassTicketItemModel());
        Map<String, PrintOrderModel> mapPrintOrder = new HashMap<String, PrintOrderModel>();
        Map<String, PrintOrderItemModel> mapPrintOrderItem = new HashMap<>();

        for (OrderItemModel orderItemModel : orderItemModels) {
            // Requires the item's id to equal the kitchenOrderItemId key used by
            // buildPassItemModel; passItem is dereferenced at the setItemNum call further down.
            PrintPassItemModel passItem = mapPassItemModel.get(orderItemModel.getId());
            if (printByTableChange) {
                Map<String, String> mapExt = orderItemModel.getExtInfo();
                if (ObjectUtil.isNull(mapExt) || !mapExt.containsKey(ExtraKey.CHANGE_TABLE)) {
                    LoggerUtil.info(LOGGER, "【传菜单打印】[{0}]对应桌台未发生变化，不打印传菜单",
                        orderItemModel.getSpuName());
                    continue;
                }
            }

            // Items whose kitchenOrderId matches no loaded order are logged and skipped.
            OrderModel orderModel = mapOrder.get(orderItemModel.getKitchenOrderId());
            if (ObjectUtil.isNull(orderModel)) {
                LoggerUtil.info(LOGGER, "【传菜单打印】订单数据为空，skuName:{0},skuId:{1}",
                    orderItemModel.getSpuName(), orderItemModel.getSkuId());
                continue;
            }

            // Print orders are created lazily, on the first printable item of each order.
            PrintOrderModel printOrderModel = mapPrintOrder.get(orderModel.getId());
            if (ObjectUtil.isNull(printOrderModel)) {
                printOrderModel = ticketTransform.buildPrintOrderModel(orderModel);
                mapPrintOrder.put(orderModel.getId(), printOrderModel);
            }

            // The combo parent is the default grouping parent. A multi-eating joined item is
            // regrouped under its main item instead.
            OrderItemModel parentItem = mapComboItemModel.get(orderItemModel.getParentId());
            if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())) {
                parentItem = multiMainOrderMap.get(orderItemModel.getMainOrderItemId());
            }
            // Example: two combo children with parentId P both land in entry P, while a standalone
            // item X gets its own entry X.
            String orderItemKey =
                ObjectUtil.isNotNull(parentItem) ? parentItem.getId() : orderItemModel.getId();
            PrintOrderItemModel printOrderItemModel = mapPrintOrderItem.get(orderItemKey);
            if (ObjectUtil.isNull(printOrderItemModel)) {
                printOrderItemModel = new PrintOrderItemModel();
                printOrderModel.getOrderItemList().add(printOrderItemModel);
                mapPrintOrderItem.put(orderItemKey, printOrderItemModel);
            }

            // Overwrites the order item's count with the merged stroke number, so the ticket shows
            // the passed quantity rather than the ordered one.
            orderItemModel.setItemNum(passItem.getStrokeNum());
            if (ObjectUtil.isNotNull(parentItem)) {
                // Combo children go into subItemList and multi-eating joined items into
                // joinItemList. A parent of any other kind only becomes the line's item.
                if (OrderItemHelper.isCombo(parentItem)) {
                    if (CollectionUtil.isEmpty(printOrderItemModel.getSubItemList())) {
                        printOrderItemModel.setSubItemList(ListUtil.list(false));
                    }
                    printOrderItemModel.getSubItemList().add(orderItemModel);
                } else if (OrderItemHelper.isMultiEatingJoinMain(parentItem.getJoinItemType())) {
                    if (CollectionUtil.isEmpty(printOrderItemModel.getJoinItemList())) {
                        printOrderItemModel.setJoinItemList(ListUtil.list(false));
                    }
                    printOrderItemModel.getJoinItemList().add(orderItemModel);
                }
                // The line displays the parent; the passed child appears only inside the sub or
                // join list.
                printOrderItemModel.setOrderItemModel(parentItem);
            } else {
                printOrderItemModel.setOrderItemModel(orderItemModel);
                // A standalone join-main item gets its join list refreshed from the complete
                // order, limited to valid join items of that main item.
                if (OrderItemHelper.isJoinMain(orderItemModel.getJoinItemType())) {
                    printOrderItemModel.setJoinItemList(
                        CompleteOrderHelper.queryValidJoinItemByMainItemIds(
                            mapCompleteOrder.get(orderModel.getId()),
                            Collections.singletonList(orderItemModel.getOrderItemId())));
                }
            }
        }
        // When every item was skipped, nothing is sent to the printer.
        if (CollectionUtil.isEmpty((mapPrintOrder.values()))) {
            LoggerUtil.info(LOGGER, "【传菜单打印】订单数据为空");
            return;
        }

        // The ticket is built with null arguments and code printing is switched off; the orders
        // collected above become its order list.
        PrintTicketModel printTicketModel = ticketTransform.buildPrintTicketModel(null,
            null);
        printTicketModel.setPrintCodeFlag(YesOrNoEnum.N);
        printTicketModel.setOrderList(ListUtil.toList(mapPrintOrder.values()));

        // The batch is built from the pass ticket model and carries exactly one ticket.
        BatchPrintModel batchPrintModel = ticketTransform.buildBatchPrintModel(
            passTicketModel);
        batchPrintModel.setPrintTicketModelList(
            ListUtil.toList(new PrintTicketModel[]{printTicketModel}));
        printService.kposPrintTicket(batchPrintModel);
    }

    /**
     * Each printable item is attached to a ticket from buildPassTicket and rendered by
     * buildTicketItemModel. Whether items share tickets and ticket lines depends on the station
     * flags read below. All tickets are sent in one printTicket call.
     */
    private void printVimKds(Map<String, CompleteOrderModel> mapCompleteOrder,
                             PassTicketModel passTicketModel, Map<String, OrderModel> mapOrder,
                             List<OrderItemModel> orderItemModels,
                             Map<String, OrderItemModel> mapComboItemModel,
                             Map<String, OrderItemModel> multiMainOrderMap) {
        KdsStationModel stationModel = passTicketModel.getStation();
        KdsPrinterModel printerModel = passTicketModel.getPrinterModel();

        // Combo grouping needs the station's combo-show flag. Per-order pass style decides whether
        // combo lines are reused across items.
        Boolean isShowCombo = StringUtil.equals(stationModel.getComboShowFlag(),
            YesOrNoEnum.Y.getCode());
        Boolean printByTableChange = StringUtil.equals(
            stationModel.getKitchenStation().getPrintMode(), PrintModeEnum.DISH_CHANGE.getCode());
        Boolean printStyleByOrder = StringUtil.equals(
            stationModel.getKitchenStation().getPassTicketStyle(), PrinterStyleEnum.ORDER.getCode());

        Map<String, PrintPassItemModel> mapPassItemModel = buildPassItemModel(
            passTicketModel.getPassTicketItemModel());
        // Collects the tickets and the merge maps for this call only, so grouping never spans two
        // requests.
        TicketResultModel ticketResult = new TicketResultModel();
        for (OrderItemModel orderItemModel : orderItemModels) {
            PrintPassItemModel passItem = mapPassItemModel.get(orderItemModel.getId());
            // This is the same DISH_CHANGE filter as on the KPOS path.
            if (printByTableChange) {
                Map<String, String> mapExt = orderItemModel.getExtInfo();
                if (ObjectUtil.isNull(mapExt) || !mapExt.containsKey(ExtraKey.CHANGE_TABLE)) {
                    LoggerUtil.info(LOGGER, "【传菜单打印】[{0}]对应桌台未发生变化，不打印传菜单",
                        orderItemModel.getSpuName());
                    continue;
                }
            }

            OrderModel orderModel = mapOrder.get(orderItemModel.getKitchenOrderId());
            if (ObjectUtil.isNull(orderModel)) {
                LoggerUtil.info(LOGGER, "【传菜单打印】订单数据为空，skuName:{0},skuId:{1}",
                    orderItemModel.getSpuName(), orderItemModel.getSkuId());
                continue;
            }

            // An item counts as a combo child only if its parent was loaded and orderItemService
            // confirms the parent is a combo.
            OrderItemModel comboItem = mapComboItemModel.get(orderItemModel.getParentId());
            boolean isComboItem = ObjectUtil.isNotNull(comboItem) && orderItemService.isCombo(
                comboItem);

            // Join items are attached before rendering, so buildPassDishTicket can add them as
            // sub-lines.
            if (OrderItemHelper.isJoinMain(orderItemModel.getJoinItemType())) {
                orderItemModel.setJoinItems(CompleteOrderHelper.queryValidJoinItemByMainItemIds(
                    mapCompleteOrder.get(orderModel.getId()),
                    Collections.singletonList(orderItemModel.getOrderItemId())));
            }

            // A joined item keeps its main item so that, if it is rendered first, the shared line
            // can be headed by that main.
            if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())) {
                orderItemModel.setJoinParentItem(
                    multiMainOrderMap.get(orderItemModel.getMainOrderItemId()));
            }

            // The ticket is fetched or created before the item is rendered, because
            // buildTicketItemModel appends to it.
            KdsTicketModel kdsTicketModel = buildPassTicket(stationModel, printerModel, orderModel,
                ticketResult, passTicketModel);

            //传菜打印 商品列表
            buildTicketItemModel(comboItem, orderItemModel, passItem.getStrokeNum(),
                printStyleByOrder, isShowCombo, isComboItem, kdsTicketModel, ticketResult,
                stationModel);
        }

        // Sends every ticket gathered in ticketResult in a single call.
        printService.printTicket(ticketResult.getKdsTicketModels());
    }

    /**
     * Tickets are keyed as PASS_TICKET code, order id and station id joined by underscores. The
     * key is registered only when the kitchen station prints pass tickets by order. Otherwise the
     * lookup always misses and every item gets its own ticket.
     */
    private KdsTicketModel buildPassTicket(KdsStationModel stationModel, KdsPrinterModel printer,
                                           OrderModel orderModel,
                                           TicketResultModel ticketResultModel,
                                           PassTicketModel passTicketModel) {
        StringBuffer ticketByOrderKey = new StringBuffer(TicketTypeEnum.PASS_TICKET.getCode());
        ticketByOrderKey.append("_").append(orderModel.getOrderId());
        ticketByOrderKey.append("_").append(stationModel.getId());
        KdsTicketModel kdsTicketModel = ticketResultModel.getMapTicketByOrder()
            .get(ticketByOrderKey.toString());
        if (ObjectUtil.isEmpty(kdsTicketModel)) {
            kdsTicketModel = buildKdsTicketModel(printer, orderModel, TicketTypeEnum.PASS_TICKET);
            // The operator name comes from the request, not from the order.
            kdsTicketModel.setOperatorName(passTicketModel.getOperatorName());
            ticketResultModel.addTicketModels(kdsTicketModel);
        }

        // Re-putting an existing ticket under the same key leaves the map unchanged.
        if (stationModel.getKitchenStation().isPrintPassByOrder()) {
            ticketResultModel.putTicketByOrder(ticketByOrderKey.toString(), kdsTicketModel);
        }
        return kdsTicketModel;
    }

    /**
     * 传菜商品数量收集，按厨房子单ID合并传菜数量
     */
    private Map<String, PrintPassItemModel> buildPassItemModel(
        List<PrintPassItemModel> passItemModels) {
        // The first model seen for an id is kept and mutated. Example: two entries for kitchen
        // item K with strokeNum 1 and 2 leave one entry for K whose strokeNum is 3.
        Map<String, PrintPassItemModel> mapPassItemModel = new HashMap<String, PrintPassItemModel>();
        for (PrintPassItemModel passItemModel : passItemModels) {
            PrintPassItemModel srcPassItemMode = mapPassItemModel.get(
                passItemModel.getKitchenOrderItemId());
            if (ObjectUtil.isNull(srcPassItemMode)) {
                mapPassItemModel.put(passItemModel.getKitchenOrderItemId(), passItemModel);
            } else {
                srcPassItemMode.setStrokeNum(
                    srcPassItemMode.getStrokeNum().add(passItemModel.getStrokeNum()));
            }
        }
        return mapPassItemModel;
    }

    /**
     * Picks one of four layouts: combo child under a combo line, multi-eating main, multi-eating
     * joined item under its main's line, or a plain line. Shared lines are looked up in
     * ticketResult's item map.
     */
    private void buildTicketItemModel(OrderItemModel comboItem, OrderItemModel orderItemModel,
                                      BigDecimal strokeNum,
                                      boolean printStyleByOrder, boolean isShowCombo,
                                      boolean isComboItem,
                                      KdsTicketModel kdsTicketModel,
                                      TicketResultModel ticketResult, KdsStationModel printStation) {
        KdsTicketItemModel kdsTicketItemModel = null;
        if (isShowCombo && isComboItem) {
            // The combo's pass quantity is derived from the stroke number and the child's
            // per-combo count, using the combo and item counts.
            BigDecimal singleItemNum = BigDecimalHelper.calculateSingleItemNum(
                comboItem.getItemNum(), orderItemModel.getItemNum(),
                orderItemModel.getSingleItemNum());
            BigDecimal comboPassNum = BigDecimalHelper.calculateComboFulfillNum(strokeNum,
                singleItemNum);
            // Combo lines are keyed by parentId, but they are stored only in per-order style.
            // Otherwise the lookup misses and each child creates its own combo line.
            kdsTicketItemModel = ticketResult.getMapTicketItem()
                .get(orderItemModel.getParentId());
            if (ObjectUtil.isNull(kdsTicketItemModel)) {
                kdsTicketItemModel = buildTicketItem(comboItem.getOrderUserName(),
                    getTicketItemName(comboItem), comboItem.getUnitName(), comboPassNum, "",
                    comboItem.getRemark());
                kdsTicketModel.getTicketItemModels().add(kdsTicketItemModel);
            } else if (kdsTicketItemModel.getItemNum().compareTo(comboPassNum) < 0) {
                kdsTicketItemModel.setItemNum(comboPassNum);
            }

            if (printStyleByOrder) {
                ticketResult.putTicketItem(orderItemModel.getParentId(), kdsTicketItemModel);
            }
            // The child is always added under the combo line, with combo remark formatting
            // switched on.
            kdsTicketItemModel.getSubTicketItemModels()
                .add(buildPassDishTicket(comboItem, orderItemModel, strokeNum, true));
        } else if (OrderItemHelper.isMultiEatingJoinMain(orderItemModel.getJoinItemType())) {
            StringBuffer stationMergeKey = new StringBuffer(orderItemModel.getOrderId());
            stationMergeKey.append("_").append(orderItemModel.getOrderItemId());
            KdsTicketItemModel ticketItemModel = ticketResult.getMapTicketItem()
                .get(stationMergeKey.toString());
            if (ObjectUtil.isNull(ticketItemModel)) {
                ticketItemModel = buildPassDishTicket(comboItem, orderItemModel, strokeNum, false);
                kdsTicketModel.getTicketItemModels().add(ticketItemModel);
                ticketResult.putTicketItem(stationMergeKey.toString(), ticketItemModel);
            } else {
                // 已有主菜条目时刷新数量和单位
                ticketItemModel.setItemNum(strokeNum);
                ticketItemModel.setUnitName(orderItemModel.getUnitName());
            }
        } else if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())) {
            // The key uses mainOrderItemId, so it equals the key of its main item's line and
            // joined items merge with their main. If a joined item comes first, the line is built
            // from the main item with no quantity and no unit. The main's later arrival then fills
            // both in.
            StringBuffer stationMergeKey = new StringBuffer(orderItemModel.getOrderId());
            stationMergeKey.append("_").append(orderItemModel.getMainOrderItemId());
            KdsTicketItemModel ticketItemModel = ticketResult.getMapTicketItem()
                .get(stationMergeKey.toString());
            if (ObjectUtil.isNull(ticketItemModel)) {
                ticketItemModel = buildPassDishTicket(null, orderItemModel.getJoinParentItem(), null,
                    false);
                ticketItemModel.setUnitName(null);
                kdsTicketModel.getTicketItemModels().add(ticketItemModel);
                ticketResult.putTicketItem(stationMergeKey.toString(), ticketItemModel);
            }

            // A missing or empty sub list is replaced by a new list, which is stored back on the
            // line.
            List<KdsTicketItemModel> subTicketItemModels = ticketItemModel.getSubTicketItemModels();
            if (CollectionUtil.isEmpty(subTicketItemModels)) {
                subTicketItemModels = new ArrayList<KdsTicketItemModel>();
            }
            subTicketItemModels.add(buildTicketJoinItem(orderItemModel, strokeNum));
            ticketItemModel.setSubTicketItemModels(subTicketItemModels);
        } else {
            // Plain items, and combo children when combo display is off, become independent lines
            // on the ticket.
            kdsTicketItemModel = buildPassDishTicket(comboItem, orderItemModel, strokeNum, false);
            kdsTicketModel.getTicketItemModels().add(kdsTicketItemModel);
        }
    }

    /**
     * A HashSet removes duplicate ids but does not keep the pass items' order.
     */
    private List<String> getPassKitchenOrderItemIds(List<PrintPassItemModel> passItems) {
        Set<String> kitchenOrderItemIds = new HashSet<String>();
        for (PrintPassItemModel passItem : passItems) {
            kitchenOrderItemIds.add(passItem.getKitchenOrderItemId());
        }
        return ListUtil.toList(kitchenOrderItemIds);
    }

    /**
     * Order ids are deduplicated the same way and also lose their order.
     */
    private List<String> getPassOrderIds(List<PrintPassItemModel> passItems) {
        Set<String> orderIds = new HashSet<String>();
        for (PrintPassItemModel passItem : passItems) {
            orderIds.add(passItem.getOrderId());
        }
        return ListUtil.toList(orderIds);
    }

    /**
     * Builds one line from the item's extra attributes and remarks, and its quantity from passNum.
     * When comboItem is a combo, the combo's remark is merged in, and isShowCombo controls how. A
     * join-main item with join items gets them as sub-lines.
     */
    private KdsTicketItemModel buildPassDishTicket(OrderItemModel comboItem,
                                                   OrderItemModel orderItemModel,
                                                   BigDecimal passNum, boolean isShowCombo) {
        String addSpiceAttach = buildDishExtraInfo(orderItemModel.getAttachProp(),
            orderItemModel.getAddSpice(), orderItemModel.getPackingBox());
        String memo = StringFormatHelper.formatRemark(orderItemModel.getRemark(),
            orderItemModel.getBatchNote());
        if (orderItemService.isCombo(comboItem)) {
            memo = formatItemRemark(comboItem.getRemark(), memo, isShowCombo);
        }
        KdsTicketItemModel kdsTicketItemModel = buildTicketItem(orderItemModel.getOrderUserName(),
            getTicketItemName(orderItemModel), orderItemModel.getUnitName(), passNum,
            addSpiceAttach, memo);
        if (OrderItemHelper.isJoinMain(orderItemModel.getJoinItemType())
            && CollectionUtil.isNotEmpty(orderItemModel.getJoinItems())) {
            kdsTicketItemModel.setSubTicketItemModels(
                buildTicketJoinItem(orderItemModel.getJoinItems()));
        }
        return kdsTicketItemModel;
    }

    /**
     * No lock keys are supplied for pass-ticket printing.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(TicketPrintRequest request,
                                                ParamContext paramContext) {
        return null;
    }

    /**
     * No event messages are produced after printing.
     */
    @Override
    public List<EventMessage> event(PassTicketModel passTicketModel, ParamContext paramContext) {
        return null;
    }
}
