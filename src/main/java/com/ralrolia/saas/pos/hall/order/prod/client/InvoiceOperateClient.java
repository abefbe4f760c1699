/*
 * Declares remote invoice write operations: applying for an invoice, cancelling it, issuing a red
 * reversal, manually syncing invoice data from the cloud side, and revoking invoices in batch.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice.InvoiceDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.request.invoice.BatchRevokeInvoiceRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.invoice.CancelInvoiceRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.invoice.CreateInvoiceRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.invoice.ReverseInvoiceRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.invoice.SyncCloudInvoiceRequest;

/**
 * createInvoice and syncCloudInvoiceInfo return the resulting InvoiceDTO. cancelInvoice,
 * reverseInvoice and batchRevokeInvoice return only a Boolean, so a caller that needs the invoice
 * after those calls can fetch it through InvoiceQueryClient.queryInvoiceInfo.
 */
public interface InvoiceOperateClient {

    /**
     * 申请开具发票
     *
     * @param request
     * @return
     */
    CommonBizResult<InvoiceDTO> createInvoice(CreateInvoiceRequest request);

    /**
     * 取消开票
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> cancelInvoice(CancelInvoiceRequest request);

    /**
     * 冲红发票
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> reverseInvoice(ReverseInvoiceRequest request);

    /**
     * 手动同步发票信息
     *
     * @return
     */
    CommonBizResult<InvoiceDTO> syncCloudInvoiceInfo(SyncCloudInvoiceRequest request);

    /**
     * 批量撤销发票
     *
     * @return
     */
    CommonBizResult<Boolean> batchRevokeInvoice(BatchRevokeInvoiceRequest request);
}
