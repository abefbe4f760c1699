/*
 * Summarises offline vouchers: an available-voucher count, a yes/no code for whether any are
 * available, and the voucher list. A new instance reads as none: a count of 0, the N code from
 * YesOrNoEnum and an empty list.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;
import com.ralrolia.saas.pos.hall.cart.dto.ToString;
import com.ralrolia.saas.pos.hall.cart.dto.promo.VoucherOfflineDTO;

import java.util.ArrayList;
import java.util.List;

public class VoucherOfflineInfo extends ToString {

    // 可用券数量
    private Long availableVoucherNum = 0L;
    // 是否有可用券
    private String hasAvailableVoucher = YesOrNoEnum.N.getCode();
    // 券列表
    private List<VoucherOfflineDTO> voucherOfflineDTOS = new ArrayList<>();

    /**
     * Returns a String code taken from YesOrNoEnum rather than a boolean, so callers compare it
     * against the enum's codes.
     */
    public String getHasAvailableVoucher() {
        return hasAvailableVoucher;
    }

    public void setHasAvailableVoucher(String hasAvailableVoucher) {
        this.hasAvailableVoucher = hasAvailableVoucher;
    }

    public List<VoucherOfflineDTO> getVoucherOfflineDTOS() {
        return voucherOfflineDTOS;
    }

    /**
     * Replacing the list leaves availableVoucherNum and hasAvailableVoucher unchanged, so callers
     * must update all three together to keep them in agreement.
     */
    public void setVoucherOfflineDTOS(List<VoucherOfflineDTO> voucherOfflineDTOS) {
        this.voucherOfflineDTOS = voucherOfflineDTOS;
    }

    public Long getAvailableVoucherNum() {
        return availableVoucherNum;
    }

    public void setAvailableVoucherNum(Long availableVoucherNum) {
        this.availableVoucherNum = availableVoucherNum;
    }
}
