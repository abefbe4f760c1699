/*
 * Holds one receipt template: its width, whether it prints as an image, its rows and an optional
 * background whose padding adds to the printed size. The total height is the sum of the row
 * heights plus the background's top and bottom padding. The padding getters read the background
 * and return 0 when no background is set. Lombok generates the remaining accessors, and its
 * setters return this so calls can be chained.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt;

import cn.hutool.core.collection.CollectionUtil;

import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.decoration.DecorateBackground;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 一张小票模板
 */
@Data
@Accessors(chain = true)
@AllArgsConstructor
@NoArgsConstructor
public class ReceiptTicket {
    //小票宽度（图像模式下：像素数(px)；文本模式下：字符数(char)）
    private int ticketWidth;

    //是否是图片打印模式
    private boolean graphicalPrintMode;

    //行
    private List<ReceiptRow> receiptRowList;

    //背景
    private DecorateBackground background;


    /**
     * 获取小票的图片宽度
     */
    public int getTicketGraphicalWidth() {
        // Returns ticketWidth unchanged whatever graphicalPrintMode is, so in text mode the value
        // is a character count, not pixels.
        return ticketWidth;
    }

    public double getTicketHeight() {
        int ticketHeight = 0;
        // A null or empty row list returns 0 at once, so background padding is not added in that
        // case.
        if (CollectionUtil.isEmpty(receiptRowList)) {
            return ticketHeight;
        }

        for (ReceiptRow receiptRow : receiptRowList) {
            // Each row height is cut to an int before it is added, so rows of 10.6 and 10.6 give
            // 20, not 21.
            ticketHeight += ((int) receiptRow.getRowContentHeight());
        }
        if (background != null) {
            ticketHeight += (background.getPaddingTop() + background.getPaddingBottom());
        }
        return ticketHeight;
    }

    /**
     * All four padding getters fall back to 0 when background is null, so callers can lay out a
     * ticket without checking for a background.
     */
    public int getPaddingLeft() {
        if (background == null) {
            return 0;
        }
        return background.getPaddingLeft();
    }

    public int getPaddingRight() {
        if (background == null) {
            return 0;
        }
        return background.getPaddingRight();
    }

    public int getPaddingTop() {
        if (background == null) {
            return 0;
        }
        return background.getPaddingTop();
    }

    public int getPaddingBottom() {
        if (background == null) {
            return 0;
        }
        return background.getPaddingBottom();
    }
}
