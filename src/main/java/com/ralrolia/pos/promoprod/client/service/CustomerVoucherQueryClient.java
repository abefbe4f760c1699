/*
 * Contract for querying a customer's vouchers. Two list queries share the paged request type and
 * the VoucherInstanceInfo element type, and a detail query returns the fuller
 * FullVoucherInstanceInfo for one voucher.
 */
package com.ralrolia.pos.promoprod.client.service;

import com.ralrolia.pos.promoprod.client.request.voucher.CustomerPageVoucherReq;
import com.ralrolia.pos.promoprod.client.request.voucher.VoucherDetailQueryReq;
import com.ralrolia.pos.promoprod.voucher.FullVoucherInstanceInfo;
import com.ralrolia.pos.promoprod.voucher.VoucherInstanceInfo;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * 用户客券查询Client
 */
public interface CustomerVoucherQueryClient {

    CommonBizResult<List<VoucherInstanceInfo>> queryVoucherList(CustomerPageVoucherReq request);

    /**
     * queryVoucherListV2 has the same parameter and return types as queryVoucherList, so switching
     * between them compiles unchanged and any difference lies in the implementation.
     */
    CommonBizResult<List<VoucherInstanceInfo>> queryVoucherListV2(CustomerPageVoucherReq request);

    CommonBizResult<FullVoucherInstanceInfo> queryVoucherDetail(VoucherDetailQueryReq request);
}
