/*
 * Top-level receipt: ordered rows, each holding cells and a row style, plus ticket-wide style.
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
public class ReceiptTicketDesc {

    private List<ReceiptRowDesc> receiptRowList;

    private ReceiptStyleDesc receiptStyle;

}
