/*
 * Ticket-wide style: a convert mode tagged TicketConvertMode, a paper width and decoration
 * settings.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.decorationdesc.TicketDecorationDesc;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
public class ReceiptStyleDesc {

    @DescEnumConstant.TicketConvertMode
    private int ticketConvertMode;

    /**
     * A double here, whereas PrinterDeviceDesc keeps paperWidth as an int.
     */
    private double paperWidth;

    private TicketDecorationDesc ticketDecoration;
}
