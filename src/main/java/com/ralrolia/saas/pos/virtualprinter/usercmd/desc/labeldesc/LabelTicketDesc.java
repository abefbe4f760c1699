/*
 * Describes a whole label ticket: its size, the gap between labels, its rows and its style.
 * validate rejects a non-positive size, a negative gap, an empty row list or a missing style, and
 * then validates the style. Next it walks the rows and removes, with a log entry, each row that
 * fails its own validate or crosses the label's right or bottom edge. It fails if no rows remain.
 * The row list is changed in place, so the caller keeps only the surviving rows, and the list must
 * support removal.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc;

import com.ralrolia.saas.pos.virtualprinter.usercmd.log.PLog;

import java.util.Iterator;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class LabelTicketDesc {

    private int labelWidth;
    private int labelHeight;
    private int labelGap;
    private List<LabelRowDesc> labelRowList;
    private LabelStyleDesc labelStyle;

    public void validate() throws IllegalArgumentException{
        if (this.labelWidth <= 0) {
            throw new IllegalArgumentException("labelWidth is invalid");
        }
        if (this.labelHeight <= 0) {
            throw new IllegalArgumentException("labelHeight is invalid");
        }
        if (this.labelGap < 0) {
            throw new IllegalArgumentException("labelGap is invalid");
        }
        if (this.labelRowList == null || this.labelRowList.isEmpty()) {
            throw new IllegalArgumentException("labelRowList is invalid");
        }
        if (this.labelStyle == null) {
            throw new IllegalArgumentException("labelStyle is invalid");
        }
        // A style that fails validation throws straight out of this method, before any row is
        // checked or removed.
        this.labelStyle.validate();
        //labelRowDesc校验并剔除不合法的labelRow
        Iterator<LabelRowDesc> iterator = this.labelRowList.iterator();
        while (iterator.hasNext()){
            LabelRowDesc labelRowDesc = iterator.next();
            try {
                labelRowDesc.validate();
                // A row is kept when xPosition + width equals labelWidth. For example, with
                // labelWidth 400, a row at x 300 with width 100 stays, while width 120 gives 420
                // and is removed.
                if (labelRowDesc.getXPosition() + labelRowDesc.getWidth() > this.labelWidth) {
                    PLog.error("labelRowDesc is invalid, labelRowDesc:{}", labelRowDesc);
                    // Removing through the iterator lets the loop keep walking the list it is
                    // changing.
                    iterator.remove();
                } else if (labelRowDesc.getYPosition() + labelRowDesc.getHeight() > this.labelHeight) {
                    // 已剔除的行不能再次 remove
                    PLog.error("labelRowDesc is invalid, labelRowDesc:{}", labelRowDesc);
                    iterator.remove();
                }
            } catch (IllegalArgumentException e) {
                // A row whose own validate throws IllegalArgumentException is dropped instead of
                // failing the whole ticket. Exceptions of other types are not caught here.
                PLog.error("labelRowDesc is invalid, labelRowDesc:{}", labelRowDesc);
                iterator.remove();
            }
        }
        // If every row was dropped, the ticket fails even though the list passed the earlier empty
        // check.
        if (this.labelRowList.isEmpty()) {
            throw new IllegalArgumentException("labelRowList is invalid");
        }
    }
}
