/*
 * Lombok data holder for one receipt's type, orders and extra fields.
 */
package com.ralrolia.saas.kds.model.print.kpos;

import lombok.Data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Data
public class KposPrintTicketModel {
    private String receiptType;
    private List<KposPrintOrderModel> orderList;
    /**
     * Starts empty, not null, on new instances.
     */
    private Map<String, String> extInfo = new HashMap<>();
}
