/*
 * Declares remote invoice queries: an order's invoice, its invoice statuses, the invoicing product
 * introduction, and invoice details combined with the invoice options that are enabled.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice.InvoiceDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice.InvoiceEnableOptionResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice.InvoiceStatusResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice.ProductIntroResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.InvoiceQueryRequest;

import java.util.List;

/**
 * Three of the four methods take InvoiceQueryRequest. queryInvoiceProductIntro takes a plain
 * BaseRequest, so it is called without an invoice-specific request. queryInvoiceStatus is the only
 * method that returns a list.
 */
public interface InvoiceQueryClient {

    /**
     * 查询发票信息
     *
     * @param request
     * @return
     */
    CommonBizResult<InvoiceDTO> queryInvoiceInfo(InvoiceQueryRequest request);

    /**
     * 查询发票状态
     *
     * @param request
     * @return
     */
    CommonBizResult<List<InvoiceStatusResult>> queryInvoiceStatus(InvoiceQueryRequest request);

    /**
     * 查询开票产品介绍
     *
     * @param request
     * @return
     */
    CommonBizResult<ProductIntroResult> queryInvoiceProductIntro(BaseRequest request);

    /**
     * 查询订单发票信息并返回发票可用选项
     *
     * @param request
     * @return
     */
    CommonBizResult<InvoiceEnableOptionResult> querySortInvoiceInfoAndEnableOption(InvoiceQueryRequest request);

}
