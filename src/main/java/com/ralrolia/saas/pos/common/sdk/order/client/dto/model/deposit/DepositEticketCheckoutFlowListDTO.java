/*
 * Wraps a list of checkout flows with a lookup by flow id and an append that creates the list on
 * first use. Both methods read and write the same checkoutFlowList field.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.deposit;

import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class DepositEticketCheckoutFlowListDTO {
    private List<DepositEticketCheckoutFlowDTO> checkoutFlowList;

    public List<DepositEticketCheckoutFlowDTO> getCheckoutFlowList() {
        return checkoutFlowList;
    }

    public void setCheckoutFlowList(List<DepositEticketCheckoutFlowDTO> checkoutFlowList) {
        this.checkoutFlowList = checkoutFlowList;
    }

    /**
     * Returns the first flow whose id matches, so with duplicate ids the earliest added wins. A
     * list that CollectionUtil.isEmpty treats as empty, or no match at all, gives null.
     */
    public DepositEticketCheckoutFlowDTO getCheckoutFlowDTO(String flowId) {
        if (CollectionUtil.isEmpty(checkoutFlowList)) {
            return null;
        }
        for (DepositEticketCheckoutFlowDTO depositEticketCheckoutFlowDTO : checkoutFlowList) {
            if (StringUtil.equals(depositEticketCheckoutFlowDTO.getFlowId(), flowId)) {
                return depositEticketCheckoutFlowDTO;
            }
        }
        return null;
    }

    public void addCheckFlowDTO(DepositEticketCheckoutFlowDTO depositEticketCheckoutFlowDTO) {
        if (depositEticketCheckoutFlowDTO == null) {
            return;
        }
        // An empty list passed in through the setter is replaced by a fresh ArrayList, while a
        // non-empty one is appended to in place, so the caller's list changes too.
        if (CollectionUtil.isEmpty(checkoutFlowList)) {
            checkoutFlowList = new ArrayList<DepositEticketCheckoutFlowDTO>();
        }
        checkoutFlowList.add(depositEticketCheckoutFlowDTO);
    }
}
