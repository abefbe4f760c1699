/*
 * Holds an optional background bitmap and a list of custom texts. The padding getters forward to
 * the bitmap, so callers can read insets without checking for null themselves.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.standard.decoration;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.Point9Bitmap;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DecorateBackground {
    /**
     * background bitmap
     */
    private Point9Bitmap background;
    // text
    private List<DecorateCustomText> customText;

    /**
     * Each padding getter returns 0 when no background is set, so an undecorated background adds
     * no inset on any side.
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
