/*
 * Turns kitchen tickets into printer tasks and hands them to PrinterTaskService.sendPrinter. Each
 * KdsTicketModel becomes one BatchTicketModel that targets the ticket's own printer. Label tickets
 * produce one TicketModel per item, numbered like "2/3". Every other ticket type produces a single
 * TicketModel whose data is a JSON-serialized FulfillTicketDataModel, with all dishes in one
 * category and sub-items nested recursively beneath their parent dish. kposPrintTicket skips all
 * of this building: it forwards a prepared BatchPrintModel to KposPrinterTaskService and unwraps
 * the result.
 */
package com.ralrolia.saas.kds.service.printer.impl;

import com.ralrolia.saas.kds.base.enums.OrderTypeEnum;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.print.BatchPrintModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketItemModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketModel;
import com.ralrolia.saas.kds.model.printer.TicketModel;
import com.ralrolia.saas.kds.model.printer.task.BatchTicketModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.ticket.CategoryTicketModel;
import com.ralrolia.saas.kds.model.ticket.DishTicketModel;
import com.ralrolia.saas.kds.model.ticket.FulfillTicketDataModel;
import com.ralrolia.saas.kds.model.ticket.LabelTicketDataModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.OrderSourceEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.CommonBizResultUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.printer.KposPrinterTaskService;
import com.ralrolia.saas.kds.service.printer.PrintService;
import com.ralrolia.saas.kds.service.printer.PrinterTaskService;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PrintServiceImpl implements PrintService {

    @Autowired
    private PrinterTaskService printerTaskService;
    @Autowired
    private KposPrinterTaskService kposPrinterTaskService;

    @Override
    public Boolean printTicket(KdsTicketModel kdsTicketModel) {
        // A null ticket sends nothing but still returns TRUE, so the caller cannot tell it apart
        // from a ticket that was printed.
        if (ObjectUtil.isNull(kdsTicketModel)) {
            return Boolean.TRUE;
        }

        // 构建BatchTicketModel
        BatchTicketModel batchTicketModel = buildBatchTicketModel(kdsTicketModel);
        // 发送打印
        printerTaskService.sendPrinter(ListUtil.toList(batchTicketModel), null);

        // TRUE is returned once sendPrinter has been called; any outcome of the send is not
        // checked here.
        return Boolean.TRUE;
    }

    @Override
    public Boolean printTicket(List<KdsTicketModel> kdsTicketModelList) {
        // A null or empty list returns TRUE without calling the printer service.
        if (CollectionUtil.isEmpty(kdsTicketModelList)) {
            return Boolean.TRUE;
        }
        // Only tickets that pass the filter below are added. If every ticket is filtered out,
        // sendPrinter is still called, with an empty list.
        List<BatchTicketModel> batchPrinterTaskList = ListUtil.list(false);
        // 构建BatchTicketModel
        for (KdsTicketModel kdsTicketModel : kdsTicketModelList) {
            // Heat tickets are kept even when they have no items, while any other type needs at
            // least one item. For example, a pass ticket with an empty item list is skipped, but a
            // heat ticket with an empty list is printed.
            if (!(ObjectUtil.equal(kdsTicketModel.getTicketTypeEnum(), TicketTypeEnum.HEAT_TICKET)
                    || CollectionUtil.isNotEmpty(kdsTicketModel.getTicketItemModels()))) {
                continue;
            }
            BatchTicketModel batchTicketModel = buildBatchTicketModel(kdsTicketModel);
            batchPrinterTaskList.add(batchTicketModel);
        }

        // 发送打印
        printerTaskService.sendPrinter(batchPrinterTaskList, null);

        return Boolean.TRUE;
    }

    /**
     * 构建BatchTicketModel
     */
    private BatchTicketModel buildBatchTicketModel(KdsTicketModel kdsTicketModel) {
        List<TicketModel> ticketModels = null;
        // Label tickets follow the per-item label path. Every other type goes through the
        // single-ticket fulfil layout.
        if (ObjectUtil.equal(kdsTicketModel.getTicketTypeEnum(), TicketTypeEnum.LABEL_TICKET)) {
            // 构建标签TicketModel
            ticketModels = buildDishLabelTicketModels(kdsTicketModel);
        } else {
            ticketModels = buildTicketModel(kdsTicketModel);
        }

        BatchTicketModel batchTicketModel = new BatchTicketModel();
        // The printer comes from the ticket itself, so each batch reaches only the printer chosen
        // for that ticket.
        batchTicketModel.setKdsPrinterModel(kdsTicketModel.getPrinter());
        batchTicketModel.setTicketList(ticketModels);
        return batchTicketModel;
    }

    /**
     * 构建非标签TicketModel
     */
    private List<TicketModel> buildTicketModel(KdsTicketModel kdsTicketModel) {
        // 构建DishTicketModel
        List<DishTicketModel> dishTicketModels = buildDishTicketModels(kdsTicketModel.getTicketItemModels());
        // 构建FulfillTicketDataModel
        FulfillTicketDataModel fulfillTicketDataModel = buildPrintData(dishTicketModels, kdsTicketModel.getTicketTitle(),
            kdsTicketModel.getOrder(), kdsTicketModel.getCurStation(), kdsTicketModel.getNextStation(),
            kdsTicketModel.getBarCode(), kdsTicketModel.getBottomHint(), getItemOrderUserName(kdsTicketModel),
            kdsTicketModel);
        // 构建TicketModel
        TicketModel ticketModel = buildTicketModel(kdsTicketModel.getOrder(), JsonUtil.toJSONString(fulfillTicketDataModel),
            kdsTicketModel.getTicketTypeEnum());
        // Non-label tickets always yield exactly one TicketModel. A heat ticket with no items
        // still yields one, with an empty dish list.
        return ListUtil.toList(ticketModel);
    }

    /**
     * Returns the first non-empty orderUserName among the top-level items, and sub-items are not
     * searched. For example, if the items carry "", null and "Ann", the result is "Ann". If there
     * are no items, or none has a name, the result is "".
     */
    private String getItemOrderUserName(KdsTicketModel kdsTicketModel) {
        List<KdsTicketItemModel> ticketItemModels = kdsTicketModel.getTicketItemModels();
        if (CollectionUtil.isEmpty(ticketItemModels)) {
            return "";
        }
        for (KdsTicketItemModel ticketItemModel : ticketItemModels) {
            if (StringUtil.isNotEmpty(ticketItemModel.getOrderUserName())) {
                return ticketItemModel.getOrderUserName();
            }
        }
        return "";
    }

    /**
     * 构建标签TicketModel
     */
    private List<TicketModel> buildDishLabelTicketModels(KdsTicketModel kdsTicketModel) {
        // With no items the list is empty, so the batch built from it carries no tickets.
        if (CollectionUtil.isEmpty(kdsTicketModel.getTicketItemModels())) {
            return ListUtil.empty();
        }
        // totalNum is the count of top-level items only, and numbering starts at 1. Three items
        // are labelled "1/3", "2/3" and "3/3".
        Integer totalNum = CollectionUtil.size(kdsTicketModel.getTicketItemModels());
        AtomicInteger numberIndex = new AtomicInteger(1);

        List<TicketModel> ticketModels = ListUtil.list(false);
        for (KdsTicketItemModel ticketItemModel : kdsTicketModel.getTicketItemModels()) {
            // getAndIncrement returns the value before adding one, so the first label gets 1.
            Integer curNumber = numberIndex.getAndIncrement();
            // 构建LabelTicketDataModel
            LabelTicketDataModel labelTicketDataModel = labelItemPrintData(kdsTicketModel.getOrder(), ticketItemModel,
                curNumber + "/" + totalNum);
            // 构建Model
            TicketModel ticketModel = buildTicketModel(kdsTicketModel.getOrder(), JsonUtil.toJSONString(labelTicketDataModel),
                kdsTicketModel.getTicketTypeEnum());

            ticketModels.add(ticketModel);
        }

        return ticketModels;
    }

    /**
     * 构建打印的标签的data
     *
     * @param orderModel      订单
     * @param ticketItemModel 小票菜品
     * @param labelPageNumber 标签页码，如 1/3
     * @return 标签打印数据
     */
    private LabelTicketDataModel labelItemPrintData(OrderModel orderModel, KdsTicketItemModel ticketItemModel,
                                                    String labelPageNumber) {
        LabelTicketDataModel labelTicketDataModel = new LabelTicketDataModel();
        // The order source and order type codes are turned into display text through their enums.
        labelTicketDataModel.setOrderSource(OrderSourceEnum.toEnum(orderModel.getOrderSource()).getPlatformName());
        labelTicketDataModel.setOrderType(OrderTypeEnum.getEnumByCode(orderModel.getOrderType()).getDesc());
        labelTicketDataModel.setMealCode(OrderHelper.getTakeOutNumber(orderModel));
        // The print time is the moment the label is built, not the time the order was placed.
        labelTicketDataModel.setPrinterTime(DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));

        labelTicketDataModel.setDishName(ticketItemModel.getDishName());
        // The quantity may be null, depending on what NumberUtil.formatBigDecimalOrNull returns
        // for the item number.
        labelTicketDataModel.setQuantity(NumberUtil.formatBigDecimalOrNull(ticketItemModel.getItemNum()));
        labelTicketDataModel.setUnitName(ticketItemModel.getUnitName());
        labelTicketDataModel.setAddSpice(ticketItemModel.getAddSpice());
        labelTicketDataModel.setPractice(ticketItemModel.getPractice());

        labelTicketDataModel.setLabelPageNumber(labelPageNumber);
        labelTicketDataModel.setDishMemo(ticketItemModel.getMemo());

        return labelTicketDataModel;
    }

    /**
     * 构建菜品打印data
     */
    private List<DishTicketModel> buildDishTicketModels(List<KdsTicketItemModel> itemList) {
        // An empty or null list is the base case of the recursion below and returns an empty list.
        if (CollectionUtil.isEmpty(itemList)) {
            return ListUtil.empty();
        }

        List<DishTicketModel> result = ListUtil.list(false);
        // 遍历KdsTicketItemModel，构建DishTicketModel
        for (KdsTicketItemModel ticketItemModel : itemList) {
            // The parent dish is added before its children are built, so the output keeps the
            // input order at every level.
            DishTicketModel chosen = buildDishTicketModel(ticketItemModel);
            result.add(chosen);

            // Sub-items are built by a recursive call into one CategoryTicketModel attached to the
            // parent dish. The nesting follows the item tree to any depth.
            if (CollectionUtil.isNotEmpty(ticketItemModel.getSubTicketItemModels())) {
                CategoryTicketModel categoryTicket = new CategoryTicketModel();
                categoryTicket.setDishList(this.buildDishTicketModels(ticketItemModel.getSubTicketItemModels()));
                chosen.setSubCategoryList(ListUtil.toList(categoryTicket));
            }
        }
        return result;
    }

    /**
     * 构建发给打印机的数据
     */
    private TicketModel buildTicketModel(OrderModel orderModel, String printData, TicketTypeEnum ticketTypeEnum) {
        TicketModel ticketModel = new TicketModel();
        // The business number and serial number are copied from the order, so every ticket built
        // from one order shares them.
        ticketModel.setBusinessNo(orderModel.getOrderNo());
        ticketModel.setSerialNo(orderModel.getSerialNo());
        ticketModel.setTicketData(printData);
        ticketModel.setReceiptType(ticketTypeEnum);
        // 从本地server环境中获取
        ticketModel.setDeviceId(LocalServerSpringHolder.get().getDeviceId());
        // The fulfil code is computed in the same way as the one inside the fulfil ticket data, so
        // the ticket and its printed body match.
        ticketModel.setFulfillCode(OrderHelper.buildPrintFulfillCode(orderModel));
        return ticketModel;
    }

    private FulfillTicketDataModel buildPrintData(List<DishTicketModel> dishTicketModels, String ticketTitle,
                                                  OrderModel orderModel, KdsStationModel curStation,
                                                  KdsStationModel nextStation, String barCode, String bottomHint,
                                                  String orderUserName, KdsTicketModel kdsTicketModel) {
        // All dishes, including their nested sub-items, go into this single category, so the
        // fulfil layout always has exactly one top-level category.
        CategoryTicketModel categoryTicket = new CategoryTicketModel();
        categoryTicket.setDishList(dishTicketModels);
        List<CategoryTicketModel> categoryTicketList = ListUtil.list(false);
        categoryTicketList.add(categoryTicket);

        FulfillTicketDataModel fulfillTicketDataModel = new FulfillTicketDataModel();
        fulfillTicketDataModel.setCategoryList(categoryTicketList);
        fulfillTicketDataModel.setFulfillCode(OrderHelper.buildPrintFulfillCode(orderModel));
        fulfillTicketDataModel.setTableName(orderModel.getTableName());
        // The order time comes from the order's open time. The print time on the next field is the
        // current time.
        fulfillTicketDataModel.setOrderTime(DateUtil.format(orderModel.getOpenTime(), "yyyy-MM-dd HH:mm:ss"));

        fulfillTicketDataModel.setTitle(ticketTitle);
        fulfillTicketDataModel.setPrinterTime(DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));

        fulfillTicketDataModel.setBarCode(barCode);
        fulfillTicketDataModel.setBottomHint(bottomHint);
        fulfillTicketDataModel.setOrderMemo(orderModel.getRemark());

        // A station name is set only when that station is present; otherwise the field is left
        // unset.
        if (ObjectUtil.isNotNull(curStation)) {
            fulfillTicketDataModel.setCurStation(curStation.getStationName());
        }

        if (ObjectUtil.isNotNull(nextStation)) {
            fulfillTicketDataModel.setNextStation(nextStation.getStationName());
        }

        fulfillTicketDataModel.setOrderUserName(orderUserName);
        fulfillTicketDataModel.setOperatorName(kdsTicketModel.getOperatorName());
        // The number of diners is sent as text, and as "" when the order has none recorded.
        fulfillTicketDataModel.setDinersNum(orderModel.getDinersNum() != null ? orderModel.getDinersNum().toString() : "");
        return fulfillTicketDataModel;
    }

    /**
     * 构建菜品Model
     */
    private DishTicketModel buildDishTicketModel(KdsTicketItemModel kdsTicketItemModel) {
        DishTicketModel dishTicket = new DishTicketModel();
        dishTicket.setDishName(kdsTicketItemModel.getDishName());
        dishTicket.setQuantity(NumberUtil.formatBigDecimalOrNull(kdsTicketItemModel.getItemNum()));
        dishTicket.setUnitName(kdsTicketItemModel.getUnitName());
        // The separator is "/" only when both quantity and unit are non-null, for example quantity
        // "2" with unit "cup". If either is missing, a space is used instead.
        if (dishTicket.getQuantity() != null && dishTicket.getUnitName() != null) {
            dishTicket.setSeparator("/");
        } else {
            dishTicket.setSeparator(" ");
        }

        dishTicket.setAddSpicePractice(kdsTicketItemModel.getAddSpicePractice());
        dishTicket.setDishMemo(kdsTicketItemModel.getMemo());
        dishTicket.setRefundAddSpice(kdsTicketItemModel.getRefundAddSpice());

        return dishTicket;
    }

    @Override
    public Boolean kposPrintTicket(BatchPrintModel batchPrintModel) {
        // Skips all the ticket building above: the prepared batch goes straight to the kpos
        // printer service.
        CommonBizResult<Boolean> response = kposPrinterTaskService.sendToKposPrint(batchPrintModel);

        // The Boolean is taken out of the CommonBizResult by CommonBizResultUtil.checkAndGet.
        return CommonBizResultUtil.checkAndGet(response);
    }
}
