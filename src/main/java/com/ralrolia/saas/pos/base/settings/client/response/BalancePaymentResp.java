/*
 * Groups one balance type id with the list of payment items under it. The plain getters and
 * setters pass both values through without checks or copies.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import com.ralrolia.saas.pos.base.settings.dto.setting.BalancePaymentItemDTO;

import java.util.List;

public class BalancePaymentResp {

    /**
     * 结账方式 id
     */
    private Integer balanceType;
    /**
     * This list is null until set, and the getter returns the stored reference itself.
     */
    private List<BalancePaymentItemDTO> itemList;


    public Integer getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(Integer balanceType) {
        this.balanceType = balanceType;
    }

    public List<BalancePaymentItemDTO> getItemList() {
        return itemList;
    }

    public void setItemList(List<BalancePaymentItemDTO> itemList) {
        this.itemList = itemList;
    }
}
