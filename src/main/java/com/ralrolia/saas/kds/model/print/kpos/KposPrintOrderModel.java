/*
 * Holds one order to print on KPOS: its id and its item list.
 */
package com.ralrolia.saas.kds.model.print.kpos;

import lombok.Data;

import java.util.List;

@Data
public class KposPrintOrderModel {
    private String orderId;
    private List<KposPrintOrderItemModel> orderItemList;
}
