/*
 * Response that wraps one list of pay details. The field starts null, and the getter returns the
 * stored reference, not a copy.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.response.operate;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;

import java.util.List;

/**
 * @Description 核销零元券列表
 */
public class FindCouponZeroResponse {

    private List<PayDetailDTO> zeroCouponList;

    public List<PayDetailDTO> getZeroCouponList() {
        return zeroCouponList;
    }

    public void setZeroCouponList(List<PayDetailDTO> zeroCouponList) {
        this.zeroCouponList = zeroCouponList;
    }
}
