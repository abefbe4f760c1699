/*
 * Holds an order number and a completion flag. Instances come from the Lombok builder because the
 * all-args constructor is package-private.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Data
@ToString
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class OrderInfoDTO {
    private String orderNo;
    /**
     * A boxed Boolean, so it stays null when the builder never sets it.
     */
    private Boolean isComplete;

}
