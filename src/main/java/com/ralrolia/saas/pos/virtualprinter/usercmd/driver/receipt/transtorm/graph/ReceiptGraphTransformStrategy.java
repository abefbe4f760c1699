/*
 * Transform for graphical print mode. It draws the whole ticket into one bitmap with
 * TicketDrawHelper, then replaces the ticket's rows in place with a single row holding that bitmap
 * as one centered image cell. It returns the same ticket object it was given.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.transtorm.graph;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.CheckUtils;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.transtorm.IReceiptTransformStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.transtorm.graph.draw.TicketDrawHelper;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptCell;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptCellStyle;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptRow;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptTicket;

import java.util.Collections;

public class ReceiptGraphTransformStrategy implements IReceiptTransformStrategy {

    public ReceiptGraphTransformStrategy() {
    }

    @Override
    public ReceiptTicket onTransform(ReceiptTicket receiptTicket) throws Exception {
        // Rendering must happen before replaceTicketContent clears the rows, because the helper
        // reads them. The helper returns a null image when width or height is not positive, and
        // that fails the check while the rows are still intact.
        CompatibleBitmap ticketImage = new TicketDrawHelper(receiptTicket).generate();
        CheckUtils.nonNullCheck(ticketImage, "generate ticket Image failed");
        replaceTicketContent(receiptTicket, ticketImage);
        return receiptTicket;
    }

    // Replaces all rows with a single centered image cell holding the rendered ticket
    private static void replaceTicketContent(ReceiptTicket receiptTicket, CompatibleBitmap ticketImage) {
        receiptTicket.getReceiptRowList().clear();
        // Cell type 2 matches the image case in TicketDrawHelper.drawReceiptRow. The constructor
        // receives the image's width, the ticket's graphical width and the image's height.
        ReceiptCell receiptCell = new ReceiptCell(
                2,
                new ReceiptCellStyle().setAlign(2),
                ticketImage,
                ticketImage.getWidth(),
                receiptTicket.getTicketGraphicalWidth(),
                ticketImage.getHeight());
        // Collections.singletonList returns an immutable list, so no cells can later be added to
        // this row.
        ReceiptRow receiptRow = new ReceiptRow()
                .setRowPrintMode(2)
                .setCellList(Collections.singletonList(receiptCell));
        receiptTicket.getReceiptRowList().add(receiptRow);
    }
}
