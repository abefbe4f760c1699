/*
 * Reports the result of a discount-limit check: the batch verification results that failed, plus a
 * map from account id to account name. Both fields start null and are set and read directly, with
 * no copying.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.error;

import com.ralrolia.saas.pos.base.basic.dto.auth.BatchVerifyResultDTO;

import java.util.List;
import java.util.Map;

public class DiscountLimitVerifyResultDTO {
    private List<BatchVerifyResultDTO> failedVerifyResultList;
    /**
     * Keys are account ids and values are account names; it stays null until a setter is called.
     */
    private Map<String, String> accountIdAndNameMap;

    public List<BatchVerifyResultDTO> getFailedVerifyResultList() {
        return failedVerifyResultList;
    }

    public void setFailedVerifyResultList(List<BatchVerifyResultDTO> failedVerifyResultList) {
        this.failedVerifyResultList = failedVerifyResultList;
    }

    public Map<String, String> getAccountIdAndNameMap() {
        return accountIdAndNameMap;
    }

    public void setAccountIdAndNameMap(Map<String, String> accountIdAndNameMap) {
        this.accountIdAndNameMap = accountIdAndNameMap;
    }
}
