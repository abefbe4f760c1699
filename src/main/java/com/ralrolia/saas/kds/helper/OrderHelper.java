/*
 * Turns a kitchen order into the short code shown or printed to identify it, and offers bulk
 * helpers that collect ids, index orders by id and stamp orders for re-sync. The three code
 * builders share one fallback chain: takeout orders go to buildTakeOutFulfillCode, open-platform
 * dine-in and to-go orders get the source description plus serial number, and other orders use the
 * table name, then the number card, then the meal code, then the serial number. formatSerialNo
 * normalizes numeric serial numbers for the source-prefixed codes. The id and map helpers keep no
 * state and return empty results for input CollectionUtil reports empty.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.base.constants.ExtraKey;
import com.ralrolia.saas.kds.base.enums.OrderTypeEnum;
import com.ralrolia.saas.kds.entity.fulfill.OrderDO;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.enums.OrderSourceEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * KDS订单辅助类
 */
public class OrderHelper {

    /**
     * Builds the on-screen code; getOrderType must be non-null because equals is called on it.
     * Example: a dine-in order with table name A3 and together-table number 2 yields A3-2, while a
     * number of 0 or null yields just A3.
     */
    public static String buildFulfillCode(OrderModel orderModel) {
        // 1、外卖订单
        if (orderModel.getOrderType().equals(OrderTypeEnum.TAKE_OUT.getCode())) {
            return buildTakeOutFulfillCode(orderModel);
        }
        // 2、堂食订单
        OrderSourceEnum orderSourceEnum = OrderSourceEnum.toEnum(orderModel.getOrderSource());
        // 2.1、线上堂食订单
        if (ObjectUtil.equals(orderSourceEnum, OrderSourceEnum.OPEN_PLATFORM)) {
            // 线上打包订单
            if (orderModel.getOrderType().equals(OrderTypeEnum.TO_GO.getCode())) {
                // Open-platform to-go orders combine the source and to-go descriptions, and the
                // serial number passes through formatSerialNo, so 007 becomes 7.
                return orderSourceEnum.getDesc() + OrderTypeEnum.TO_GO.getDesc() + "#" + formatSerialNo(orderModel.getSerialNo());
            }
            // 线上堂食订单
            return orderSourceEnum.getDesc() + "#" + orderModel.getSerialNo();
        }
        // 2.2、桌号
        if (StringUtil.isNotBlank(orderModel.getTableName())) {
            StringBuffer fulfillCode = new StringBuffer(orderModel.getTableName());
            if (ObjectUtil.isNotNull(orderModel.getTogetherTableNum()) && orderModel.getTogetherTableNum() > 0) {
                fulfillCode.append("-").append(orderModel.getTogetherTableNum());
            }
            return fulfillCode.toString();
        }
        // 2.3、号牌
        if (StringUtil.isNotBlank(orderModel.getNoCard())) {
            return orderModel.getNoCard();
        }
        // 2.4、取餐号
        if (StringUtil.isNotBlank(orderModel.getMealCode())) {
            return orderModel.getMealCode();
        }
        // Reached only when table name, number card and meal code are all blank; the serial number
        // is returned as stored.
        return orderModel.getSerialNo();
    }

    /**
     * Takeout orders prefer the third-party serial number and fall back to the own serial number,
     * both suffixed with 号; for example a blank third serial and serial 15 give 15号. Other orders
     * use the same table, number card and meal code chain as buildFulfillCode, without the
     * open-platform branch.
     */
    public static String getTakeOutNumber(OrderModel orderModel) {
        if (orderModel.getOrderType().equals(OrderTypeEnum.TAKE_OUT.getCode())) {
            String serialNo = orderModel.getThirdSerialNo();
            if (StringUtil.isBlank(serialNo)) {
                serialNo = orderModel.getSerialNo();
            }
            return serialNo + "号";
        }
        // 2.1、桌号
        if (StringUtil.isNotBlank(orderModel.getTableName())) {
            StringBuffer fulfillCode = new StringBuffer(orderModel.getTableName());
            if (ObjectUtil.isNotNull(orderModel.getTogetherTableNum()) && orderModel.getTogetherTableNum() > 0) {
                fulfillCode.append("-").append(orderModel.getTogetherTableNum());
            }
            return fulfillCode.toString();
        }
        // 2.2、号牌
        if (StringUtil.isNotBlank(orderModel.getNoCard())) {
            return orderModel.getNoCard();
        }
        // 2.3、取餐号
        if (StringUtil.isNotBlank(orderModel.getMealCode())) {
            return orderModel.getMealCode();
        }
        // Only this final serial-number fallback gets the suffix; table, card and meal codes are
        // returned bare.
        return orderModel.getSerialNo() + "号";
    }


    /**
     * Builds the takeout code from the order source; the ext-info source name is read before the
     * switch so it can replace the platform label for sources the switch does not handle.
     */
    private static String buildTakeOutFulfillCode(OrderModel orderModel) {
        OrderSourceEnum orderSourceEnum = OrderSourceEnum.toEnum(orderModel.getOrderSource());
        String orderSourceName = null;
        Map<String, String> mapExtInfo = orderModel.getExtInfo();
        if (CollectionUtil.isNotEmpty(mapExtInfo)) {
            orderSourceName = mapExtInfo.get(ExtraKey.ORDER_SOURCE_NAME);
        }
        // Self-service and open-platform takeouts return here with a formatted serial number;
        // every other source falls through to the third-party naming below.
        switch (orderSourceEnum) {
            // 自助外卖
            case SELF_TAKEOUT:
                return orderSourceEnum.getDesc() + "#" + formatSerialNo(orderModel.getSerialNo());
            // 线上外卖
            case OPEN_PLATFORM:
                return orderSourceEnum.getDesc() + OrderTypeEnum.TAKE_OUT.getDesc() + "#" + formatSerialNo(orderModel.getSerialNo());
        }
        // 第三方外卖 =》 第三方外卖名称
        String serialNo = orderModel.getThirdSerialNo();
        // The third-party serial number is preferred, and the fallback serial is used without
        // formatSerialNo.
        if (StringUtil.isBlank(serialNo)) {
            serialNo = orderModel.getSerialNo();
        }
        // A blank ext name, or one equal to the bare platform name, becomes platform name plus the
        // takeout description, so both cases print the same label; any other ext name is kept as
        // given.
        if (StringUtil.isBlank(orderSourceName) || StringUtil.equals(orderSourceName, orderSourceEnum.getPlatformName())) {
            orderSourceName = orderSourceEnum.getPlatformName() + OrderTypeEnum.TAKE_OUT.getDesc();
        }
        return orderSourceName + "#" + serialNo;
    }

    /**
     * Same branch order as buildFulfillCode, but each dine-in fallback carries a text label for
     * printed tickets naming whether it is the table, number card, meal code or serial number.
     */
    public static String buildPrintFulfillCode(OrderModel orderModel) {
        // 1、外卖订单
        if (OrderTypeEnum.TAKE_OUT.getCode().equals(orderModel.getOrderType())) {
            return buildTakeOutFulfillCode(orderModel);
        }
        // 2、堂食订单
        OrderSourceEnum orderSourceEnum = OrderSourceEnum.toEnum(orderModel.getOrderSource());
        // 2.1、线上堂食订单
        if (ObjectUtil.equals(orderSourceEnum, OrderSourceEnum.OPEN_PLATFORM)) {
            // 线上打包订单
            if (orderModel.getOrderType().equals(OrderTypeEnum.TO_GO.getCode())) {
                return orderSourceEnum.getDesc() + OrderTypeEnum.TO_GO.getDesc() + "#" + formatSerialNo(orderModel.getSerialNo());
            }
            // 线上堂食订单
            return orderSourceEnum.getDesc() + "#" + orderModel.getSerialNo();
        }
        // 2.2、桌号
        if (StringUtil.isNotBlank(orderModel.getTableName())) {
            StringBuffer fulfillCode = new StringBuffer("桌台号：");
            fulfillCode.append(orderModel.getTableName());
            if (ObjectUtil.isNotNull(orderModel.getTogetherTableNum()) && orderModel.getTogetherTableNum() > 0) {
                fulfillCode.append("-").append(orderModel.getTogetherTableNum());
            }
            return fulfillCode.toString();
        }
        // 2.3、号牌
        if (StringUtil.isNotBlank(orderModel.getNoCard())) {
            return "号牌：" + orderModel.getNoCard();
        }
        // 2.4、取餐号
        if (StringUtil.isNotBlank(orderModel.getMealCode())) {
            return "取餐号：" + orderModel.getMealCode();
        }
        return "流水号：" + orderModel.getSerialNo();
    }

    /**
     * Strips leading zeros from numeric serial numbers by round-tripping through Long, e.g. 0042
     * becomes 42. Anything Long.parseLong rejects, such as letters, null or values beyond the long
     * range, is returned unchanged because the exception is swallowed.
     */
    private static String formatSerialNo(String serialNo) {
        try {
            Long serialNum = Long.parseLong(serialNo);
            return String.valueOf(serialNum);
        } catch (Exception ex) {
            // 非数字流水号保持原样
        }
        return serialNo;
    }

    public static boolean isTakeOutOrder(String orderType) {
        return StringUtil.equals(orderType, OrderTypeEnum.TAKE_OUT.getCode());
    }

    public static List<String> getKitchenOrderIds(List<OrderModel> orderModels) {
        if (CollectionUtil.isEmpty(orderModels)) {
            return ListUtil.empty();
        }
        // Collected through a HashSet, so duplicate ids appear once and the result order does not
        // follow the input.
        Set<String> kitchenOrderIds = new HashSet<>();
        for (OrderModel orderModel : orderModels) {
            kitchenOrderIds.add(orderModel.getId());
        }
        return ListUtil.toList(kitchenOrderIds);
    }

    public static List<String> getOrderIds(List<OrderModel> orderModels) {
        if (CollectionUtil.isEmpty(orderModels)) {
            return ListUtil.empty();
        }
        Set<String> orderIds = new HashSet<>();
        for (OrderModel orderModel : orderModels) {
            // Uses getOrderId rather than the kitchen id from getId, deduplicated and unordered
            // the same way.
            orderIds.add(orderModel.getOrderId());
        }
        return ListUtil.toList(orderIds);
    }

    /**
     * Same as getKitchenOrderIds but for persistence entities: ids are deduplicated and unordered.
     */
    public static List<String> getOrderDOKitchenOrderIds(List<OrderDO> orders) {
        if (CollectionUtil.isEmpty(orders)) {
            return ListUtil.empty();
        }
        Set<String> kitchenOrderIds = new HashSet<>();
        for (OrderDO order : orders) {
            kitchenOrderIds.add(order.getId());
        }
        return ListUtil.toList(kitchenOrderIds);
    }

    /**
     * Returns a new HashMap even for empty input; when ids repeat, the last order in the list
     * wins.
     */
    public static Map<String, OrderModel> getOrderMapById(List<OrderModel> orderModels) {
        Map<String, OrderModel> mapOrder = new HashMap<>();
        if (CollectionUtil.isEmpty(orderModels)) {
            return mapOrder;
        }
        for (OrderModel orderModel : orderModels) {
            mapOrder.put(orderModel.getId(), orderModel);
        }
        return mapOrder;
    }

    public static Map<String, OrderModel> getCompleteOrderMapById(List<CompleteOrderModel> completeOrderModels) {
        Map<String, OrderModel> mapOrder = new HashMap<>();
        if (CollectionUtil.isEmpty(completeOrderModels)) {
            return mapOrder;
        }
        for (CompleteOrderModel completeOrderModel : completeOrderModels) {
            // Keyed by the wrapped order's id, so each CompleteOrderModel must carry a non-null
            // order model.
            mapOrder.put(completeOrderModel.getOrderModel().getId(), completeOrderModel.getOrderModel());
        }
        return mapOrder;
    }

    public static Map<String, OrderDO> getOrderDOMapById(List<OrderDO> orders) {
        Map<String, OrderDO> mapOrder = new HashMap<>();
        if (CollectionUtil.isEmpty(orders)) {
            return mapOrder;
        }
        for (OrderDO order : orders) {
            mapOrder.put(order.getId(), order);
        }
        return mapOrder;
    }

    /**
     * Marks the order for upload again: the upload flag is reset to N, the version becomes the
     * current epoch milliseconds and the modified time is set to now. A null order is ignored.
     */
    public static void updateSyncVersion(OrderModel orderModel) {
        if (orderModel == null) {
            return;
        }
        orderModel.setUploadFlag(YesOrNoEnum.N.getCode());
        orderModel.setOrderVersion(System.currentTimeMillis());
        orderModel.setGmtModified(new Date());
    }

    public static void updateSyncVersion(List<CompleteOrderModel> completeOrderModels) {
        if (CollectionUtil.isEmpty(completeOrderModels)) {
            return;
        }
        // Each wrapped order gets its own timestamp from a separate call, so versions within one
        // batch can differ; null wrapped orders are skipped by the single-order overload.
        for (CompleteOrderModel completeOrderModel : completeOrderModels) {
            updateSyncVersion(completeOrderModel.getOrderModel());
        }
    }


}
