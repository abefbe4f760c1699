/*
 * Holds the full list of vouchers for a cart, starting from an empty list.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import com.ralrolia.saas.pos.hall.cart.dto.ToString;
import com.ralrolia.saas.pos.hall.cart.dto.promo.VoucherDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 券信息
 */
public class VoucherInfo extends ToString {
    /**
     * Starts as an empty list, so the getter does not return null unless the setter is passed
     * null.
     */
    private List<VoucherDTO> allVoucherDTOList = new ArrayList<>();

    /**
     * Returns the live list, so callers that add to it change this object's contents.
     */
    public List<VoucherDTO> getAllVoucherDTOList() {
        return allVoucherDTOList;
    }

    public void setAllVoucherDTOList(List<VoucherDTO> allVoucherDTOList) {
        this.allVoucherDTOList = allVoucherDTOList;
    }
}
