package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.print.OrderPrintConfigRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.print.PrintPrepaymentTicketRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.print.ReprintReceiptsRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.print.OrderPrintConfigResponse;

/**
 * 订单打印服务
 */
public interface OrderPrintClient {

    /**
     * 收据重打
     * @param request
     * @return
     */
    CommonBizResult<Boolean> reprintReceipts(ReprintReceiptsRequest request);

    /**
     * 打印整单预结小票、门店内部使用
     * @param request
     * @return
     */
    CommonBizResult<Boolean> printPrepaymentTicket(PrintPrepaymentTicketRequest request);

    /**
     * 查询需要单据打印数据
     * @param request
     * @return
     */
    CommonBizResult<OrderPrintConfigResponse> getOrderPrintConfig(OrderPrintConfigRequest request);
}
