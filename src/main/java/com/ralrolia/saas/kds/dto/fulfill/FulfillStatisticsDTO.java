/*
 * Carries six int counters; as primitives, each one reads zero until it is set.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FulfillStatisticsDTO {

    private int newTimeoutOrderCount;
    private int outTimeOrderCount;
    private int fulfillingItemNum;
    private int waitFulfillItemNum;
    private int waitAllocationNum;
    private int refundItemNum;
}
