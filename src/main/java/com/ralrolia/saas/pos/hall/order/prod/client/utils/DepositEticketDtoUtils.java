/*
 * Sums the available bound balance over a list of deposit e-tickets. A null or empty list gives
 * null rather than zero, so callers can tell "no tickets" apart from "tickets adding up to
 * nothing".
 */
package com.ralrolia.saas.pos.hall.order.prod.client.utils;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.deposit.DepositEticketBindStatus;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.deposit.DepositEticketDTO;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;

import java.util.List;

public class DepositEticketDtoUtils {

    private DepositEticketDtoUtils() {
    }

    public static Long calculateDepositEticketAmount(List<DepositEticketDTO> depositEticketList) {

        if (ObjectUtil.isNull(depositEticketList) || CollectionUtil.isEmpty(depositEticketList)) {
            return null;
        }

        Long amount = 0L;

        for (DepositEticketDTO deposit : depositEticketList) {
            // Null entries are skipped, and so is any ticket whose bind status code is not BOUND.
            // For example, a bound ticket of 500 and an unbound ticket of 300 total 500.
            if (ObjectUtil.isNull(deposit) || !DepositEticketBindStatus.BOUND.getCode().equals(deposit.getBindStatus())) {
                continue;
            }
            amount += deposit.getBindAvailableBalanceFee();
        }
        return amount;
    }
}
