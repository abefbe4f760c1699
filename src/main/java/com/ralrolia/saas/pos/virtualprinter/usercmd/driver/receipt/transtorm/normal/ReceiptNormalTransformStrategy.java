/*
 * Walks every row of a receipt ticket and every cell within each row, then returns the same ticket
 * object it was given rather than a new one. Two private helpers decide whether two cells match: a
 * cell comparison that requires text content and equal types, and a style comparison that checks
 * nine attributes one after another.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.transtorm.normal;

import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.transtorm.IReceiptTransformStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.StandardEnumConstant;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptCell;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptCellStyle;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptRow;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptTicket;

public class ReceiptNormalTransformStrategy implements IReceiptTransformStrategy {
    /**
     * Returns the exact ticket instance passed in, so callers holding a reference see any change
     * made to it.
     */
    @Override
    public ReceiptTicket onTransform(ReceiptTicket ticket) {
        for (ReceiptRow receiptRow :
                ticket.getReceiptRowList()) {
            // Declared inside the row loop, so it starts as null for each row and never carries a
            // cell over from the previous row.
            ReceiptCell lastCell = null;
            for (ReceiptCell receiptCell :
                    receiptRow.getCellList()) {

            }
        }
        return ticket;
    }

    /**
     * True only when the earlier cell is TEXT, both cell types are equal and the styles match; for
     * example TEXT followed by BITMAP fails the second check. Both cells and both styles must be
     * non-null, because each is dereferenced.
     */
    private boolean isSameCell(ReceiptCell lastCell, ReceiptCell receiptCell) {
        // Tested before the type equality, so two non-text cells, such as two BITMAP cells, never
        // count as the same.
        if (lastCell.getCellType() != StandardEnumConstant.TicketContentType.TEXT) {
            return false;
        }
        if (lastCell.getCellType() != receiptCell.getCellType()) {
            return false;
        }
        if (!isSameStyle(lastCell.getStyle(), receiptCell.getStyle())) {
            return false;
        }
        return true;
    }

    /**
     * Returns false at the first attribute that differs, and true only when all nine compare equal
     * with !=.
     */
    private boolean isSameStyle(ReceiptCellStyle lastStyle, ReceiptCellStyle style) {
        if (lastStyle.getAlign() != style.getAlign()) {
            return false;
        }
        if (lastStyle.getFont() != style.getFont()) {
            return false;
        }
        // The horizontal and vertical scales are checked separately, so a style of 2 by 1 differs
        // from 2 by 2.
        if (lastStyle.getXScale() != style.getXScale()) {
            return false;
        }
        if (lastStyle.getYScale() != style.getYScale()) {
            return false;
        }
        if (lastStyle.isWhite() != style.isWhite()) {
            return false;
        }
        if (lastStyle.isBold() != style.isBold()) {
            return false;
        }
        if (lastStyle.isUnderline() != style.isUnderline()) {
            return false;
        }
        if (lastStyle.getCharSpace() != style.getCharSpace()) {
            return false;
        }
        if (lastStyle.getColor() != style.getColor()) {
            return false;
        }
        return true;
    }
}
