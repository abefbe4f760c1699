/*
 * Carries what a material ticket needs: the operator, the order, the item lines, and a map from a
 * string key to printer-station lists. That map has no access modifier, but Lombok @Data still
 * generates its accessors.
 */
package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class MaterialTicketModel {
    private String operatorId;
    private String operatorName;
    // 订单
    private OrderModel orderModel;
    // 明细
    private List<OrderItemModel> orderItemModels;

    // 站点对应打印机
    Map<String, List<PrinterStationModel>> mapPrintStations;

}
