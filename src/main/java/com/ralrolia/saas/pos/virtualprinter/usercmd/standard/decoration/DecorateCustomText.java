/*
 * Describes one text drawn over a decoration: its rendered bitmap, an offset and an int alignment
 * code.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.standard.decoration;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DecorateCustomText {
    private CompatibleBitmap textBitmap;
    private DecorateTextOffset offset;
    private int align;
}
