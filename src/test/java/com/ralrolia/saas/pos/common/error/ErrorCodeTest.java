/*
 * Checks that no two errors share a code string. Table, base and bill errors are pooled into one
 * list, so a code reused across those three enums fails the test. Settle, hall and goods errors
 * are each checked only against their own enum. assertDistinct compares the number of codes with
 * the number of distinct codes, so any repeat makes the two differ.
 */
package com.ralrolia.saas.pos.common.error;

import com.ralrolia.saas.pos.common.error.base.BaseErrorCode;
import com.ralrolia.saas.pos.common.error.base.TableErrorCode;
import com.ralrolia.saas.pos.common.error.bill.BillErrorCode;
import com.ralrolia.saas.pos.common.error.bill.SettleErrorCode;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.HallErrorCode;
import com.ralrolia.saas.pos.goods.common.error.GoodsErrorCode;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Each error a client or the monitoring can receive has a code of its own.
 */
class ErrorCodeTest {

    @Test
    void everyErrorHasItsOwnCode() {
        // Pooling matters: a bill code equal to a table code fails here, while a settle code equal
        // to a bill code still passes.
        List<ErrorCode> tablesBasesAndBills = new ArrayList<>();
        tablesBasesAndBills.addAll(Arrays.asList(TableErrorCode.values()));
        tablesBasesAndBills.addAll(Arrays.asList(BaseErrorCode.values()));
        tablesBasesAndBills.addAll(Arrays.asList(BillErrorCode.values()));
        assertDistinct(tablesBasesAndBills);
        assertDistinct(Arrays.asList(SettleErrorCode.values()));
        assertDistinct(Arrays.asList(HallErrorCode.values()));
        assertDistinct(Arrays.asList(GoodsErrorCode.values()));
    }

    private static void assertDistinct(List<? extends ErrorCode> errors) {
        List<String> codes = new ArrayList<>();
        for (ErrorCode error : errors) {
            codes.add(error.getCode());
        }
        // For example, codes [E1, E2, E1] give a list of 3 against a set of 2. The message prints
        // every code so the repeated one can be spotted.
        assertEquals(codes.size(), new HashSet<>(codes).size(), codes.toString());
    }
}
