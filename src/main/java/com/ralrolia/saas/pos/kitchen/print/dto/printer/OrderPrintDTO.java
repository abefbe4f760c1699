/*
 * Top of a three-level print view: itemList holds items, and each item holds its own detail list.
 * The list is stored by reference and may be null.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.printer;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class OrderPrintDTO {
    private List<OrderPrintItemDTO> itemList;

    public List<OrderPrintItemDTO> getItemList() {
        return itemList;
    }

    public void setItemList(List<OrderPrintItemDTO> itemList) {
        this.itemList = itemList;
    }
}
