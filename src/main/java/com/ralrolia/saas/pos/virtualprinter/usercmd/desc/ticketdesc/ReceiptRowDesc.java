/*
 * One receipt row: an id, its cells and a row style, both null until set.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
public class ReceiptRowDesc {
    private int id;

    private List<ReceiptCellDesc> receiptCellList;

    private ReceiptRowStyleDesc rowStyle;
}
