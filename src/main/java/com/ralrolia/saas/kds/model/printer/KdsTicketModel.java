/*
 * Holds the data for one kitchen ticket: its title and type, the target printer, the order, the
 * current and next stations, the item lines, and footer text. Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import lombok.Data;

import java.util.List;

@Data
public class KdsTicketModel {
    /**
     * 小票抬头
     */
    private String ticketTitle;

    /**
     * 小票类型
     */
    private TicketTypeEnum ticketTypeEnum;
    /**
     * 打印机
     */
    private KdsPrinterModel printer;
    /**
     * 订单
     */
    private OrderModel order;

    /**
     * 当前工作站
     */
    private KdsStationModel  curStation;

    /**
     * 下一个工作站
     */
    private KdsStationModel nextStation;

    /**
     * 小票明细
     */
    private List<KdsTicketItemModel> ticketItemModels;

    /**
     * Barcode text for the ticket, kept as a plain string with no format checked here.
     */
    private String barCode;

    // 页脚提示
    private String bottomHint;

    private String operatorName;


}
