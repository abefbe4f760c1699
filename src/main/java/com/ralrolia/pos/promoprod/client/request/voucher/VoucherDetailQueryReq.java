/*
 * Carries the id of one voucher for a detail lookup, plus a flag asking for member information;
 * both are plain fields with no checks.
 */
package com.ralrolia.pos.promoprod.client.request.voucher;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;

public class VoucherDetailQueryReq extends BasePromoRequest {
    private String voucherId;

    /**
     * Boxed Boolean, so it has three states: true, false, and null when the caller never set it.
     */
    private Boolean needMemberInfo;

    public String getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    public Boolean getNeedMemberInfo() {
        return needMemberInfo;
    }

    public void setNeedMemberInfo(Boolean needMemberInfo) {
        this.needMemberInfo = needMemberInfo;
    }
}
