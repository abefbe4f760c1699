/*
 * Prints pass tickets for dishes being handed from one kitchen station to the next while
 * fulfilment is under way. A request's JSON data is parsed into a PassTicketModel and enriched
 * with the station, the print channel, and either the station's printer or all accounts. That
 * model is then checked against the station's kitchen settings. doBusiness loads the orders behind
 * the passed items, resolves their combo parents and multi-eating main items, sorts the items, and
 * hands everything to one of two builders chosen by channel. The KPOS path groups items into a
 * BatchPrintModel by next station, users, order and parent item. The KDS path builds
 * KdsTicketModel objects plus fulfil-code records, then stores and prints them in one transaction
 * callback.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.constants.ExtraKey;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.generator.FulfillBarCodeGenerator;
import com.ralrolia.saas.kds.base.helper.BigDecimalHelper;
import com.ralrolia.saas.kds.base.helper.StringFormatHelper;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.facade.print.request.TicketPrintRequest;
import com.ralrolia.saas.kds.helper.AccountHelper;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.basic.AccountModel;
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
import com.ralrolia.saas.kds.prod.common.enums.PrinterStyleEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.PrintModeEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.AccountService;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeRelService;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeService;
import com.ralrolia.saas.kds.service.printer.PrintService;
import com.ralrolia.saas.kds.service.setting.KdsPrinterService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.transform.ticket.TicketTransform;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * trans builds the model that afterTransValidate checks and doBusiness consumes; the class keeps
 * no per-request state in fields, so each call builds its own maps and result objects.
 */
@Component
public class FulfillingPassTicketProcessor extends BasePrintProcessor<PassTicketModel> {

    /**
     * Writes to the logger named PRINT; the skip messages in both builders go here at info level,
     * so an item missing from a printed ticket can be traced by its name or ids.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");

    /**
     * Supplies the transaction template that wraps the KDS-path inserts and print call.
     */
    @Autowired
    private KdsDaoFactory kdsDaoFactory;
    @Autowired
    private FulfillCodeRelService fulfillCodeRelService;
    /**
     * Inserts the fulfil-code records built for KDS tickets, paired with fulfillCodeRelService
     * inside the same transaction callback.
     */
    @Autowired
    private FulfillCodeService fulfillCodeService;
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
    /**
     * Its sort is called for its effect on the order item list before either builder walks it,
     * which fixes the sequence of tickets and rows.
     */
    @Autowired
    private PassTicketItemSort passTicketItemSort;
    @Autowired
    private KdsSettingsService kdsSettingsService;
    @Autowired
    private TicketTransform ticketTransform;
    @Autowired
    private OrderItemTransform orderItemTransform;
    @Autowired
    private AccountService accountService;

    /**
     * Performs no checks before trans; every validation happens on the parsed model in
     * afterTransValidate.
     */
    @Override
    protected void preTransValidate(TicketPrintRequest request, ParamContext paramContext) {
    }

    @Override
    protected PassTicketModel trans(TicketPrintRequest request, ParamContext paramContext) {
        // Request data is JSON, and the pass items, operator name and finish flag come from it;
        // ticket type, station and channel are always set below, while the printer or the accounts
        // are set only for their channel.
        PassTicketModel passTicketModel = JsonUtil.parseObject(request.getData(), PassTicketModel.class);
        // A missing station is not rejected here: stationModel stays null, both lookups below are
        // skipped, and afterTransValidate then fails on the null station.
        KdsStationModel stationModel = stationService.queryStationById(passTicketModel.getStationId());
        // The channel is a store-level setting, not part of the request, so it decides both which
        // extra data is loaded here and which builder doBusiness calls.
        PrintChannelEnum printChannel = kdsSettingsService.queryPrintChannel();
        if (ObjectUtil.isNotNull(stationModel)
                && ObjectUtil.equal(printChannel, PrintChannelEnum.KDS)) {
            // Only the KDS channel prints through the station's own printer, so only then is that
            // printer loaded; afterTransValidate requires it to be a ticket printer.
            KdsPrinterModel printerModel = kdsPrinterService.getPrinterById(stationModel.getPrinterId());
            passTicketModel.setPrinterModel(printerModel);
        }
        if (ObjectUtil.isNotNull(stationModel)
                && ObjectUtil.equal(printChannel, PrintChannelEnum.KPOS)) {
            // The KPOS builder puts current and next user names into its ticket keys, so every
            // account is loaded for the id lookups it does.
            passTicketModel.setAccountModels(accountService.queryAll());
        }
        // Type is fixed to the fulfilling pass ticket regardless of the request data.
        passTicketModel.setTicketType(TicketTypeEnum.FULFILLING_PASS_TICKET);
        passTicketModel.setStation(stationModel);
        passTicketModel.setPrintChannel(printChannel);
        return passTicketModel;
    }

    @Override
    protected void afterTransValidate(PassTicketModel passTicketModel, ParamContext paramContext) {
        // Checks run in this order so that each getter chain is non-null before it is used: model,
        // station, pass items, then the station's kitchen settings and its pass-print flag.
        AssertUtil.isNotNull(passTicketModel, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】传菜单打印模型数据为空");
        AssertUtil.isNotNull(passTicketModel.getStation(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】传菜站点为空");
        AssertUtil.isNotEmpty(passTicketModel.getPassTicketItemModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】传菜单打印数据为空");
        AssertUtil.isNotNull(passTicketModel.getStation().getKitchenStation(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】后厨屏显信息为空");
        AssertUtil.isTrue(YesOrNoEnum.isTrue(passTicketModel.getStation().getKitchenStation().getPrintPassFlag()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】站点未开启传菜单打印");

        // The ticket's moment must match the station setting: with DISH_FINISH configured, only
        // requests whose finishFulfill flag is true pass; with any other setting, only requests
        // with false pass.
        boolean printByFinish = StringUtil.equals(passTicketModel.getStation().getKitchenStation().getPrintOpportunity(), PrintOpportunityEnum.DISH_FINISH.getCode());
        AssertUtil.isTrue(printByFinish == passTicketModel.isFinishFulfill(), "【传菜单】票据打印时机与设置不符");
        // Printer checks apply only to the KDS channel; the KPOS path prints without a station
        // printer, so printerModel may be null there.
        if (ObjectUtil.equal(passTicketModel.getPrintChannel(), PrintChannelEnum.KDS)) {
            AssertUtil.isNotNull(passTicketModel.getPrinterModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】打印机信息为空");
            AssertUtil.isTrue(PrinterKindEnum.TICKET.getCode() == passTicketModel.getPrinterModel().getPrinterKind(),
                    CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】关联打印机未非票据打印机");
            AssertUtil.isTrue(StringUtil.equals(passTicketModel.getStation().getPrinterSource(), PrinterSourceEnum.KDS.getCode()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】打印机来源为非KDS");
            AssertUtil.isTrue(StringUtil.equals(passTicketModel.getStation().getPrinterSource(), PrinterSourceEnum.KDS.getCode()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】打印机来源为非KDS");
        }
    }

    /**
     * Returns TRUE once the switch has run, including when the channel matches neither case and
     * nothing is printed.
     */
    @Override
    protected Boolean doBusiness(PassTicketModel passTicketModel, ParamContext paramContext) {
        // Both id lists are de-duplicated through sets, so several pass items for the same kitchen
        // order item or order lead to one id each.
        List<String> kitchenOrderItemIds = getPassKitchenOrderItemIds(passTicketModel.getPassTicketItemModel());
        List<String> orderIds = getPassOrderIds(passTicketModel.getPassTicketItemModel());
        // 获取对象数据
        List<CompleteOrderModel> completeOrderModels = orderService.queryOrdersFromCacheAndCopy(orderIds);
        // Only order items found in the loaded orders are printed; the pass item models themselves
        // are used later only for counts, users and next stations.
        List<OrderItemModel> orderItemModels = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrderModels, kitchenOrderItemIds);
        // Parents of the passed items are resolved so combo children can be shown under their
        // combo row.
        List<OrderItemModel> comboItemModels = CompleteOrderHelper.getOrderItemsByOrderItemIds(completeOrderModels, orderItemService.getOrderItemParentIds(orderItemModels));
        // Main items of multi-eating joined items are resolved the same way; the map below is
        // keyed by order item id, matching the getMainOrderItemId lookups in both builders.
        List<OrderItemModel> multiMainItemModels = CompleteOrderHelper.getOrderItemsByOrderItemIds(completeOrderModels, orderItemService.getMultiOrderItemMainOrderIds(orderItemModels));
        Map<String, OrderItemModel> multiMainOrderMap = orderItemService.getMapByOrderItemId(multiMainItemModels);

        // 本次传送菜品加工信息转换
        Map<String, OrderItemModel> mapComboItemModel = orderItemService.getMapByOrderItemId(comboItemModels);
        // mapOrder is looked up by each item's kitchen order id, and mapCompleteOrder by the order
        // model's id when join items are fetched.
        Map<String, OrderModel> mapOrder = OrderHelper.getCompleteOrderMapById(completeOrderModels);
        Map<String, CompleteOrderModel> mapCompleteOrder = CompleteOrderHelper.getCompleteOrderMapById(completeOrderModels);

        // All kitchen stations are loaded so each pass entry's next station id can be resolved; a
        // next station that is not a kitchen station is absent from this map, and that pass is
        // skipped.
        List<KdsStationModel> kitchenStationModels = stationService.queryStationList(ListUtil.toList(StationTypeEnum.KITCHEN.getCode()));
        Map<Long, KdsStationModel> mapStation = stationService.getMapById(kitchenStationModels);
        // Sorting happens once, before the channel split, so both builders walk the items in the
        // same sequence.
        passTicketItemSort.sort(orderItemModels);
        switch (passTicketModel.getPrintChannel()) {
            case KPOS:
                printVimKPOS(mapCompleteOrder, passTicketModel, mapOrder, orderItemModels, mapComboItemModel,
                        mapStation, multiMainOrderMap);
                break;
            case KDS:
                printVimKds(mapCompleteOrder, passTicketModel, mapOrder, orderItemModels, mapComboItemModel,
                        mapStation, multiMainOrderMap);
                break;
            default:
                break;
        }
        return Boolean.TRUE;
    }

    /**
     * Builds the grouped KPOS batch and sends it only when at least one ticket group was produced,
     * so a pass whose items were all skipped prints nothing.
     */
    private void printVimKPOS(Map<String, CompleteOrderModel> mapCompleteOrder,
                              PassTicketModel passTicketModel,
                              Map<String, OrderModel> mapOrder,
                              List<OrderItemModel> orderItemModels,
                              Map<String, OrderItemModel> mapComboItemModel,
                              Map<Long, KdsStationModel> mapStation,
                              Map<String, OrderItemModel> multiMainOrderMap) {
        BatchPrintModel batchPrintModel = buildKposBatchPrintModel(mapCompleteOrder,
                passTicketModel,
                mapOrder,
                orderItemModels,
                mapComboItemModel,
                mapStation,
                multiMainOrderMap);

        if (ObjectUtil.isNotNull(batchPrintModel) &&
                CollectionUtil.isNotEmpty(batchPrintModel.getPrintTicketModelList())) {
            printService.kposPrintTicket(batchPrintModel);
        }
    }

    /**
     * Builds tickets and fulfil-code records, then stores the codes and their relations and prints
     * inside one transaction template call, so the inserts and the print request are grouped
     * rather than run separately.
     */
    private void printVimKds(Map<String, CompleteOrderModel> mapCompleteOrder,
                             PassTicketModel passTicketModel,
                             Map<String, OrderModel> mapOrder,
                             List<OrderItemModel> orderItemModels,
                             Map<String, OrderItemModel> mapComboItemModel,
                             Map<Long, KdsStationModel> mapStation,
                             Map<String, OrderItemModel> multiMainOrderMap) {
        //传送单 模型
        final TicketResultModel ticketResult = buildFulfillingPassTickets(mapCompleteOrder,
                passTicketModel,
                mapOrder,
                orderItemModels,
                mapComboItemModel,
                mapStation,
                multiMainOrderMap);

        kdsDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {
                // Codes are inserted before their relation rows, and tickets are printed last
                // within the same callback.
                fulfillCodeService.batchInsert(ticketResult.getFulfillCodeModels());
                fulfillCodeRelService.batchInsert(ticketResult.getFulfillCodeRelModels());
                printService.printTicket(ticketResult.getKdsTicketModels());
                return Boolean.TRUE;
            }
        });
    }

    /**
     * Walks every sorted order item and each of its pass entries, creating or reusing one
     * KdsTicketModel per pass and attaching a row for the item; all tickets, rows and code records
     * collect in the returned TicketResultModel.
     */
    private TicketResultModel buildFulfillingPassTickets(Map<String, CompleteOrderModel> mapCompleteOrder,
                                                         PassTicketModel passTicketModel,
                                                         Map<String, OrderModel> mapOrder,
                                                         List<OrderItemModel> orderItemModels,
                                                         Map<String, OrderItemModel> mapComboItemModel,
                                                         Map<Long, KdsStationModel> mapStation,
                                                         Map<String, OrderItemModel> multiMainOrderMap) {
        KdsStationModel stationModel = passTicketModel.getStation();
        KdsPrinterModel printerModel = passTicketModel.getPrinterModel();

        // Three station settings steer the layout: combo children grouped under a combo row, only
        // table-changed items printed, and combo rows merged per order.
        Boolean isShowCombo = StringUtil.equals(stationModel.getComboShowFlag(), YesOrNoEnum.Y.getCode());
        Boolean printByTableChange = StringUtil.equals(stationModel.getKitchenStation().getPrintMode(), PrintModeEnum.DISH_CHANGE.getCode());
        Boolean printStyleByOrder = StringUtil.equals(stationModel.getKitchenStation().getPassTicketStyle(), PrinterStyleEnum.ORDER.getCode());
        // Pass entries are nested by order item id and then by a second key, so one order item can
        // yield several passes, each printed separately below.
        Map<String, Map<String, PrintPassItemModel>> mapPassItemModel = ticketTransform.buildPassItemModel(passTicketModel.getPassTicketItemModel());

        TicketResultModel ticketResult = new TicketResultModel();
        for (OrderItemModel orderItemModel : orderItemModels) {
            // In table-change mode an item is printed only if its ext info carries CHANGE_TABLE; a
            // null map counts as unchanged.
            if (printByTableChange) {
                Map<String, String> mapExt = orderItemModel.getExtInfo();
                if (ObjectUtil.isNull(mapExt) || !mapExt.containsKey(ExtraKey.CHANGE_TABLE)) {
                    LoggerUtil.info(LOGGER, "【履约中传菜单打印】[{0}]对应桌台未发生变化，不打印传菜单", orderItemModel.getSpuName());
                    continue;
                }
            }

            // Orders are keyed by the item's kitchen order id; an item whose order was not loaded
            // is logged and skipped rather than failing the whole batch.
            OrderModel orderModel = mapOrder.get(orderItemModel.getKitchenOrderId());
            if (ObjectUtil.isNull(orderModel)) {
                LoggerUtil.info(LOGGER, "【履约中传菜单打印】订单数据为空，skuName:{0},skuId:{1}", orderItemModel.getSpuName(), orderItemModel.getSkuId());
                continue;
            }
            // Each pass entry recorded for this item becomes its own row, counted by that entry's
            // stroke number.
            List<PrintPassItemModel> passItems = ListUtil.toList(mapPassItemModel.get(orderItemModel.getId()).values());
            for (PrintPassItemModel passItem : passItems) {
                // A pass whose next station is not among the kitchen stations is logged and
                // skipped, while the item's other passes still print.
                KdsStationModel nextStation = mapStation.get(passItem.getNextStationId());
                if (ObjectUtil.isNull(nextStation)) {
                    LoggerUtil.info(LOGGER, "【履约中传菜单打印】下一个履约站点为空，orderItemId:{0},nextStationId:{1}", orderItemModel.getOrderItemId(), passItem.getNextStationId());
                    continue;
                }
                // isComboItem needs both a loaded parent and that parent being a combo; a parent
                // that is not a combo leaves the item printed as a plain dish.
                OrderItemModel comboItem = mapComboItemModel.get(orderItemModel.getParentId());
                boolean isComboItem = ObjectUtil.isNotNull(comboItem) && orderItemService.isCombo(comboItem);
                // 加菜嵌套，菜品信息组装
                if (OrderItemHelper.isJoinMain(orderItemModel.getJoinItemType())) {
                    // Join items and the join parent are set on orderItemModel itself before the
                    // row is built, because buildPassDishTicket and the multi-eating joined branch
                    // read them back from the item; they are set again for every pass entry.
                    orderItemModel.setJoinItems(CompleteOrderHelper.queryValidJoinItemByMainItemIds(mapCompleteOrder.get(orderModel.getId()),
                            Collections.singletonList(orderItemModel.getOrderItemId())));
                }
                // A multi-eating joined item gets its main item attached from multiMainOrderMap; a
                // main that was not loaded stores null.
                if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())) {
                    orderItemModel.setJoinParentItem(multiMainOrderMap.get(orderItemModel.getMainOrderItemId()));
                }
                // The ticket is fetched or created for this order and next station before rows are
                // added, so the code record and the row attach to the ticket actually being
                // printed.
                KdsTicketModel kdsTicketModel = buildPassTicket(stationModel, nextStation, printerModel, orderModel, ticketResult, passTicketModel);
                // A fulfil-code record is built only when the station prints codes, which is also
                // the only case in which buildPassTicket gives the ticket a barcode.
                if (stationModel.getKitchenStation().isPrintFulfillCode()) {
                    buildFulfillCodeRecord(kdsTicketModel, orderItemModel, ticketResult);
                }

                // The row count is the pass entry's stroke number, not the item's total quantity.
                buildTicketItemModel(comboItem, orderItemModel, passItem.getStrokeNum(), printStyleByOrder,
                        isShowCombo, isComboItem, kdsTicketModel, ticketResult, stationModel);
            }
        }

        return ticketResult;
    }

    /**
     * Builds the KPOS batch as a three-level tree of tickets, orders and item rows, using
     * composite string keys so repeated passes to the same destination share one node at each
     * level.
     */
    private BatchPrintModel buildKposBatchPrintModel(Map<String, CompleteOrderModel> mapCompleteOrder,
                                                     PassTicketModel passTicketModel,
                                                     Map<String, OrderModel> mapOrder,
                                                     List<OrderItemModel> orderItemModels,
                                                     Map<String, OrderItemModel> mapComboItemModel,
                                                     Map<Long, KdsStationModel> mapStation,
                                                     Map<String, OrderItemModel> multiMainOrderMap) {
        KdsStationModel stationModel = passTicketModel.getStation();
        Boolean printByTableChange = StringUtil.equals(stationModel.getKitchenStation().getPrintMode(), PrintModeEnum.DISH_CHANGE.getCode());
        Map<String, Map<String, PrintPassItemModel>> mapPassItemModel = ticketTransform.buildPassItemModel(passTicketModel.getPassTicketItemModel());

        // Accounts are indexed by account id; a user id on a pass entry that matches no account
        // leaves that name out of the ticket key.
        Map<String, AccountModel> mapAccountByUserId = AccountHelper.getMapByAccountId(passTicketModel.getAccountModels());
        // The three maps are scoped to this call and hold each level of the tree by its composite
        // key.
        Map<String, PrintTicketModel> mapPrintTicketModel = MapUtil.newHashMap();
        Map<String, PrintOrderModel> mapPrintOrderModel = MapUtil.newHashMap();
        Map<String, PrintOrderItemModel> mapPrintOrderItem = MapUtil.newHashMap();
        for (OrderItemModel orderItemModel : orderItemModels) {
            // Same table-change, missing-order and unknown-next-station filters as the KDS
            // builder, with the same log messages.
            if (printByTableChange) {
                Map<String, String> mapExt = orderItemModel.getExtInfo();
                if (ObjectUtil.isNull(mapExt) || !mapExt.containsKey(ExtraKey.CHANGE_TABLE)) {
                    LoggerUtil.info(LOGGER, "【履约中传菜单打印】[{0}]对应桌台未发生变化，不打印传菜单", orderItemModel.getSpuName());
                    continue;
                }
            }

            OrderModel orderModel = mapOrder.get(orderItemModel.getKitchenOrderId());
            if (ObjectUtil.isNull(orderModel)) {
                LoggerUtil.info(LOGGER, "【履约中传菜单打印】订单数据为空，skuName:{0},skuId:{1}", orderItemModel.getSpuName(), orderItemModel.getSkuId());
                continue;
            }
            List<PrintPassItemModel> passItems = ListUtil.toList(mapPassItemModel.get(orderItemModel.getId()).values());
            for (PrintPassItemModel passItem : passItems) {
                KdsStationModel nextStation = mapStation.get(passItem.getNextStationId());
                if (ObjectUtil.isNull(nextStation)) {
                    LoggerUtil.info(LOGGER, "【履约中传菜单打印】下一个履约站点为空，orderItemId:{0},nextStationId:{1}", orderItemModel.getOrderItemId(), passItem.getNextStationId());
                    continue;
                }

                AccountModel curUser = mapAccountByUserId.get(passItem.getCurUserId());
                AccountModel nextUser = mapAccountByUserId.get(passItem.getNextUserId());
                // The ticket key starts with the next station id and adds the current and next
                // user names when known: for next station 7, current user A and no next user it is
                // 7_A, so passes from different users to one station print on separate tickets.
                StringBuffer mapKey = new StringBuffer(String.valueOf(nextStation.getId()));

                if (ObjectUtil.isNotNull(curUser)) {
                    mapKey.append("_").append(curUser.getName());
                }

                if (ObjectUtil.isNotNull(nextUser)) {
                    mapKey.append("_").append(nextUser.getName());
                }

                //构造传菜信息 PrintTicketModel
                String printTicketModelKey = mapKey.toString();

                // The first pass for a key creates the ticket through the transform; later passes
                // reuse it.
                PrintTicketModel printTicketModel = mapPrintTicketModel.get(printTicketModelKey);
                if (ObjectUtil.isNull(printTicketModel)) {
                    printTicketModel = ticketTransform.buildPrintTicketModel(stationModel, curUser, nextStation, nextUser);
                    mapPrintTicketModel.put(printTicketModelKey, printTicketModel);
                }

                //构造订单信息 PrintOrderModel
                mapKey.append("_").append(orderModel.getId());
                // The order key extends the ticket key with the order id, for example 7_A_O1, so
                // an order appears once per ticket and a new PrintOrderModel is appended to that
                // ticket's order list only on first sight.
                String printOrderModelKey = mapKey.toString();
                PrintOrderModel printOrderModel = mapPrintOrderModel.get(printOrderModelKey);
                if (ObjectUtil.isNull(printOrderModel)) {
                    printOrderModel = ticketTransform.buildPrintOrderModel(orderModel);
                    printTicketModel.getOrderList().add(printOrderModel);
                    mapPrintOrderModel.put(printOrderModelKey, printOrderModel);
                }

                //构造菜单信息和主套餐菜品关系 PrintOrderItemModel
                OrderItemModel parentItem = mapComboItemModel.get(orderItemModel.getParentId());
                // A multi-eating joined item groups under its main item instead of any combo
                // parent, since this replaces the parent found above.
                if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())) {
                    parentItem =  multiMainOrderMap.get(orderItemModel.getMainOrderItemId());
                }
                // Items group by their parent's id when one is found, otherwise by their own id;
                // with item I9 under combo C3 the key becomes 7_A_O1_C3, so every child of C3 in
                // that order shares one row.
                String orderItemKey = ObjectUtil.isNotNull(parentItem) ? parentItem.getId() : orderItemModel.getId();
                mapKey.append("_").append(orderItemKey);
                String printOrderItemModelKey = mapKey.toString();
                PrintOrderItemModel printOrderItemModel = mapPrintOrderItem.get(printOrderItemModelKey);
                // A new row is appended to the order's item list on first sight only; its display
                // item is filled in below.
                if (ObjectUtil.isNull(printOrderItemModel)) {
                    printOrderItemModel = new PrintOrderItemModel();
                    printOrderModel.getOrderItemList().add(printOrderItemModel);
                    mapPrintOrderItem.put(printOrderItemModelKey, printOrderItemModel);
                }

                //此次传菜的信息
                OrderItemModel cpOrderItemModel = orderItemTransform.copy(orderItemModel);
                // The row shows the stroke number of this pass, set on the transform's result so
                // that orderItemModel's own itemNum is not touched by this line.
                cpOrderItemModel.setItemNum(passItem.getStrokeNum());

                //如果该菜品有父节点(套餐子菜品/多人点餐主菜品)将该数据作为父节点信息存储，当前菜品作为子节点
                // 套餐子菜品
                if (ObjectUtil.isNotNull(parentItem)) {
                    // For child rows the parent is shown as the row's item, set again on every
                    // child pass, and the child goes into the combo sub list or the multi-eating
                    // join list depending on the parent's type.
                    OrderItemModel cpParentItem = orderItemTransform.copy(parentItem);
                    if (OrderItemHelper.isCombo(cpParentItem)) {
                        //如果是套餐
                        if (CollectionUtil.isEmpty(printOrderItemModel.getSubItemList())) {
                            printOrderItemModel.setSubItemList(ListUtil.list(false));
                        }
                        printOrderItemModel.getSubItemList().add(cpOrderItemModel);
                    } else if (OrderItemHelper.isMultiEatingJoinMain(cpParentItem.getJoinItemType())) {
                        //如果是主菜品
                        if (CollectionUtil.isEmpty(printOrderItemModel.getJoinItemList())) {
                            printOrderItemModel.setJoinItemList(ListUtil.list(false));
                        }
                        printOrderItemModel.getJoinItemList().add(cpOrderItemModel);
                    }
                    printOrderItemModel.setOrderItemModel(cpParentItem);
                    // continue skips the standalone handling below, so a child never becomes the
                    // row's own item.
                    continue;
                }

                //否则当前菜品作为主节点信息存储，加菜信息作为子节点 (返回父节点信息，携带子节点)
                printOrderItemModel.setOrderItemModel(cpOrderItemModel);
                // An item without a parent is the row itself; if it is a join main, its valid join
                // items from the complete order become the row's join list, replacing any earlier
                // value on the same row.
                if (OrderItemHelper.isJoinMain(cpOrderItemModel.getJoinItemType())) {
                    printOrderItemModel.setJoinItemList(
                            CompleteOrderHelper.queryValidJoinItemByMainItemIds(mapCompleteOrder.get(orderModel.getId()), Collections.singletonList(cpOrderItemModel.getOrderItemId())));
                }
            }
        }

        // Ticket groups are taken from the map's values, so their order in the batch follows the
        // map's iteration order, which need not match the sorted item order.
        BatchPrintModel batchPrintModel = ticketTransform.buildBatchPrintModel(passTicketModel);
        batchPrintModel.setPrintTicketModelList(ListUtil.toList(mapPrintTicketModel.values()));
        return batchPrintModel;
    }

    /**
     * Finds or creates the ticket for one order and next station. The key is the PASS_TICKET code,
     * order id and next station id joined by underscores. It is stored only when the station
     * prints pass tickets by order; otherwise the lookup never finds a ticket, so every call
     * creates a new one and each pass entry prints on its own ticket.
     */
    private KdsTicketModel buildPassTicket(KdsStationModel stationModel,
                                           KdsStationModel nextStation,
                                           KdsPrinterModel printer,
                                           OrderModel orderModel,
                                           TicketResultModel ticketResultModel,
                                           PassTicketModel passTicketModel) {
        StringBuffer ticketByOrderKey = new StringBuffer(TicketTypeEnum.PASS_TICKET.getCode());
        ticketByOrderKey.append("_").append(orderModel.getOrderId());
        ticketByOrderKey.append("_").append(nextStation.getId());

        KdsTicketModel kdsTicketModel = ticketResultModel.getMapTicketByOrder().get(ticketByOrderKey.toString());
        if (ObjectUtil.isEmpty(kdsTicketModel)) {
            // New tickets carry both the current and next station and are registered in the
            // result's ticket list at once.
            kdsTicketModel = buildKdsTicketModel(printer, orderModel, TicketTypeEnum.PASS_TICKET);
            kdsTicketModel.setCurStation(stationModel);
            kdsTicketModel.setNextStation(nextStation);
            ticketResultModel.addTicketModels(kdsTicketModel);
        }

        // 打印方式为订单：上下文增加传菜单订单信息
        if (stationModel.getKitchenStation().isPrintPassByOrder()) {
            ticketResultModel.putTicketByOrder(ticketByOrderKey.toString(), kdsTicketModel);
        }

        // 打印履约码：票据尚无条码时生成条码
        if (stationModel.getKitchenStation().isPrintFulfillCode() && StringUtil.isBlank(kdsTicketModel.getBarCode())) {
            // A barcode is generated only when the ticket has none, so a ticket reused for several
            // items keeps the code it got first.
            kdsTicketModel.setBarCode(FulfillBarCodeGenerator.getInstance().buildBarCode());
        }
        // Operator name is set on every call, whether the ticket is new or reused.
        kdsTicketModel.setOperatorName(passTicketModel.getOperatorName());
        return kdsTicketModel;
    }

    /**
     * Adds one row for a pass to kdsTicketModel, choosing by priority: combo child shown under its
     * combo, multi-eating main, multi-eating joined item, then plain dish. Mergeable rows are
     * cached in ticketResult's item map, which is shared by every ticket in the result.
     */
    private void buildTicketItemModel(OrderItemModel comboItem,
                                      OrderItemModel orderItemModel,
                                      BigDecimal strokeNum,
                                      boolean printStyleByOrder,
                                      boolean isShowCombo,
                                      boolean isComboItem,
                                      KdsTicketModel kdsTicketModel,
                                      TicketResultModel ticketResult,
                                      KdsStationModel printStation) {
        // Only the combo and plain branches assign this variable; the multi-eating branches use
        // their own local.
        KdsTicketItemModel kdsTicketItemModel = null;

        /**
         * 套餐子菜品，按套餐展示
         */
        if (isShowCombo && isComboItem) {
            // 单份套餐中该子菜品的数量
            BigDecimal singleItemNum = BigDecimalHelper.calculateSingleItemNum(comboItem.getItemNum(), orderItemModel.getItemNum(), orderItemModel.getSingleItemNum());

            // 套餐总传菜数量
            BigDecimal comboPassNum = BigDecimalHelper.calculateComboFulfillNum(strokeNum, singleItemNum);

            // Combo rows are looked up by the parent id alone; they are stored only when
            // printStyleByOrder is on, so otherwise each child creates a fresh combo row on its
            // ticket.
            kdsTicketItemModel = ticketResult.getMapTicketItem().get(orderItemModel.getParentId());
            if (ObjectUtil.isNull(kdsTicketItemModel)) {
                kdsTicketItemModel = buildTicketItem(
                        comboItem.getOrderUserName(),
                        getTicketItemName(comboItem),
                        comboItem.getUnitName(),
                        comboPassNum,
                        "",
                        comboItem.getRemark());
                // New combo rows are appended to this ticket; when a row already exists, its count
                // keeps the larger value, so an existing 1 with a new comboPassNum of 2 becomes 2,
                // while an existing 2 with 1 stays 2.
                kdsTicketModel.getTicketItemModels().add(kdsTicketItemModel);
            } else if (kdsTicketItemModel.getItemNum().compareTo(comboPassNum) < 0) {
                // 套餐数量取较大值
                kdsTicketItemModel.setItemNum(comboPassNum);
            }

            // 按订单显示票据信息矫正
            if (printStyleByOrder) {
                ticketResult.putTicketItem(orderItemModel.getParentId(), kdsTicketItemModel);
            }

            // 插入子行
            kdsTicketItemModel.getSubTicketItemModels().add(buildPassDishTicket(comboItem, orderItemModel, strokeNum, Boolean.TRUE));
        } else if (OrderItemHelper.isMultiEatingJoinMain(orderItemModel.getJoinItemType())) {
            /**
             * 多人点餐，组装主菜品信息
             * 已存在时仅更新主菜品数量与单位
             */
            StringBuffer stationMergeKey = new StringBuffer(orderItemModel.getOrderId());
            stationMergeKey.append("_").append(orderItemModel.getOrderItemId());

            // Main items merge by order id plus their own order item id, the same form of key
            // joined items build with their main id, so a joined item with a matching main
            // attaches under this row.
            KdsTicketItemModel ticketItemModel = ticketResult.getMapTicketItem().get(stationMergeKey.toString());
            if (ObjectUtil.isNull(ticketItemModel)) {
                ticketItemModel = buildPassDishTicket(comboItem, orderItemModel, strokeNum, Boolean.FALSE);
                kdsTicketModel.getTicketItemModels().add(ticketItemModel);
                ticketResult.putTicketItem(stationMergeKey.toString(), ticketItemModel);
            } else {
                // A repeat pass of the same main overwrites the count with this stroke number
                // rather than adding to it, and refreshes the unit name.
                ticketItemModel.setItemNum(strokeNum);
                ticketItemModel.setUnitName(orderItemModel.getUnitName());
            }
        } else if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())) {
            /**
             * 多人点餐，组装分菜品信息
             */
            StringBuffer stationMergeKey = new StringBuffer(orderItemModel.getOrderId());
            stationMergeKey.append("_").append(orderItemModel.getMainOrderItemId());

            // If the main row is not cached yet, it is built from the join parent set by the
            // caller, with no combo and no count, and its unit is cleared.
            KdsTicketItemModel ticketItemModel = ticketResult.getMapTicketItem().get(stationMergeKey.toString());
            if (ObjectUtil.isNull(ticketItemModel)) {
                ticketItemModel = buildPassDishTicket(null, orderItemModel.getJoinParentItem(), null, Boolean.FALSE);
                // 主菜品行不展示单位
                ticketItemModel.setUnitName(null);
                kdsTicketModel.getTicketItemModels().add(ticketItemModel);
                ticketResult.putTicketItem(stationMergeKey.toString(), ticketItemModel);
            }
            // A null or empty sub list is replaced by a new list and written back below, so the
            // joined item's sub row is attached in every case.
            List<KdsTicketItemModel> subTicketItemModels = ticketItemModel.getSubTicketItemModels();
            if (CollectionUtil.isEmpty(subTicketItemModels)) {
                 subTicketItemModels = new ArrayList<>();
            }
            // Each joined pass adds its own sub row carrying that pass's stroke number.
            subTicketItemModels.add(buildTicketJoinItem(orderItemModel, strokeNum));

            ticketItemModel.setSubTicketItemModels(subTicketItemModels);
        } else {
            //普通菜品组装信息
            kdsTicketItemModel = buildPassDishTicket(comboItem, orderItemModel, strokeNum, Boolean.FALSE);
            kdsTicketModel.getTicketItemModels().add(kdsTicketItemModel);
        }
    }

    /**
     * Collects distinct kitchen order item ids from the pass entries; the set drops duplicates,
     * and its iteration order carries no meaning because the items are sorted later.
     */
    private List<String> getPassKitchenOrderItemIds(List<PrintPassItemModel> passItems) {
        Set<String> kitchenOrderItemIds = new HashSet<>();
        for (PrintPassItemModel passItem : passItems) {
            kitchenOrderItemIds.add(passItem.getKitchenOrderItemId());
        }
        return ListUtil.toList(kitchenOrderItemIds);
    }

    /**
     * Distinct order ids, so each order is requested once.
     */
    private List<String> getPassOrderIds(List<PrintPassItemModel> passItems) {
        Set<String> orderIds = new HashSet<>();
        for (PrintPassItemModel passItem : passItems) {
            orderIds.add(passItem.getOrderId());
        }
        return ListUtil.toList(orderIds);
    }

    /**
     * Builds one dish row with extra info from attach props, spice and packing box, and a memo
     * from the item's remark and batch note. When comboItem is a combo, its remark is merged in
     * through formatItemRemark with the isShowCombo flag, and a join main with join items gets
     * them as sub rows.
     */
    private KdsTicketItemModel buildPassDishTicket(OrderItemModel comboItem, OrderItemModel orderItemModel, BigDecimal passNum, boolean isShowCombo) {
        String addSpiceAttach = buildDishExtraInfo(orderItemModel.getAttachProp(), orderItemModel.getAddSpice(),
                orderItemModel.getPackingBox());
        String memo = StringFormatHelper.formatRemark(orderItemModel.getRemark(), orderItemModel.getBatchNote());
        if (orderItemService.isCombo(comboItem)) {
            memo = formatItemRemark(comboItem.getRemark(), memo, isShowCombo);
        }
        KdsTicketItemModel kdsTicketItemModel = buildTicketItem(
                orderItemModel.getOrderUserName(),
                getTicketItemName(orderItemModel),
                orderItemModel.getUnitName(),
                passNum,
                addSpiceAttach,
                memo);
        // 组装加菜信息
        if (OrderItemHelper.isJoinMain(orderItemModel.getJoinItemType()) && CollectionUtil.isNotEmpty(orderItemModel.getJoinItems())) {
            kdsTicketItemModel.setSubTicketItemModels(buildTicketJoinItem(orderItemModel.getJoinItems()));
        }
        return kdsTicketItemModel;
    }

    /**
     * Returns null rather than a lock list; this processor builds no lock info of its own.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(TicketPrintRequest request, ParamContext paramContext) {
        return null;
    }

    /**
     * Returns null, so this processor builds no event messages of its own.
     */
    @Override
    public List<EventMessage> event(PassTicketModel passTicketModel, ParamContext paramContext) {
        return null;
    }

}
