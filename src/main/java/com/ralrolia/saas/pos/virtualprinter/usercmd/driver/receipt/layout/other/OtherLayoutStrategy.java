/*
 * Placeholder row layout strategy whose layout ignores its arguments and returns null for every
 * row, so callers receive null instead of a list.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.other;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.IRowLayoutStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptRow;

import java.util.List;

public class OtherLayoutStrategy implements IRowLayoutStrategy {

    @Override
    public List<ReceiptRow> layout(ReceiptRowDesc row, int maxChar, boolean isGraphicalPrint) throws Exception {
        return null;
    }
}
