/*
 * Builds the objects the print flow works with: JSON sample data for a test print, a batch-print
 * request header, an empty ticket shell labelled with the current and next stations, an empty
 * order wrapper, and a two-level grouping of pass items. Each call creates new objects and the
 * class keeps no state of its own. The ticket and order builders leave their item lists empty for
 * the caller to fill. Only the batch builder reads brand and shop ids, taking them from the
 * context held by LocalServerSpringHolder.
 */
package com.ralrolia.saas.kds.transform.ticket.impl;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.print.BatchPrintModel;
import com.ralrolia.saas.kds.model.print.PrintOrderModel;
import com.ralrolia.saas.kds.model.print.PrintTicketModel;
import com.ralrolia.saas.kds.model.printer.PassTicketModel;
import com.ralrolia.saas.kds.model.printer.PrintPassItemModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.ticket.CategoryTicketModel;
import com.ralrolia.saas.kds.model.ticket.DishTicketModel;
import com.ralrolia.saas.kds.model.ticket.LabelTicketDataModel;
import com.ralrolia.saas.kds.model.ticket.TestTicketModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.ticket.TicketTransform;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class TicketTransformImpl implements TicketTransform {
    @Override
    public String toTestTicketModel(TicketTypeEnum ticketTypeEnum) {
        // LABEL_TICKET gets the label sample and every other ticket type falls through to the
        // receipt sample; a null argument throws NullPointerException at the switch.
        switch (ticketTypeEnum) {
            case LABEL_TICKET:
                return toLabelTicketData();
            default:
                return toTicketTicketData();
        }
    }

    /**
     * Serialises a fixed label sample to JSON in which only the print time changes from call to
     * call.
     */
    private String toLabelTicketData() {
        LabelTicketDataModel labelTicketDataModel = new LabelTicketDataModel();
        labelTicketDataModel.setTitle("打印测试");
        labelTicketDataModel.setOrderSource("美团");
        labelTicketDataModel.setOrderType("外卖");
        labelTicketDataModel.setMealCode("12号");
        labelTicketDataModel.setFulfillCode("美团 #12 (1例)");
        // Stamped with the current time, so each test print shows when it ran.
        labelTicketDataModel.setPrinterTime(DateUtil.format(new Date()));
        labelTicketDataModel.setDishName("待划菜品待划菜品");
        labelTicketDataModel.setQuantity("1");
        labelTicketDataModel.setUnitName("例");
        labelTicketDataModel.setPractice("红烧，清蒸");
        labelTicketDataModel.setAddSpice("煎蛋x1");
        labelTicketDataModel.setDishMemo("微辣,不要葱,不要蒜 不要香菜,不要醋 ");
        labelTicketDataModel.setLabelPageNumber("1/1");
        return JsonUtil.toJSONString(labelTicketDataModel);
    }

    /**
     * The receipt sample nests one category that holds one dish inside the ticket, then serialises
     * the whole tree to JSON.
     */
    private String toTicketTicketData() {
        TestTicketModel ticketModel = new TestTicketModel();
        ticketModel.setTitle("打印测试");
        ticketModel.setOrderSource("美团");
        ticketModel.setOrderType("外卖");
        ticketModel.setMealCode("12号");
        ticketModel.setFulfillCode("美团 #12 (1例)");
        ticketModel.setPrinterTime(DateUtil.format(new Date()));
        ticketModel.setBarCode("123456789");
        // Built from an empty array, so the list starts empty and ends up holding only the dish
        // added below.
        List<DishTicketModel> dishList = ListUtil.toLinkedList(new DishTicketModel[0]);
        DishTicketModel dishTicketModel = new DishTicketModel();
        dishTicketModel.setDishName("待划菜品待划菜品");
        dishTicketModel.setQuantity("1");
        dishTicketModel.setUnitName("例");
        // Holds the practice and add-spice texts joined, matching the two separate fields set just
        // below.
        dishTicketModel.setAddSpicePractice("红烧，清蒸，煎蛋x1");
        dishTicketModel.setPractice("红烧，清蒸");
        dishTicketModel.setAddSpice("煎蛋x1");
        dishTicketModel.setDishMemo("微辣,不要葱,不要蒜 不要香菜,不要醋 ");
        dishList.add(dishTicketModel);

        List<CategoryTicketModel> categoryList = ListUtil.toLinkedList(new CategoryTicketModel[0]);
        // The sample category gets no name, only its dish list.
        CategoryTicketModel categoryTicketModel = new CategoryTicketModel();
        categoryTicketModel.setDishList(dishList);
        categoryList.add(categoryTicketModel);
        ticketModel.setCategoryList(categoryList);
        return JsonUtil.toJSONString(ticketModel);
    }

    @Override
    public BatchPrintModel buildBatchPrintModel(PassTicketModel passTicketModel) {
        BatchPrintModel batchPrintModel = new BatchPrintModel();
        batchPrintModel.setReceiptType(passTicketModel.getTicketType());
        batchPrintModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        batchPrintModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        batchPrintModel.setDeviceId(passTicketModel.getDeviceId());
        batchPrintModel.setToken(passTicketModel.getToken());
        // User info is attached only when both operator id and name are non-blank; otherwise the
        // batch model carries no user.
        if (StringUtil.isAllNotBlank(passTicketModel.getOperatorId(),
                passTicketModel.getOperatorName())) {
            UserInfo userInfo = new UserInfo();
            userInfo.setUserId(passTicketModel.getOperatorId());
            userInfo.setUserName(passTicketModel.getOperatorName());
            batchPrintModel.setUserInfo(userInfo);
        }
        return batchPrintModel;
    }

    @Override
    public PrintTicketModel buildPrintTicketModel(KdsStationModel curStation, KdsStationModel nextStation) {
        // Passes null users, so both labels hold the bare station names.
        return buildPrintTicketModel(curStation, null, nextStation, null);
    }

    @Override
    public PrintTicketModel buildPrintTicketModel(KdsStationModel curStation, AccountModel curUser,
            KdsStationModel nextStation, AccountModel nextUser) {
        PrintTicketModel printTicketModel = new PrintTicketModel();
        if (ObjectUtil.isNotNull(curStation)) {
            // The station name must be non-null, because the StringBuffer constructor rejects
            // null.
            StringBuffer stationName = new StringBuffer(curStation.getStationName());
            if (ObjectUtil.isNotNull(curUser)) {
                // Example: station "Wok" with a user named "A1" gives the label "Wok(A1)".
                stationName.append("(").append(curUser.getName()).append(")");
            }
            printTicketModel.setCurStation(stationName.toString());
            // The fulfil-code flag is set to Y or N only when a kitchen-station config exists;
            // otherwise it keeps the model's default.
            if (ObjectUtil.isNotNull(curStation.getKitchenStation()) ) {

                printTicketModel.setPrintCodeFlag(curStation.getKitchenStation().isPrintFulfillCode() ?
                        YesOrNoEnum.Y : YesOrNoEnum.N);
            }
        }
        if (ObjectUtil.isNotNull(nextStation)) {
            StringBuffer stationName = new StringBuffer(nextStation.getStationName());
            if (ObjectUtil.isNotNull(nextUser)) {
                stationName.append("(").append(nextUser.getName()).append(")");
            }
            printTicketModel.setNextStation(stationName.toString());
        }
        // Starts with an empty order list for the caller to fill.
        printTicketModel.setOrderList(ListUtil.list(false));
        return printTicketModel;
    }

    @Override
    public PrintOrderModel buildPrintOrderModel(OrderModel orderModel) {
        PrintOrderModel printOrderModel = new PrintOrderModel();
        // Wraps the given order as it is and starts with an empty item list.
        printOrderModel.setOrderModel(orderModel);
        printOrderModel.setOrderItemList(ListUtil.list(false));
        return printOrderModel;
    }
    @Override
    public Map<String, Map<String, PrintPassItemModel>> buildPassItemModel(List<PrintPassItemModel> passItemList) {
        Map<String, Map<String, PrintPassItemModel>> mapByKitchenItemId = new HashMap<>();
        // passItemList must not be null; an empty list yields an empty map.
        for (PrintPassItemModel passItemModel : passItemList) {
            // Outer key is the kitchen order item id; the inner map for that id is created on
            // first sight.
            Map<String, PrintPassItemModel> mapNextStationId =
                    mapByKitchenItemId.get(passItemModel.getKitchenOrderItemId());
            if (ObjectUtil.isNull(mapNextStationId)) {
                mapNextStationId = MapUtil.newHashMap();
                mapByKitchenItemId.put(passItemModel.getKitchenOrderItemId(), mapNextStationId);
            }
            // Inner key is the next-station id turned into a string, so equal ids from separate
            // items meet under one key.
            PrintPassItemModel printPassItemModel = mapNextStationId.get(String.valueOf(passItemModel.getNextStationId()));
            if (ObjectUtil.isNull(printPassItemModel)) {
                // The first item for a key is stored itself rather than a copy, so later merges
                // change that element of the caller's list.
                mapNextStationId.put(String.valueOf(passItemModel.getNextStationId()), passItemModel);
            } else {
                // A repeat of the same item and next station sums stroke counts. Example:
                // (K1,S2,1), (K1,S2,2), (K1,S3,1) gives {K1:{S2:3, S3:1}}.
                printPassItemModel.setStrokeNum(printPassItemModel.getStrokeNum()
                        .add(passItemModel.getStrokeNum()));
            }
        }
        return mapByKitchenItemId;
    }
}
