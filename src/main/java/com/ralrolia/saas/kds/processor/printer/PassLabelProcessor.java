/*
 * Turns a pass-label print request into label print jobs for the dishes being passed from a
 * kitchen station. The request JSON is parsed into a PassTicketModel, which trans fills with the
 * station, the configured print channel and, for the KDS channel, the station's label printer;
 * afterTransValidate then checks it against the station's label settings. doBusiness loads the
 * referenced orders and order items and sorts the items. For KPOS it groups them by order and
 * parent dish into one print batch; for KDS it builds one label ticket per order and station, with
 * label lines per dish. Both paths first merge duplicate pass items and use the summed quantity as
 * each item's passed quantity.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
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
import com.ralrolia.saas.kds.prod.common.enums.PrintOpportunityEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterKindEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterSourceEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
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

/**
 * @Description: 传菜标签打印单
 */
@Component
public class PassLabelProcessor extends BasePrintProcessor<PassTicketModel> {
    /**
     * Uses the shared logger named PRINT instead of one named after this class; both build loops
     * log their skipped items through it.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");

    /**
     * Spring injects these collaborators. This class never reassigns them, and each one is used by
     * at least one of the hooks below.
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
    private PassTicketItemSort passTicketItemSort;
    @Autowired
    private KdsSettingsService kdsSettingsService;
    @Autowired
    private TicketTransform ticketTransform;


    /**
     * No checks run on the raw request; all validation happens in afterTransValidate on the parsed
     * model.
     */
    @Override
    protected void preTransValidate(TicketPrintRequest request, ParamContext paramContext) {

    }

    @Override
    protected PassTicketModel trans(TicketPrintRequest request, ParamContext paramContext) {
        // request.getData() holds the pass ticket as JSON, and its stationId drives the station
        // lookup that follows.
        PassTicketModel passTicketModel = JsonUtil.parseObject(request.getData(), PassTicketModel.class);
        KdsStationModel stationModel = stationService.queryStationById(passTicketModel.getStationId());
        PrintChannelEnum printChannel = kdsSettingsService.queryPrintChannel();
        //KDS打印，赋值KDS打印机信息 --- KDS打印需要获取KDS打印机信息
        if (ObjectUtil.isNotNull(stationModel) && ObjectUtil.equal(printChannel, PrintChannelEnum.KDS)) {
            // The printer is loaded only when the station exists and the channel is KDS. For any
            // other channel, printerModel keeps whatever the JSON gave it, and afterTransValidate
            // demands a printer only for KDS.
            KdsPrinterModel printerModel = kdsPrinterService
                    .getPrinterById(stationModel.getKitchenStation().getLabelPrinterId());
            passTicketModel.setPrinterModel(printerModel);
        }
        // The station is set even when the lookup found nothing. afterTransValidate reads
        // getStation().getKitchenStation() directly, so it relies on this assignment having
        // happened first.
        passTicketModel.setStation(stationModel);
        passTicketModel.setPrintChannel(printChannel);
        // Fixed to LABEL_TICKET whatever the JSON said. buildPassLabel also uses this type when it
        // builds its ticket key.
        passTicketModel.setTicketType(TicketTypeEnum.LABEL_TICKET);
        return passTicketModel;
    }

    /**
     * Fails with ILLEGAL_BIZ_PARAMETERS unless the model has a station id, at least one pass item,
     * and a kitchen station with label printing switched on. For the KDS channel it also needs a
     * label-kind printer and a station whose printerSource is the KDS code.
     */
    @Override
    protected void afterTransValidate(PassTicketModel passTicketModel, ParamContext paramContext) {
        AssertUtil.isNotNull(passTicketModel, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜标签】传菜标签打印模型数据为空");
        AssertUtil.isNotNull(passTicketModel.getStationId(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜标签】传菜站点id为空");
        AssertUtil.isNotEmpty(passTicketModel.getPassTicketItemModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜标签】传菜标签打印数据为空");
        AssertUtil.isNotNull(passTicketModel.getStation().getKitchenStation(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜标签】后厨屏显信息为空");
        AssertUtil.isTrue(YesOrNoEnum.isTrue(passTicketModel.getStation().getKitchenStation().getLabelPrintFlag()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜标签】站点未开启传菜单打印");
        // Timing is checked in one direction only. When the station prints at DISH_FINISH, the
        // request must be marked finishFulfill; with any other opportunity setting, requests are
        // accepted either way.
        boolean printByFinish = StringUtil.equals(passTicketModel.getStation().getKitchenStation().getLabelPrintOpportunity(), PrintOpportunityEnum.DISH_FINISH.getCode());
        if (printByFinish) {
            AssertUtil.isTrue(printByFinish == passTicketModel.isFinishFulfill(), "【传菜标签】票据打印时机与设置不符");
        }
        if (ObjectUtil.equal(passTicketModel.getPrintChannel(), PrintChannelEnum.KDS)) {
            AssertUtil.isNotNull(passTicketModel.getPrinterModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜标签】打印机信息为空");
            AssertUtil.isTrue(PrinterKindEnum.LABEL.getCode() == passTicketModel.getPrinterModel().getPrinterKind(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜标签】关联打印机非标签打印机");
            AssertUtil.isTrue(StringUtil.equals(passTicketModel.getStation().getPrinterSource(), PrinterSourceEnum.KDS.getCode()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜标签】打印机来源为非KDS");
        }
    }

    /**
     * Returns null, so this processor gives no lock keys for a print request.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(TicketPrintRequest request, ParamContext paramContext) {
        return null;
    }

    /**
     * Works out everything both channels need from the pass items, then picks a path by print
     * channel. Channels other than KPOS and KDS fall to default and print nothing, yet the method
     * still returns TRUE.
     */
    @Override
    protected Boolean doBusiness(PassTicketModel passTicketModel, ParamContext paramContext) {
        //查询子单Id
        List<String> kitchenOrderItemIds = getPassKitchenOrderItemIds(passTicketModel.getPassTicketItemModel());
        //查询订单Id（orderId集合）
        List<String> orderIds = getPassOrderIds(passTicketModel.getPassTicketItemModel());
        //查询orders
        List<CompleteOrderModel> completeOrderModels = orderService.queryOrdersFromCacheAndCopy(orderIds);
        //查询orderitem
        List<OrderItemModel> orderItemModels = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrderModels, kitchenOrderItemIds);
        //获取套餐父菜
        List<OrderItemModel> comboItemModels = CompleteOrderHelper
                .getOrderItemsByOrderItemIds(completeOrderModels, orderItemService.getOrderItemParentIds(orderItemModels));
        //多人餐主菜
        List<OrderItemModel> multiMainItemModels = CompleteOrderHelper
                .getOrderItemsByOrderItemIds(completeOrderModels, orderItemService.getMultiOrderItemMainOrderIds(orderItemModels));
        //多人餐主菜map
        Map<String, OrderItemModel> multiMainOrderMap = orderItemService.getMapByOrderItemId(multiMainItemModels);
        //套餐map
        Map<String, OrderItemModel> mapComboItemModel = orderItemService.getMapByOrderItemId(comboItemModels);
        //orders
        Map<String, OrderModel> mapOrder = OrderHelper.getCompleteOrderMapById(completeOrderModels);
        // Both order maps come from the same order list. mapOrder holds the OrderModel views used
        // to group and label items. mapCompleteOrder holds the full orders used to find the valid
        // join items of a join-main dish.
        Map<String, CompleteOrderModel> mapCompleteOrder = CompleteOrderHelper.getCompleteOrderMapById(completeOrderModels);
        //排序
        passTicketItemSort.sort(orderItemModels);
        //按打印渠道处理
        switch (passTicketModel.getPrintChannel()) {
            // Sorting runs before this switch, so both builders walk orderItemModels, and append
            // children and label lines, in the sorted order.
            case KPOS:
                printVimKPOS(mapCompleteOrder, passTicketModel, mapOrder, orderItemModels, mapComboItemModel, multiMainOrderMap);
                break;
            case KDS:
                buildAndSendLabelToKds(mapCompleteOrder, passTicketModel, mapOrder, orderItemModels, mapComboItemModel, multiMainOrderMap);
                break;
            default:
                break;
        }
        return Boolean.TRUE;
    }

    /**
     * Sends one KPOS batch when buildBatchPrintModel found at least one order. A null batch means
     * nothing can be printed, and the print call is skipped.
     */
    private void printVimKPOS(
            Map<String, CompleteOrderModel> mapCompleteOrder,
            PassTicketModel passTicketModel,
            Map<String, OrderModel> mapOrder,
            List<OrderItemModel> orderItemModels,
            Map<String, OrderItemModel> mapComboItemModel,
            Map<String, OrderItemModel> multiMainOrderMap) {
        BatchPrintModel batchPrintModel = buildBatchPrintModel(mapCompleteOrder, passTicketModel, mapOrder, orderItemModels, mapComboItemModel, multiMainOrderMap);
        if (ObjectUtil.isNotNull(batchPrintModel)) {
            printService.kposPrintTicket(batchPrintModel);
        }

    }

    /**
     * Groups the sorted items into one PrintOrderModel per order and, inside it, one
     * PrintOrderItemModel per top-level dish, then wraps all orders in a single ticket and batch.
     * For example, combo C with children A and B gives one entry whose orderItemModel is C and
     * whose subItemList is [A, B].
     */
    private BatchPrintModel buildBatchPrintModel(Map<String, CompleteOrderModel> mapCompleteOrder,
                                                 PassTicketModel passTicketModel,
                                                 Map<String, OrderModel> mapOrder,
                                                 List<OrderItemModel> orderItemModels,
                                                 Map<String, OrderItemModel> mapComboItemModel,
                                                 Map<String, OrderItemModel> multiMainOrderMap) {
        //构建传菜对象
        Map<String, PrintPassItemModel> mapPassItemModel = buildPassItemModel(passTicketModel.getPassTicketItemModel());
        //构建标签打印列表
        Map<String, PrintOrderModel> mapPrintOrder = new HashMap<>();
        Map<String, PrintOrderItemModel> mapPrintOrderItem = new HashMap<>();
        for (OrderItemModel orderItemModel : orderItemModels) {
            // mapPassItemModel is keyed by kitchen order item id but looked up here with the order
            // item's id. The two ids must match for the passed quantity to be found.
            PrintPassItemModel passItem = mapPassItemModel.get(orderItemModel.getId());
            //KDS子单，查询订单号，构建printOrder
            OrderModel orderModel = mapOrder.get(orderItemModel.getKitchenOrderId());
            // Items whose kitchen order is not among the loaded orders are logged and left out of
            // the batch.
            if (ObjectUtil.isNull(orderModel)) {
                LoggerUtil.info(LOGGER, "【标签打印】订单数据为空，skuName:{0},skuId:{1}",
                        orderItemModel.getSpuName(), orderItemModel.getSkuId());
                continue;
            }
            // mapPrintOrder is keyed by the OrderModel id. The first item of an order creates its
            // PrintOrderModel, and later items of that order reuse it.
            PrintOrderModel printOrderModel = mapPrintOrder.get(orderModel.getId());
            if (ObjectUtil.isNull(printOrderModel)) {
                printOrderModel = ticketTransform.buildPrintOrderModel(orderModel);
                mapPrintOrder.put(orderModel.getId(), printOrderModel);
            }
            //查询对应套餐/多人餐主菜orderitem，分组添加至printorderitem
            OrderItemModel parentItem = mapComboItemModel.get(orderItemModel.getParentId());
            // A multi-eating joined item is grouped under its main item even when it also has a
            // combo parent, because this assignment replaces the combo lookup.
            if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())) {
                parentItem = multiMainOrderMap.get(orderItemModel.getMainOrderItemId());
            }

            // The key is the parent's id for child items and the item's own id otherwise, so every
            // child of the same parent lands in one entry. mapPrintOrderItem spans all orders in
            // the batch.
            String orderItemKey = ObjectUtil.isNotNull(parentItem) ? parentItem.getId() : orderItemModel.getId();
            PrintOrderItemModel printOrderItemModel = mapPrintOrderItem.get(orderItemKey);
            if (ObjectUtil.isNull(printOrderItemModel)) {
                printOrderItemModel = new PrintOrderItemModel();
                printOrderModel.getOrderItemList().add(printOrderItemModel);
                mapPrintOrderItem.put(orderItemKey, printOrderItemModel);
            }
            //赋值数量
            orderItemModel.setItemNum(passItem.getStrokeNum());
            //套餐/多人餐主菜组装子菜/加入菜（若为套餐/多人餐子菜/加入菜则不进行以下逻辑）
            if (ObjectUtil.isNotNull(parentItem)) {
                // The child's itemNum has just been replaced by its passed quantity. Under a combo
                // parent the child goes to subItemList, and under a multi-eating main it goes to
                // joinItemList. Under any other parent it is added to neither list, but the entry
                // still points at the parent.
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
                // Set for every child, so the entry shows the parent dish. The continue keeps the
                // child itself from becoming the entry's orderItemModel.
                printOrderItemModel.setOrderItemModel(parentItem);
                continue;
            }

            // Reached only for items without a resolved parent, which print as their own entry.
            printOrderItemModel.setOrderItemModel(orderItemModel);
            //一人一菜主菜寻找对应的加入子菜完组
            if (OrderItemHelper.isJoinMain(orderItemModel.getJoinItemType())) {
                // For a one-person join main, the valid join items found under this item's
                // orderItemId in its complete order are attached, so they travel with the main
                // dish.
                orderItemModel.setJoinItems(CompleteOrderHelper.queryValidJoinItemByMainItemIds(mapCompleteOrder.get(orderModel.getId()),
                        Collections.singletonList(orderItemModel.getOrderItemId())));
            }
        }
        // If every item was skipped for lack of an order, null is returned and printVimKPOS sends
        // nothing.
        if (CollectionUtil.isEmpty(mapPrintOrder.values())) {
            LoggerUtil.info(LOGGER, "【传菜单标签】订单数据为空");
            return null;
        }
        //构建标签打印单
        PrintTicketModel printTicketModel = ticketTransform.buildPrintTicketModel(null, null);
        // Code printing is switched off on this ticket, which is built from two null arguments and
        // then receives all grouped orders.
        printTicketModel.setPrintCodeFlag(YesOrNoEnum.N);
        // mapPrintOrder is a HashMap, so orders follow its iteration order rather than the sorted
        // item order.
        printTicketModel.setOrderList(ListUtil.toList(mapPrintOrder.values()));
        //构建打印远程请求
        BatchPrintModel batchPrintModel = ticketTransform.buildBatchPrintModel(passTicketModel);
        batchPrintModel.setPrintTicketModelList(ListUtil.toList(printTicketModel));
        return batchPrintModel;
    }


    /**
     * Builds KDS label tickets for all sorted items and hands them to printService in one
     * printTicket call. Unlike the KPOS path, it leaves itemNum as it is and does not nest
     * children under parents. Each item gets its own label lines on its order's ticket, followed
     * by lines for any attached join items.
     */
    private void buildAndSendLabelToKds(Map<String, CompleteOrderModel> mapCompleteOrder, PassTicketModel passTicketModel,
                                        Map<String, OrderModel> mapOrder,
                                        List<OrderItemModel> orderItemModels,
                                        Map<String, OrderItemModel> mapComboItemModel,
                                        Map<String, OrderItemModel> multiMainOrderMap) {
        KdsStationModel stationModel = passTicketModel.getStation();
        KdsPrinterModel printerModel = passTicketModel.getPrinterModel();
        // Merge mode is on only when the station's labelMergeDishFlag equals the Y code.
        // buildLabelItemModel then prints one line per dish instead of one line per unit.
        Boolean mergeDishFlag = StringUtil.equals
                (stationModel.getKitchenStation().getLabelMergeDishFlag(), YesOrNoEnum.Y.getCode());
        //传菜项，构建成对象
        Map<String, PrintPassItemModel> mapPassItemModel = buildPassItemModel(passTicketModel.getPassTicketItemModel());
        //构建传菜标签对象
        TicketResultModel ticketResult = new TicketResultModel();

        // ticketResult collects every ticket built in this loop and indexes them by order and
        // station through buildPassLabel, so items of the same order share one ticket.
        for (OrderItemModel orderItemModel : orderItemModels) {
            PrintPassItemModel passItem = mapPassItemModel.get(orderItemModel.getId());

            //KDS子单，查询订单号，构建passlabel
            OrderModel orderModel = mapOrder.get(orderItemModel.getKitchenOrderId());
            if (ObjectUtil.isNull(orderModel)) {
                LoggerUtil.info(LOGGER, "【标签打印】订单数据为空，skuName:{0},skuId:{1}",
                        orderItemModel.getSpuName(), orderItemModel.getSkuId());
                continue;
            }

            //套餐父菜
            OrderItemModel comboItem = mapComboItemModel.get(orderItemModel.getParentId());
            //是否套餐菜属性
            boolean isComboItem = ObjectUtil.isNotNull(comboItem) && orderItemService.isCombo(comboItem);
            //一人一菜完组
            if (OrderItemHelper.isJoinMain(orderItemModel.getJoinItemType())) {
                // Join items are attached here so that buildJoinsLabelItemModel can print them
                // right after their main dish. For items that are not join mains, the join list is
                // left as it was on the model.
                orderItemModel.setJoinItems(CompleteOrderHelper.queryValidJoinItemByMainItemIds(mapCompleteOrder.get(orderModel.getId()),
                        Collections.singletonList(orderItemModel.getOrderItemId())));
            }
            if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())) {
                // The joined item keeps a reference to its multi-eating main dish. That reference
                // is null when the main is not among the loaded items.
                orderItemModel.setJoinParentItem(multiMainOrderMap.get(orderItemModel.getMainOrderItemId()));
            }
            //订单对应票据
            KdsTicketModel kdsTicketModel = buildPassLabel(stationModel, printerModel, orderModel, ticketResult);
            //传菜标签子项
            buildLabelItemModel(orderModel, comboItem, orderItemModel, passItem.getStrokeNum(), mergeDishFlag, isComboItem, kdsTicketModel);
            //寻找对应的加入子菜完组
            buildJoinsLabelItemModel(orderModel, orderItemModel.getJoinItems(), mergeDishFlag, kdsTicketModel);
        }
        //打印任务
        printService.printTicket(ticketResult.getKdsTicketModels());
    }

    /**
     * 打印一人一菜完组
     *
     * @param orderModel
     * @param joinItems
     * @param mergeDishFlag
     * @param kdsTicketModel
     */
    private void buildJoinsLabelItemModel(OrderModel orderModel, List<OrderItemModel> joinItems, boolean mergeDishFlag, KdsTicketModel kdsTicketModel) {
        // A main with no join items gets no extra lines.
        if (CollectionUtil.isEmpty(joinItems)) {
            return;
        }

        for (OrderItemModel joinItem : joinItems) {
            // Join items print with their own itemNum rather than a passed quantity, with no combo
            // parent and with combo display off.
            buildLabelItemModel(orderModel, null, joinItem, joinItem.getItemNum(), mergeDishFlag, false, kdsTicketModel);
        }
    }

    /**
     * Returns the ticket for this order and station, creating and registering it on first use. The
     * key is the LABEL_TICKET code, the order's orderId and the station id, joined by underscores.
     * For orderId O1 at station S1, every item of O1 reuses the ticket stored under that key.
     */
    private KdsTicketModel buildPassLabel(KdsStationModel stationModel,
                                          KdsPrinterModel printer,
                                          OrderModel orderModel,
                                          TicketResultModel ticketResultModel) {
        StringBuffer ticketByOrderKey = new StringBuffer(TicketTypeEnum.LABEL_TICKET.getCode());
        ticketByOrderKey.append("_").append(orderModel.getOrderId());
        ticketByOrderKey.append("_").append(stationModel.getId());

        KdsTicketModel kdsTicketModel = ticketResultModel.getMapTicketByOrder().get(ticketByOrderKey.toString());
        // A new ticket is added both to the result's ticket list and to the lookup map, so later
        // items of the same order find it instead of creating another.
        if (ObjectUtil.isEmpty(kdsTicketModel)) {
            //构建kds票据对象
            kdsTicketModel = buildKdsTicketModel(printer, orderModel, TicketTypeEnum.LABEL_TICKET);
            //添加kds票据
            ticketResultModel.addTicketModels(kdsTicketModel);
            ticketResultModel.putTicketByOrder(ticketByOrderKey.toString(), kdsTicketModel);
        }
        return kdsTicketModel;
    }

    /**
     * Indexes pass items by kitchen order item id and sums strokeNum for duplicates: two entries
     * for K1 with 2 and 3 give one entry with 5. The sum is written into the first request item
     * itself, so the request's pass item list changes too.
     */
    private Map<String, PrintPassItemModel> buildPassItemModel(List<PrintPassItemModel> passItemModels) {
        Map<String, PrintPassItemModel> mapPassItemModel = new HashMap<>();
        for (PrintPassItemModel passItemModel : passItemModels) {
            PrintPassItemModel srcPassItemMode = mapPassItemModel.get(passItemModel.getKitchenOrderItemId());
            if (ObjectUtil.isNull(srcPassItemMode)) {
                mapPassItemModel.put(passItemModel.getKitchenOrderItemId(), passItemModel);
            } else {
                srcPassItemMode.setStrokeNum(srcPassItemMode.getStrokeNum().add(passItemModel.getStrokeNum()));
            }
        }
        return mapPassItemModel;
    }

    /**
     * 构建传菜标签打印项
     *
     * @param orderModel
     * @param orderItemModel
     * @param strokeNum
     * @param mergeDishFlag
     */
    private void buildLabelItemModel(OrderModel orderModel,
                                     OrderItemModel comboItem,
                                     OrderItemModel orderItemModel,
                                     BigDecimal strokeNum,
                                     boolean mergeDishFlag,
                                     boolean isComboItem,
                                     KdsTicketModel kdsTicketModel) {
        //是否小数点
        boolean isDecimalDish = BooleanUtil.isFalse(NumberUtil.isIntegerValue(orderItemModel.getItemNum()));
        //是否称重
        boolean weightDish = OrderItemHelper.isWeighDish(orderItemModel.getWeighDishFlag());
        //不混单打印且非小数、非称重菜，需按出品数打印
        if (!mergeDishFlag && !isDecimalDish && !weightDish) {
            //按出品数打印子票据
            for (int i = 0; i < strokeNum.intValue(); i++) {
                // Unit mode applies only when merging is off, the item's own itemNum (not
                // strokeNum) is a whole number, and the dish is not weighed. The loop then adds
                // strokeNum.intValue() lines of quantity one, so strokeNum 3 gives three labels
                // and strokeNum 0 gives none.
                KdsTicketItemModel kdsTicketItemModel = buildPassDishLabel(orderModel, comboItem, orderItemModel, BigDecimal.ONE, isComboItem);
                kdsTicketModel.getTicketItemModels().add(kdsTicketItemModel);
            }
        } else {
            // Merged, fractional or weighed dishes get a single line carrying the whole strokeNum,
            // such as 1.5 for a weighed dish.
            KdsTicketItemModel kdsTicketItemModel = buildPassDishLabel(orderModel, comboItem, orderItemModel, strokeNum, isComboItem);
            kdsTicketModel.getTicketItemModels().add(kdsTicketItemModel);
        }
    }

    /**
     * 获取传菜子订单项
     *
     * @param passItems 传菜子订单项
     * @return
     */
    private List<String> getPassKitchenOrderItemIds(List<PrintPassItemModel> passItems) {
        // A HashSet drops duplicate ids, so the list holds each kitchen order item id once, in no
        // set order.
        Set<String> kitchenOrderItemIds = new HashSet<>();
        for (PrintPassItemModel passItem : passItems) {
            kitchenOrderItemIds.add(passItem.getKitchenOrderItemId());
        }
        return ListUtil.toList(kitchenOrderItemIds);
    }

    /**
     * 获取传菜订单Ids
     *
     * @param passItems
     * @return
     */
    private List<String> getPassOrderIds(List<PrintPassItemModel> passItems) {
        // Collects distinct order ids so that each order is loaded once.
        Set<String> orderIds = new HashSet<>();
        for (PrintPassItemModel passItem : passItems) {
            orderIds.add(passItem.getOrderId());
        }
        return ListUtil.toList(orderIds);
    }

    /**
     * 构建传菜单项
     *
     * @param orderModel     子订单model
     * @param orderItemModel 子订单菜品model
     * @param passNum        传菜数量
     * @param isShowCombo    是否显示套餐
     * @return
     */
    private KdsTicketItemModel buildPassDishLabel(OrderModel orderModel, OrderItemModel comboItem,
                                                  OrderItemModel orderItemModel, BigDecimal passNum, boolean isShowCombo) {
        // Combines attach properties, added spice and packing box into one extra-info string for
        // the label.
        String addSpiceAttach = buildDishExtraInfo(orderItemModel.getAttachProp(), orderItemModel.getAddSpice(),
                orderItemModel.getPackingBox());
        String memo = orderItemModel.getRemark();
        // The combo parent's remark is merged into the memo only when combo display is on. It is
        // on only for combo children whose parent was found, and join items always pass false.
        if (isShowCombo) {
            memo = formatItemRemark(comboItem.getRemark(), memo, isShowCombo);
        }
        // The memo is then formatted together with the order remark and the item's batch note.
        memo = StringFormatHelper.formatRemark(memo, orderModel.getRemark(), orderItemModel.getBatchNote());
        KdsTicketItemModel kdsTicketItemModel = buildTicketItem(orderItemModel.getOrderUserName(), getTicketItemName(
                orderItemModel), orderItemModel.getUnitName(), passNum, addSpiceAttach, memo);
        // Spice and practice are also set as separate fields, besides being part of the extra-info
        // text.
        kdsTicketItemModel.setAddSpice(orderItemModel.getAddSpice());
        kdsTicketItemModel.setPractice(orderItemModel.getAttachProp());
        return kdsTicketItemModel;
    }

    /**
     * Returns null, so this processor publishes no events.
     */
    @Override
    public List<EventMessage> event(PassTicketModel passTicketModel, ParamContext paramContext) {
        return null;
    }
}
