/*
 * Query contract for inspecting print work, from task lists and previews down to one order's
 * details and raw print data. Each method takes its own BaseRequest subtype and returns its answer
 * wrapped in CommonBizResult.
 */
package com.ralrolia.saas.pos.kitchen.print.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.base.Pagination;
import com.ralrolia.saas.pos.kitchen.print.client.request.DevOpsTaskRequest;
import com.ralrolia.saas.pos.kitchen.print.client.request.PreviewRequest;
import com.ralrolia.saas.pos.kitchen.print.client.request.PrintRecordByPeriodRequest;
import com.ralrolia.saas.pos.kitchen.print.client.request.QueryDetailOrderRequest;
import com.ralrolia.saas.pos.kitchen.print.client.request.QueryFailedFulfillDetailRequest;
import com.ralrolia.saas.pos.kitchen.print.client.request.QueryFulfillPrintDetailRequest;
import com.ralrolia.saas.pos.kitchen.print.client.request.QueryPrintDataRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.PrintDevOpsDTO;
import com.ralrolia.saas.pos.kitchen.print.dto.printer.FulfillPrintDetailDTO;
import com.ralrolia.saas.pos.kitchen.print.dto.printer.OrderPrintDTO;
import com.ralrolia.saas.pos.kitchen.print.dto.task.PreviewDTO;

import java.util.List;

public interface PrintDevOpsClient {

    /**
     * Returns one page of PrintDevOpsDTO rows, wrapped in Pagination, for the filters that
     * DevOpsTaskRequest carries.
     */
    CommonBizResult<Pagination<PrintDevOpsDTO>> queryDevOpsTaskList(DevOpsTaskRequest request);

    /**
     * Returns a preview for the record whose number PreviewRequest carries.
     */
    CommonBizResult<PreviewDTO> printPreview(PreviewRequest request);

    /**
     * This query and the failed-detail query below return the same FulfillPrintDetailDTO list
     * type, so callers can handle both results the same way.
     */
    CommonBizResult<List<FulfillPrintDetailDTO>> queryFulfillPrintDetailList(QueryFulfillPrintDetailRequest request);

    CommonBizResult<List<FulfillPrintDetailDTO>> queryFailedFulfillDetailList(QueryFailedFulfillDetailRequest request);

    /**
     * Looks up print details for one order id; QueryDetailOrderRequest also carries a printStatus
     * value.
     */
    CommonBizResult<OrderPrintDTO> queryDetailByOrderId(QueryDetailOrderRequest request);

    /**
     * Returns the print data for one record number as a plain string.
     */
    CommonBizResult<String> queryPrintData(QueryPrintDataRequest request);

    /**
     * Reports, as a Boolean, whether print records exist for the period described by
     * PrintRecordByPeriodRequest.
     */
    CommonBizResult<Boolean> hasPrintRecordByPeriod(PrintRecordByPeriodRequest request);
}
