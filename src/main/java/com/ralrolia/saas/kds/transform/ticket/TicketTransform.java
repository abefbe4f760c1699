package com.ralrolia.saas.kds.transform.ticket;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.print.BatchPrintModel;
import com.ralrolia.saas.kds.model.print.PrintOrderModel;
import com.ralrolia.saas.kds.model.print.PrintTicketModel;
import com.ralrolia.saas.kds.model.printer.PassTicketModel;
import com.ralrolia.saas.kds.model.printer.PrintPassItemModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;

import java.util.List;
import java.util.Map;

/**
 * 打印数据转换(小票或标签票据)
 *
 */
public interface TicketTransform {

    /* 转换打印测试数据 */
    String toTestTicketModel(TicketTypeEnum ticketTypeEnum);

    /* 构建打印模型 */
    PrintTicketModel buildPrintTicketModel(KdsStationModel curStation, AccountModel curUser, KdsStationModel nextStation, AccountModel nextUser);

    /* 构建打印模型 */
    PrintTicketModel buildPrintTicketModel(KdsStationModel curStation, KdsStationModel nextStation);

    /* 构建打印模型 */
    BatchPrintModel buildBatchPrintModel(PassTicketModel passTicketModel);

    /* 构建打印订单模型 */
    PrintOrderModel buildPrintOrderModel(OrderModel orderModel);

    /* 构建传菜打印项目 */
    Map<String, Map<String, PrintPassItemModel>> buildPassItemModel(List<PrintPassItemModel> passItemList);
}
