/*
 * Shared base for ticket-printing processors, with helpers that turn orders and order items into
 * KdsTicketModel and KdsTicketItemModel values. An item row is built in three steps:
 * getTicketItemName adds bracketed status tags to the dish name, buildDishExtraInfo joins the
 * non-blank extras, and buildTicketItem assembles the row. Other helpers pick printer stations for
 * an item from a map keyed by SPU or category id, collect the main item ids of multi-eating
 * sub-items, merge parent and child remarks, and attach fulfill-code records to a
 * TicketResultModel. The class holds no instance state, so the helpers share nothing between
 * calls.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.base.helper.StringFormatHelper;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.print.request.TicketPrintRequest;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeModel;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketItemModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.model.ticket.TicketResultModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.util.TicketPrintUtils;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Subclasses choose their own business model type. The request is always a TicketPrintRequest and
 * the result a Boolean.
 */
public abstract class BasePrintProcessor<BizModel> extends AbstractProcessor<BizModel, TicketPrintRequest, Boolean> {

    /**
     * The logger is named "PRINT" rather than after the class, so every subclass writes to the
     * same named logger.
     */
    protected static final Logger LOGGER = LoggerFactory.getLogger("PRINT");

    /**
     * Returns null for every request. A subclass that needs lock keys must override this again.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(TicketPrintRequest request, ParamContext paramContext) {
        return null;
    }

    /**
     * Returns null for every model. A subclass that emits events must override this again.
     */
    @Override
    public List<EventMessage> event(BizModel bizModel, ParamContext paramContext) {
        return null;
    }

    /**
     * 构建小票model
     *
     * @param printer
     * @param order
     * @param bottomHint
     * @param ticketTypeEnum
     * @return
     */
    protected KdsTicketModel buildKdsTicketModel(KdsPrinterModel printer, OrderModel order, String bottomHint, TicketTypeEnum ticketTypeEnum) {
        // The barcode is passed as an empty string, and the title is the ticket type's own name.
        // The arguments go to the utility in the order printer, order, barcode, bottom hint,
        // title, type.
        return TicketPrintUtils.buildKdsTicketModel(printer, order, "", bottomHint, ticketTypeEnum.getName(), ticketTypeEnum);
    }

    /**
     * 构建小票model
     *
     * @param printer
     * @param order
     * @param barCode
     * @param ticketTypeEnum
     * @return
     */
    protected KdsTicketModel buildKdsTicketModel(KdsPrinterModel printer, OrderModel order, String ticketTitle, String barCode, TicketTypeEnum ticketTypeEnum) {
        // Unlike the other overloads, this one takes its title from the caller. The bottom hint is
        // empty.
        return TicketPrintUtils.buildKdsTicketModel(printer, order, barCode, "", ticketTitle, ticketTypeEnum);
    }

    /**
     * 构建小票model
     *
     * @param printer
     * @param order
     * @param ticketTypeEnum
     * @return
     */
    protected KdsTicketModel buildKdsTicketModel(KdsPrinterModel printer, OrderModel order, TicketTypeEnum ticketTypeEnum) {
        // Both the barcode and the bottom hint are empty, and the title comes from the ticket
        // type.
        return TicketPrintUtils.buildKdsTicketModel(printer, order, "", "", ticketTypeEnum.getName(), ticketTypeEnum);
    }

    /**
     * 构建小票菜品行
     *
     * @param orderUserName
     * @param dishName
     * @param unitName
     * @param itemNum
     * @param addSpiceAttach
     * @param memo
     */
    protected KdsTicketItemModel buildTicketItem(String orderUserName, String dishName, String unitName, BigDecimal itemNum, String addSpiceAttach, String memo) {
        // Passes an empty refund string, so the row never gets the "[退]" refund field.
        return buildTicketItem(orderUserName, dishName, unitName, itemNum, addSpiceAttach, "", memo);
    }

    /**
     * 构建小票菜品行
     *
     * @param orderItemModels
     */
    protected List<KdsTicketItemModel> buildTicketJoinItem(List<OrderItemModel> orderItemModels) {
        // An empty input list yields an empty list instead of an empty mutable one.
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }
        List<KdsTicketItemModel> ticketItemModels = ListUtil.list(false);
        // Each row uses the item's own itemNum as its quantity. The other buildTicketJoinItem
        // overload lets the caller set the quantity instead.
        for (OrderItemModel orderItemModel : orderItemModels) {
            // Attach props, add-spice and packing box are merged, skipping blanks. For example
            // "spicy", null, "box" gives "spicy,box".
            String addSpiceAttach = buildDishExtraInfo(orderItemModel.getAttachProp(), orderItemModel.getAddSpice(), orderItemModel.getPackingBox());
            ticketItemModels.add(buildTicketItem(orderItemModel.getOrderUserName(), getTicketItemName(orderItemModel), orderItemModel.getUnitName(), orderItemModel.getItemNum(), addSpiceAttach, orderItemModel.getRefundAddSpice(), orderItemModel.getRemark()));
        }
        return ticketItemModels;
    }

    /**
     * 构建小票菜品行
     *
     * @param orderItemModel
     */
    protected KdsTicketItemModel buildTicketJoinItem(OrderItemModel orderItemModel, BigDecimal num) {
        // Same row as the list version, except the quantity is the caller's num rather than the
        // item's itemNum. This suits printing part of an item.
        String addSpiceAttach = buildDishExtraInfo(orderItemModel.getAttachProp(), orderItemModel.getAddSpice(), orderItemModel.getPackingBox());
        KdsTicketItemModel ticketItemModel = buildTicketItem(orderItemModel.getOrderUserName(), getTicketItemName(orderItemModel), orderItemModel.getUnitName(), num, addSpiceAttach, orderItemModel.getRefundAddSpice(), orderItemModel.getRemark());
        return ticketItemModel;
    }

    /**
     * 构建小票菜品行
     *
     * @param orderUserName
     * @param dishName      菜品名称
     * @param itemNum       份数
     * @param unitName      单位
     * @param addSpiceAttach
     * @param refundAddSpice
     * @param memo
     * @return
     */
    protected KdsTicketItemModel buildTicketItem(String orderUserName, String dishName, String unitName,
                                                 BigDecimal itemNum, String addSpiceAttach, String refundAddSpice, String memo) {
        // Builds one printable dish row from plain values.
        KdsTicketItemModel kdsTicketItem = new KdsTicketItemModel();
        // Sub-item rows start as an empty list, so callers can add to it without a null check.
        kdsTicketItem.setSubTicketItemModels(ListUtil.list(false));
        kdsTicketItem.setDishName(dishName);
        kdsTicketItem.setItemNum(itemNum);
        kdsTicketItem.setUnitName(unitName);
        // The refund field is set only when refundAddSpice has text, and is then prefixed with
        // "[退]". Otherwise it stays unset.
        if (StringUtil.isNotBlank(refundAddSpice)) {
            kdsTicketItem.setRefundAddSpice("[退]" + refundAddSpice);
        }
        kdsTicketItem.setAddSpicePractice(addSpiceAttach);
        kdsTicketItem.setMemo(memo);
        kdsTicketItem.setOrderUserName(orderUserName);
        return kdsTicketItem;
    }

    /**
     * 获取小票菜单名称
     * @param orderItemModel
     * @return
     */
    protected String getTicketItemName(OrderItemModel orderItemModel) {
        // Tags are appended in a fixed order, then the pack name in brackets, then the SPU name.
        // More than one tag can appear. A paused, joined item packed to go, with pack name "A" and
        // SPU "Soup", gives "[等][拼][打包][A]Soup".
        StringBuffer itemName = new StringBuffer();
        // The "[等]" tag applies only when the serving status equals the PAUSE code.
        if (StringUtil.equals(orderItemModel.getServingStatus(), ServingStatusEnum.PAUSE.getCode())) {
            itemName.append("[等]");
        }
        if (OrderItemHelper.isJoinMain(orderItemModel.getJoinItemType())) {
            itemName.append("[主]");
        }
        if (OrderItemHelper.isMultiEatingJoinMain(orderItemModel.getJoinItemType())) {
            itemName.append("[多吃]");
        }
        if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())) {
            itemName.append("[子]");
        }
        if (OrderItemHelper.isJoined(orderItemModel.getJoinItemType())) {
            itemName.append("[拼]");
        }
        // The "[打包]" tag needs the pack flag to equal the Y code. Any other value, including null,
        // adds nothing.
        if (StringUtil.equals(orderItemModel.getPackFlag(), YesOrNoEnum.Y.getCode())) {
            itemName.append("[打包]");
        }
        if (StringUtil.isNotBlank(orderItemModel.getPackName())) {
            itemName.append("[").append(orderItemModel.getPackName()).append("]");
        }
        itemName.append(orderItemModel.getSpuName());
        return itemName.toString();
    }

    /**
     * 构建菜品附加信息
     *
     * @param infos
     * @return
     */
    protected String buildDishExtraInfo(String... infos) {
        // Returns "" for null or zero-length input, and also when every entry is blank.
        if (infos != null && infos.length > 0) {
            List<String> infoList = ListUtil.list(false);
            for (String info : infos) {
                if (StringUtil.isNotBlank(info)) {
                    infoList.add(info);
                }
            }
            if (CollectionUtil.isEmpty(infoList)) {
                return "";
            }
            // Joins the non-blank entries with a comma and no space, keeping the order of the
            // arguments.
            return StringUtil.join(infoList, ",");
        }
        return "";
    }

    /**
     * 格式化订单菜品需要打印的备注信息
     * 如果子备注已包含父备注或者展示套餐信息则不进行拼装
     *
     * @param parentItemRemark
     * @param childItemRemark
     * @param isShowCombo
     * @return
     */
    protected String formatItemRemark(String parentItemRemark, String childItemRemark, boolean isShowCombo) {
        // When the combo is shown or there is no parent remark, the child remark is returned as
        // is, even if it is blank.
        if (isShowCombo || StringUtil.isBlank(parentItemRemark)) {
            return childItemRemark;
        }

        if (StringUtil.isBlank(childItemRemark)) {
            return parentItemRemark;
        }

        // Avoids repeating the parent text. With parent "less salt" and child "less salt, no
        // onion", the child is returned unchanged.
        if (StringUtil.contains(childItemRemark, parentItemRemark)) {
            return childItemRemark;
        }

        // The formatted merge is reached only when both remarks have text and the child does not
        // already contain the parent.
        return StringFormatHelper.formatRemark(parentItemRemark, childItemRemark);
    }

    /**
     * 根据菜品查询打印站点
     * @param mapPrinterStations
     * @param orderItem
     * @return
     */
    protected List<PrinterStationModel> getPrinterStationsByItem(Map<String, List<PrinterStationModel>> mapPrinterStations, OrderItemModel orderItem) {
        // Looks up both the SPU id and the category id in the same map, so it expects the map to
        // hold entries under both kinds of key.
        List<PrinterStationModel> printerStationModels = ListUtil.list(false);
        // 先找SPU 然后找品类
        List<PrinterStationModel> printerStationsBySpu = mapPrinterStations.get(orderItem.getSpuId());
        List<PrinterStationModel> printerStationsByCategory = mapPrinterStations.get(orderItem.getCategoryId());
        // 用来去重后厨站点id
        Set<String> printerStationId = new HashSet<>();
        // SPU找到后厨站点
        if (CollectionUtil.isNotEmpty(printerStationsBySpu)) {
            for (PrinterStationModel printerStationModel : printerStationsBySpu) {
                // Station ids are compared as strings through String.valueOf. This also drops
                // duplicates within one list, and a null id becomes "null".
                if (BooleanUtil.isFalse(printerStationId.contains(String.valueOf(printerStationModel.getStationId())))) {
                    printerStationModels.add(printerStationModel);
                    printerStationId.add(String.valueOf(printerStationModel.getStationId()));
                }
            }
        }
        // 品类找到后厨站点
        if (CollectionUtil.isNotEmpty(printerStationsByCategory)) {
            for (PrinterStationModel printerStationModel : printerStationsByCategory) {
                // 去掉重复的后厨站点
                if (BooleanUtil.isFalse(printerStationId.contains(String.valueOf(printerStationModel.getStationId())))) {
                    printerStationModels.add(printerStationModel);
                    printerStationId.add(String.valueOf(printerStationModel.getStationId()));
                }
            }
        }
        return printerStationModels;
    }

    /**
     * 获取多吃主订单的id
     * @param orderItemModels
     * @return
     */
    public List<String> getMultiOrderItemMainOrderIds(List<RefundDishPrintModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }

        Set<String> orderItemIds = new HashSet<>();
        // The element type RefundDishPrintModel must be a subtype of OrderItemModel for this loop
        // to compile.
        for (OrderItemModel orderItemModel : orderItemModels) {
            if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())) {
                // Only multi-eating sub-items contribute, and each one adds its main item's id.
                // The set keeps one copy of each id.
                orderItemIds.add(orderItemModel.getMainOrderItemId());
            }
        }

        // The ids come from a HashSet, so their order in the list follows no input order.
        return ListUtil.toList(orderItemIds);
    }

    /**
     * 构建取菜码
     *
     * @param kdsTicketModel
     * @param orderItemModel
     * @param ticketResultModel
     */
    protected void buildFulfillCodeRecord(KdsTicketModel kdsTicketModel, OrderItemModel orderItemModel,
                                          TicketResultModel ticketResultModel) {
        // The code value is the ticket's barcode at call time, so the barcode must already be set
        // on kdsTicketModel.
        FulfillCodeModel fulfillCodeModel = new FulfillCodeModel();
        fulfillCodeModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_CODE, null));
        fulfillCodeModel.setCode(kdsTicketModel.getBarCode());
        fulfillCodeModel.setItemNum(orderItemModel.getItemNum());
        fulfillCodeModel.setSpuName(orderItemModel.getSpuName());
        // Brand, shop and environment come from the local server context, not from the order.
        fulfillCodeModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        fulfillCodeModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        fulfillCodeModel.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());

        FulfillCodeRelModel fulfillCodeRelModel = new FulfillCodeRelModel();
        // The relation links the kitchen order item to the code by id. It has to be built after
        // the code's id is generated.
        fulfillCodeRelModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_CODE_REL, null));
        fulfillCodeRelModel.setKitchenOrderItemId(orderItemModel.getId());
        fulfillCodeRelModel.setFulfillCodeId(fulfillCodeModel.getId());
        fulfillCodeRelModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        fulfillCodeRelModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        fulfillCodeRelModel.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());

        // Both records are handed to the result model as a pair. This method does not store them
        // anywhere itself.
        ticketResultModel.addFulfillCode(fulfillCodeModel, fulfillCodeRelModel);
    }

}
