/*
 * Checks the two summing helpers an order uses for prepayments and for deposit e-tickets. Each
 * skips null entries and entries that don't count, and adds the rest in cents.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.deposit.DepositEticketBindStatus;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.deposit.DepositEticketDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment.OrderPrepaymentDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment.enums.PrepaymentStatusEnum;
import com.ralrolia.saas.pos.hall.order.prod.client.utils.DepositEticketDtoUtils;
import com.ralrolia.saas.pos.hall.order.prod.client.utils.OrderPrepaymentDTOUtils;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * The deposit (bound e-tickets) and prepayment sums of an order.
 */
class DepositAndPrepaymentSumTest {

    @Test
    void sumsOnlyValidPrepaymentsAndBoundTickets() {
        // Only the two VALIDATE entries count, 5000 + 3000 = 8000. Enable 0, a null enable and the
        // null entry are all skipped without error.
        assertEquals(Long.valueOf(8000L), OrderPrepaymentDTOUtils.calculatePrepaymentAmount(Arrays.asList(
                prepayment(PrepaymentStatusEnum.VALIDATE.getCode(), 5000L),
                prepayment(0, 700L),
                null,
                prepayment(null, 900L),
                prepayment(PrepaymentStatusEnum.VALIDATE.getCode(), 3000L))));
        // A list with nothing valid sums to 0, while an empty list gives null, so callers must
        // tell "no data" apart from a zero total.
        assertEquals(Long.valueOf(0L), OrderPrepaymentDTOUtils.calculatePrepaymentAmount(Collections.singletonList(prepayment(0, 700L))));
        assertNull(OrderPrepaymentDTOUtils.calculatePrepaymentAmount(Collections.emptyList()));

        // BOUND 10000 plus the raw code "BIND" 2000 gives 12000, so the status is compared as a
        // code string and "BIND" counts as bound; the UNBOUND ticket and the null entry are left
        // out.
        assertEquals(Long.valueOf(12000L), DepositEticketDtoUtils.calculateDepositEticketAmount(Arrays.asList(
                ticket(DepositEticketBindStatus.BOUND.getCode(), 10000L),
                ticket(DepositEticketBindStatus.UNBOUND.getCode(), 5000L),
                null,
                ticket("BIND", 2000L))));
        // A null list gives null, like the empty prepayment list.
        assertNull(DepositEticketDtoUtils.calculateDepositEticketAmount(null));
    }

    private static OrderPrepaymentDTO prepayment(Integer enable, Long fee) {
        OrderPrepaymentDTO dto = new OrderPrepaymentDTO();
        dto.setEnable(enable);
        dto.setPrepaymentFee(fee);
        return dto;
    }

    private static DepositEticketDTO ticket(String bindStatus, Long balance) {
        DepositEticketDTO dto = new DepositEticketDTO();
        dto.setBindStatus(bindStatus);
        dto.setBindAvailableBalanceFee(balance);
        return dto;
    }
}
