/*
 * Turns a batch print request into a printer task for the KPOS print channel, with the ticket
 * content stored as a JSON string in the task's business data. toPrintTaskModel fills in the task
 * metadata, then branches on the receipt type. Pass, label, fulfilling pass and non-dish summary
 * tickets become nested ticket, order and item structures, while heat tickets wrap each ticket's
 * common ticket model. Each order item carries its sub-items, jointed items, and the spice,
 * practice and packing box entries parsed from its extInfo, with quantities scaled by the item
 * count. The class holds no fields, so calls share no state.
 */
package com.ralrolia.saas.kds.transform.printer.impl;

import com.ralrolia.saas.kds.base.constants.ExtraKey;
import com.ralrolia.saas.kds.base.enums.PrintStatusEnum;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.base.helper.BigDecimalHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemPropModel;
import com.ralrolia.saas.kds.model.print.BatchPrintModel;
import com.ralrolia.saas.kds.model.print.PrintOrderItemModel;
import com.ralrolia.saas.kds.model.print.PrintOrderModel;
import com.ralrolia.saas.kds.model.print.PrintTicketModel;
import com.ralrolia.saas.kds.model.print.kpos.KposCommonTicketModel;
import com.ralrolia.saas.kds.model.print.kpos.KposPrintAttributeModel;
import com.ralrolia.saas.kds.model.print.kpos.KposPrintOrderItemModel;
import com.ralrolia.saas.kds.model.print.kpos.KposPrintOrderModel;
import com.ralrolia.saas.kds.model.print.kpos.KposPrintTicketModel;
import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.printer.KposPrintTransform;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Component;

/**
 * A Spring singleton bean; it has no fields, so one instance can serve concurrent calls.
 */
@Component
public class KposPrintTransformImpl implements KposPrintTransform {

    @Override
    public PrinterTaskModel toPrintTaskModel(BatchPrintModel batchPrintModel) {
        PrinterTaskModel printerTaskModel = new PrinterTaskModel();
        // Each call generates a fresh task ID, so converting the same batch twice produces two
        // distinct tasks.
        printerTaskModel.setTaskId(IdGenerator.getInstance().generate(IdTypeEnum.PRINTER_TASK, null));
        printerTaskModel.setDeviceId(batchPrintModel.getDeviceId());
        printerTaskModel.setPrintChannel(PrintChannelEnum.KPOS.getCode());
        // New tasks start in the printing status and unread; the read flag is the N code.
        printerTaskModel.setPrinterStatus(PrintStatusEnum.PRINTING.getCode());
        // The receipt type must be non-null here, or getCode throws before any business data is
        // built.
        printerTaskModel.setReceiptType(batchPrintModel.getReceiptType().getCode());
        // Business data comes from the public overload and stays null for any receipt type that
        // the overload's switch does not list.
        printerTaskModel.setBusinessData(toPrintTaskModel(batchPrintModel.getReceiptType(), batchPrintModel.getPrintTicketModelList()));
        printerTaskModel.setReadFlag(YesOrNoEnum.N.getCode());
        printerTaskModel.setUserInfo(batchPrintModel.getUserInfo());
        printerTaskModel.setFulfillCode(getFulfillCode(batchPrintModel.getPrintTicketModelList()));
        // Two separate Date instances are created, so the create and modified times can differ by
        // a millisecond.
        printerTaskModel.setGmtCreate(new Date());
        printerTaskModel.setGmtModified(new Date());
        return printerTaskModel;
    }

    /**
     * 获取batchprintmodel中的fulfillcode
     */
    private String getFulfillCode(List<PrintTicketModel> printTicketModels) {
        if (CollectionUtil.isEmpty(printTicketModels)) {
            return "";
        }
        // The HashSet removes duplicates but does not keep insertion order, so order codes A12,
        // A12 and B3 yield either "A12,B3" or "B3,A12".
        Set<String> fulfillCode = new HashSet<>();
        for (PrintTicketModel printTicketModel : printTicketModels) {
            if (CollectionUtil.isNotEmpty(printTicketModel.getOrderList())) {
                for (PrintOrderModel printOrderModel : printTicketModel.getOrderList()) {
                    // Orders without an order model are skipped, as in the order conversion.
                    if (ObjectUtil.isNull(printOrderModel.getOrderModel())) {
                        continue;
                    }
                    String orderFulfillCode = printOrderModel.getOrderModel().getFulfillCode();
                    if (StringUtil.isNotBlank(orderFulfillCode)) {
                        fulfillCode.add(orderFulfillCode);
                    }
                }
            }
            // Heat tickets have no order list, so their table or number plate value is what
            // contributes a code for them.
            if (ObjectUtil.isNotNull(printTicketModel.getCommonTicketModel())) {
                String orderFulfillCode = printTicketModel.getCommonTicketModel().getTableOrNumberPlatevalue();
                if (StringUtil.isNotBlank(orderFulfillCode)) {
                    fulfillCode.add(orderFulfillCode);
                }
            }
        }
        return StringUtil.join(fulfillCode.iterator(), ",");
    }

    /**
     * A switch on a null enum throws NullPointerException. Types outside the five cases leave the
     * result null rather than an empty JSON array.
     */
    public String toPrintTaskModel(TicketTypeEnum ticketTypeEnum, List<PrintTicketModel> printTicketModels) {
        String printBusinessData = null;
        switch (ticketTypeEnum) {
            case PASS_TICKET:
            case LABEL_TICKET:
            case FULFILLING_PASS_TICKET:
            case NOT_DISH_SUMMARY_BILL:
                // Serialises a list with one KposPrintTicketModel per input ticket, in input
                // order.
                printBusinessData = JsonUtil.toJSONString(toPrintTicketModels(ticketTypeEnum, printTicketModels));
                break;
            case HEAT_TICKET:
                // Heat tickets are serialised as common ticket wrappers instead of order
                // structures.
                printBusinessData = JsonUtil.toJSONString(toPrintCommonTicketModels(ticketTypeEnum, printTicketModels));
                break;
        }
        return printBusinessData;
    }

    private KposCommonTicketModel toPrintCommonTicketModel(TicketTypeEnum ticketTypeEnum, PrintTicketModel printTicketModel) {
        KposCommonTicketModel commonTicketModel = new KposCommonTicketModel();
        commonTicketModel.setReceiptType(ticketTypeEnum.getKposTicketStr());
        commonTicketModel.setDinnerNumber(printTicketModel.getCommonTicketModel().getTableOrNumberPlatevalue());
        commonTicketModel.setTicketData(JsonUtil.toJSONString(printTicketModel.getCommonTicketModel()));
        return commonTicketModel;
    }

    /**
     * The input list must be non-null; there is no empty check here, unlike the order and item
     * converters.
     */
    private List<KposCommonTicketModel> toPrintCommonTicketModels(TicketTypeEnum ticketTypeEnum, List<PrintTicketModel> printTicketModels) {
        List<KposCommonTicketModel> commonTicketModels = ListUtil.list(false);
        for (PrintTicketModel printTicketModel : printTicketModels) {
            commonTicketModels.add(toPrintCommonTicketModel(ticketTypeEnum, printTicketModel));
        }
        return commonTicketModels;
    }

    /**
     * Maps tickets one-to-one in order; a null list throws, and an empty list serialises as an
     * empty array.
     */
    private List<KposPrintTicketModel> toPrintTicketModels(TicketTypeEnum ticketTypeEnum, List<PrintTicketModel> printTicketModel) {
        List<KposPrintTicketModel> kposPrintTicketModels = ListUtil.list(false);
        for (PrintTicketModel ticketModel : printTicketModel) {
            kposPrintTicketModels.add(toPrintTicketModel(ticketTypeEnum, ticketModel));
        }
        return kposPrintTicketModels;
    }

    /**
     * The receipt type is the enum's KPOS string, not its code. The order list may be empty after
     * filtering.
     */
    private KposPrintTicketModel toPrintTicketModel(TicketTypeEnum ticketTypeEnum, PrintTicketModel printTicketModel) {
        KposPrintTicketModel kposPrintTicketModel = new KposPrintTicketModel();
        kposPrintTicketModel.setReceiptType(ticketTypeEnum.getKposTicketStr());
        kposPrintTicketModel.setOrderList(toKposPrintOrderModels(printTicketModel.getOrderList()));
        kposPrintTicketModel.setExtInfo(toKposPrintExtInfo(printTicketModel));
        return kposPrintTicketModel;
    }

    /**
     * Returns a map that is never null and is empty when no condition applies.
     */
    private Map<String, String> toKposPrintExtInfo(PrintTicketModel printTicketModel) {
        Map<String, String> mapExtinfo = MapUtil.newHashMap();
        // Screen keys are written only as a pair; if just one of the current or next station is
        // set, neither key is added.
        if (StringUtil.isNotBlank(printTicketModel.getCurStation()) && StringUtil.isNotBlank(printTicketModel.getNextStation())) {
            mapExtinfo.put("CURRENT_SCREEN", printTicketModel.getCurStation());
            mapExtinfo.put("NEXT_SCREEN", printTicketModel.getNextStation());
        }

        if (StringUtil.isNotBlank(printTicketModel.getSummaryWay())) {
            mapExtinfo.put("SUMMARY_WAY", printTicketModel.getSummaryWay());
        }

        if (ObjectUtil.isNotNull(printTicketModel.getPrintCodeFlag())) {
            // The print code flag is written as its code under the DINING_CODE_FLAG key.
            mapExtinfo.put("DINING_CODE_FLAG", printTicketModel.getPrintCodeFlag().getCode());
        }
        return mapExtinfo;
    }

    /**
     * Orders that toKposPrintOrderModel rejects are dropped, so the result can be shorter than the
     * input and can be empty.
     */
    private List<KposPrintOrderModel> toKposPrintOrderModels(List<PrintOrderModel> printOrderModels) {
        if (CollectionUtil.isEmpty(printOrderModels)) {
            return ListUtil.empty();
        }

        List<KposPrintOrderModel> kposPrintOrderModels = ListUtil.list(false);
        for (PrintOrderModel printOrderModel : printOrderModels) {
            KposPrintOrderModel kposPrintOrderModel = toKposPrintOrderModel(printOrderModel);
            if (ObjectUtil.isNotNull(kposPrintOrderModel)) {
                kposPrintOrderModels.add(kposPrintOrderModel);
            }
        }
        return kposPrintOrderModels;
    }

    private KposPrintOrderModel toKposPrintOrderModel(PrintOrderModel printOrderModel) {
        // A null return marks an order with no order model or no items; the caller filters it out.
        if (ObjectUtil.isNull(printOrderModel.getOrderModel()) || CollectionUtil.isEmpty(printOrderModel.getOrderItemList())) {
            return null;
        }

        KposPrintOrderModel kposPrintOrderModel = new KposPrintOrderModel();
        kposPrintOrderModel.setOrderId(printOrderModel.getOrderModel().getOrderId());
        kposPrintOrderModel.setOrderItemList(toKposPrintOrderItemModels(printOrderModel.getOrderItemList()));
        return kposPrintOrderModel;
    }

    /**
     * Unlike the order converter, this keeps every item and does no null filtering.
     */
    private List<KposPrintOrderItemModel> toKposPrintOrderItemModels(List<PrintOrderItemModel> printOrderItemModels) {
        if (CollectionUtil.isEmpty(printOrderItemModels)) {
            return ListUtil.empty();
        }

        List<KposPrintOrderItemModel> kposPrintOrderItemModels = ListUtil.list(false);
        for (PrintOrderItemModel printOrderItemModel : printOrderItemModels) {
            KposPrintOrderItemModel kposPrintOrderItemModel = toKposPrintOrderItemModel(printOrderItemModel);
            kposPrintOrderItemModels.add(kposPrintOrderItemModel);
        }
        return kposPrintOrderItemModels;
    }

    /**
     * Builds the head item with the plain item conversion and then replaces its quantity with the
     * combo-aware value from parentItemNum. Sub-items and jointed items are converted one level
     * deep, without their own nested lists.
     */
    private KposPrintOrderItemModel toKposPrintOrderItemModel(PrintOrderItemModel printOrderItemModel) {
        // The wrapped order item model must be non-null, or the conversion throws.
        KposPrintOrderItemModel kposPrintOrderItemModel = toKposPrintOrderItemModel(printOrderItemModel.getOrderItemModel());
        kposPrintOrderItemModel.setQuantity(parentItemNum(printOrderItemModel.getOrderItemModel(), printOrderItemModel.getSubItemList()));
        kposPrintOrderItemModel.setSubItemList(toKposPrintOrderItemModelsByOrderItemModels(printOrderItemModel.getSubItemList()));
        kposPrintOrderItemModel.setJointedItemList(toKposPrintOrderItemModelsByOrderItemModels(printOrderItemModel.getJoinItemList()));
        return kposPrintOrderItemModel;
    }

    private List<KposPrintOrderItemModel> toKposPrintOrderItemModelsByOrderItemModels(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }

        List<KposPrintOrderItemModel> kposPrintOrderItemModels = ListUtil.list(false);
        for (OrderItemModel orderItemModel : orderItemModels) {
            kposPrintOrderItemModels.add(toKposPrintOrderItemModel(orderItemModel));
        }
        return kposPrintOrderItemModels;
    }

    private KposPrintOrderItemModel toKposPrintOrderItemModel(OrderItemModel orderItemModel) {
        KposPrintOrderItemModel kposPrintOrderItemModel = new KposPrintOrderItemModel();
        // 拆分出的单品使用父项ID，自身ID作为外部ID
        if (OrderItemHelper.isDivideSingle(orderItemModel)) {
            kposPrintOrderItemModel.setOrderItemId(orderItemModel.getDivideParentId());
            kposPrintOrderItemModel.setOutItemId(orderItemModel.getOrderItemId());
        } else {
            kposPrintOrderItemModel.setOrderItemId(orderItemModel.getOrderItemId());
        }
        // For head items this quantity is overwritten by the caller. Sub-items and jointed items
        // keep their own itemNum.
        kposPrintOrderItemModel.setQuantity(orderItemModel.getItemNum());
        kposPrintOrderItemModel.setSingleItemNum(orderItemModel.getSingleItemNum());
        kposPrintOrderItemModel.setOrderUnitNum(orderItemModel.getOrderUnitNum());

        //调料包、做法
        Map<String, String> mapItemExtInfo = orderItemModel.getExtInfo();
        // Without extInfo, the spice, practice and packing box lists are never set on the result.
        if (ObjectUtil.isNotNull(mapItemExtInfo)) {
            //调料
            List<OrderItemPropModel> orderItemAddspices = JsonUtil.parseArray(mapItemExtInfo.get(ExtraKey.ADDITIONAL_ITEM), OrderItemPropModel.class);
            // Add-on quantities scale by this item's own itemNum, not by the overridden head
            // quantity from parentItemNum.
            kposPrintOrderItemModel.setAddSpiceList(toKposPrintOrderItemModels(orderItemAddspices, orderItemModel.getItemNum()));
            //做法、属性
            List<OrderItemPropModel> orderItemPropModels = JsonUtil.parseArray(mapItemExtInfo.get(ExtraKey.PRACTICE), OrderItemPropModel.class);
            kposPrintOrderItemModel.setAddItemPropList(toKposPrintAttributeModels(orderItemPropModels, orderItemModel.getItemNum()));
            //打包盒
            List<OrderItemPropModel> orderItemPackBoxes = JsonUtil.parseArray(mapItemExtInfo.get(ExtraKey.PACKING_BOX), OrderItemPropModel.class);
            kposPrintOrderItemModel.setBoxItemList(toKposPrintPackBoxModels(orderItemPackBoxes, orderItemModel.getItemNum()));
        }

        return kposPrintOrderItemModel;
    }

    /**
     * Without sub-items, returns the parent's own itemNum. Otherwise it starts at one and takes
     * the largest combo fulfil number over sub-items whose singleItemNum is positive. Sub-items
     * with a null or zero singleItemNum are ignored, and the parent's itemNum is not used at all.
     */
    private BigDecimal parentItemNum(OrderItemModel parentItem, List<OrderItemModel> subItemModels) {
        if (CollectionUtil.isEmpty(subItemModels)) {
            return parentItem.getItemNum();
        }

        BigDecimal parentItemNum = BigDecimal.ONE;
        for (OrderItemModel subItemModel : subItemModels) {
            if (!ObjectUtil.isNull(subItemModel.getSingleItemNum()) && subItemModel.getSingleItemNum().compareTo(BigDecimal.ZERO) > 0) {
                BigDecimal comboTotalItemNum = BigDecimalHelper.calculateComboFulfillNum(subItemModel.getItemNum(), subItemModel.getSingleItemNum());
                // Keeps the maximum. If the helper returns 2 and 3 for two sub-items, the result
                // is 3. If every value is below one, the result stays at one.
                if (comboTotalItemNum.compareTo(parentItemNum) > 0) {
                    parentItemNum = comboTotalItemNum;
                }
            }
        }
        return parentItemNum;
    }

    /**
     * Converts spice entries one-to-one; null or empty input gives an empty list.
     */
    private List<KposPrintOrderItemModel> toKposPrintOrderItemModels(List<OrderItemPropModel> orderItemPropModels, BigDecimal itemNum) {
        if (CollectionUtil.isEmpty(orderItemPropModels)) {
            return ListUtil.empty();
        }
        List<KposPrintOrderItemModel> kposPrintOrderItemModels = ListUtil.list(false);
        for (OrderItemPropModel orderItemPropModel : orderItemPropModels) {
            kposPrintOrderItemModels.add(toKposPrintOrderItemModels(orderItemPropModel, itemNum));
        }
        return kposPrintOrderItemModels;
    }

    /**
     * Without single buy, the quantity is propNum times itemNum, so propNum 2 and itemNum 3 give
     * 6. A null propNum or itemNum makes the multiply throw.
     */
    private KposPrintOrderItemModel toKposPrintOrderItemModels(OrderItemPropModel orderItemPropModel, BigDecimal itemNum) {
        KposPrintOrderItemModel kposPrintOrderItemModel = new KposPrintOrderItemModel();
        kposPrintOrderItemModel.setOrderItemId(orderItemPropModel.getAttachOrderItemId());
        // singleItemNum keeps the unscaled per-item amount, so both values travel together.
        kposPrintOrderItemModel.setSingleItemNum(orderItemPropModel.getPropNum());
        if (YesOrNoEnum.isTrue(orderItemPropModel.getSingleBuy())) {
            // 独立购买数量不变
            kposPrintOrderItemModel.setQuantity(orderItemPropModel.getPropNum());
        } else {
            kposPrintOrderItemModel.setQuantity(orderItemPropModel.getPropNum().multiply(itemNum));
        }
        return kposPrintOrderItemModel;
    }

    /**
     * Converts packing box entries one-to-one; null or empty input gives an empty list.
     */
    private List<KposPrintOrderItemModel> toKposPrintPackBoxModels(List<OrderItemPropModel> orderItemPropModels, BigDecimal itemNum) {
        if (CollectionUtil.isEmpty(orderItemPropModels)) {
            return ListUtil.empty();
        }
        List<KposPrintOrderItemModel> kposPrintOrderItemModels = ListUtil.list(false);
        for (OrderItemPropModel orderItemPropModel : orderItemPropModels) {
            kposPrintOrderItemModels.add(toKposPrintPackBoxModels(orderItemPropModel, itemNum));
        }
        return kposPrintOrderItemModels;
    }

    private KposPrintOrderItemModel toKposPrintPackBoxModels(OrderItemPropModel orderItemPropModel, BigDecimal itemNum) {
        KposPrintOrderItemModel kposPrintOrderItemModel = new KposPrintOrderItemModel();
        kposPrintOrderItemModel.setOrderItemId(orderItemPropModel.getAttachOrderItemId());
        kposPrintOrderItemModel.setSingleItemNum(orderItemPropModel.getPropNum());
        // Unlike spices and practices, boxes also stay unscaled when itemNum has a fractional
        // part. With propNum 1, itemNum 1.5 gives 1, while itemNum 2 gives 2.
        if (YesOrNoEnum.isTrue(orderItemPropModel.getSingleBuy()) || BooleanUtil.isFalse(NumberUtil.isIntegerValue(itemNum))) {
            // 独立购买或数量非整数时数量不变
            kposPrintOrderItemModel.setQuantity(orderItemPropModel.getPropNum());
        } else {
            kposPrintOrderItemModel.setQuantity(orderItemPropModel.getPropNum().multiply(itemNum));
        }
        return kposPrintOrderItemModel;
    }

    /**
     * Converts practice and attribute entries one-to-one; null or empty input gives an empty list.
     */
    private List<KposPrintAttributeModel> toKposPrintAttributeModels(List<OrderItemPropModel> orderItemPropModels, BigDecimal itemNum) {
        if (CollectionUtil.isEmpty(orderItemPropModels)) {
            return ListUtil.empty();
        }
        List<KposPrintAttributeModel> kposKposPrintAttributeModels = ListUtil.list(false);
        for (OrderItemPropModel orderItemPropModel : orderItemPropModels) {
            kposKposPrintAttributeModels.add(toKposPrintAttributeModel(orderItemPropModel, itemNum));
        }
        return kposKposPrintAttributeModels;
    }

    /**
     * Uses the same scaling as spices, but the attach ID goes into orderItemAttachId and no
     * singleItemNum is recorded.
     */
    private KposPrintAttributeModel toKposPrintAttributeModel(OrderItemPropModel orderItemPropModel, BigDecimal itemNum) {
        KposPrintAttributeModel kposPrintAttributeModel = new KposPrintAttributeModel();
        kposPrintAttributeModel.setOrderItemAttachId(orderItemPropModel.getAttachOrderItemId());
        if (YesOrNoEnum.isTrue(orderItemPropModel.getSingleBuy())) {
            // 独立购买数量不变
            kposPrintAttributeModel.setQuantity(orderItemPropModel.getPropNum());
        } else {
            kposPrintAttributeModel.setQuantity(orderItemPropModel.getPropNum().multiply(itemNum));
        }
        return kposPrintAttributeModel;
    }
}
