/*
 * Contract that fetches the detail of one voucher instance as the VoucherInstanceTO defined above,
 * wrapped in CommonBizResult.
 */
package com.ralrolia.pos.promoprod.client.service;

import com.ralrolia.pos.promoprod.client.request.voucher.VoucherInstanceQueryReq;
import com.ralrolia.pos.promoprod.client.response.voucher.VoucherInstanceTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * 券/卡查询
 */
public interface PosVoucherInstanceQueryClient {

    CommonBizResult<VoucherInstanceTO> queryVoucherInstanceDetail(VoucherInstanceQueryReq voucherInstanceQueryReq);
}
