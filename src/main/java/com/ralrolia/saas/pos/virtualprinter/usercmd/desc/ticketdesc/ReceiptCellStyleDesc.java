/*
 * Per-cell text style for a receipt; the defaults of 24 and 1 apply only through the no-argument
 * constructor.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
public class ReceiptCellStyleDesc {

    @DescEnumConstant.Align
    private int align;

    private int fontSize = 24;

    private int xScale = 1;

    private int yScale = 1;

    /**
     * FalseOrTrue fields are ints, not booleans, and nothing here checks their range.
     */
    @DescEnumConstant.FalseOrTrue
    private int bold;

    @DescEnumConstant.FalseOrTrue
    private int underline;

    @DescEnumConstant.FalseOrTrue
    private int reverseColor;

    private String fontPath;
}
