/*
 * Holds the cells of one printed row and sums their widths; the alignment code compares that sum
 * with the column width to decide how much padding a row still needs.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.text.helper;

import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptCell;

import java.util.ArrayList;

/**
 * 一行cell列表
 */
public class CellRowWarp {
    private final ArrayList<ReceiptCell> cellList;

    /**
     * Keeps the given list itself, so cells that the indentation and alignment steps insert
     * through getCellList also land in the caller's list.
     */
    public CellRowWarp(ArrayList<ReceiptCell> cellList) {
        this.cellList = cellList;
    }

    public CellRowWarp(ReceiptCell cell) {
        this.cellList = new ArrayList<>();
        cellList.add(cell);
    }

    public static CellRowWarp of(ReceiptCell cell) {
        return new CellRowWarp(cell);
    }

    public static CellRowWarp of(ArrayList<ReceiptCell> cellList) {
        return new CellRowWarp(cellList);
    }

    public double getRowWidth() {
        if (cellList.isEmpty()) return 0d;
        double width = 0;
        for (ReceiptCell cell: cellList) {
            width += cell.getCellWidth();
        }
        return width;
    }

    public ArrayList<ReceiptCell> getCellList() {
        return cellList;
    }
}
