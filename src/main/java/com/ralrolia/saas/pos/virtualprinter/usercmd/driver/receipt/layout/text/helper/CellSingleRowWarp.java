/*
 * Pairs a cell descriptor, which may have been rewritten to hold only the part left on the line,
 * with the full rows split off from it; a null row list means the descriptor fit unchanged.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.text.helper;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptCellDesc;

import java.util.List;

/**
 * 单行cell,对cell在单行中排版的结果进行描述
 */
public class CellSingleRowWarp {
    /**
     * 拆分出的行
     */
    private List<CellRowWarp> cellRowList;
    /**
     * cell描述
     */
    private ReceiptCellDesc cellDesc;

    public CellSingleRowWarp(ReceiptCellDesc cellDesc, List<CellRowWarp> cellRowList) {
        this.cellRowList = cellRowList;
        this.cellDesc = cellDesc;
    }

    /**
     * Used when nothing was split off, so getCellRowList returns null rather than an empty list.
     */
    public static CellSingleRowWarp of(ReceiptCellDesc cellDesc) {
        return new CellSingleRowWarp(cellDesc, null);
    }

    public static CellSingleRowWarp of(ReceiptCellDesc cellDesc, List<CellRowWarp> cellRowList) {
        return new CellSingleRowWarp(cellDesc, cellRowList);
    }

    public List<CellRowWarp> getCellRowList() {
        return cellRowList;
    }

    public ReceiptCellDesc getCellDesc() {
        return cellDesc;
    }
}
