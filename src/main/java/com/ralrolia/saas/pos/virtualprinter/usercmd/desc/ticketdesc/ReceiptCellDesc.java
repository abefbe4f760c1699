/*
 * Describes one cell of a receipt row as sent in a print description. It only carries data; Lombok
 * adds chained accessors, which return this, and both constructors.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * One cell of a receipt row: its content type, content, style and share of the row width.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
public class ReceiptCellDesc {

    /**
     * 内容类型 {@link com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant.ContentType}
     */
    @DescEnumConstant.ContentType
    private String type;

    private String content;

    /**
     * Text printed with the cell (below a code or image, or with the first and last wrapped line
     * of a text cell).
     */
    private String subContent;

    /**
     * Share of the row width, weighed against the other cells' percents.
     */
    private int percent;

    /**
     * Size of a code or image cell (pixels).
     */
    private int width;

    /**
     * Pairs with width for code and image cells; both are in pixels.
     */
    private int height;

    private ReceiptCellStyleDesc style;

    /**
     * Styles of a multi_style_text cell.
     */
    private List<ReceiptCellStyleDesc> multiStyle;
}
