/*
 * Holds a horizontal and a vertical integer offset, both 0 after the no-argument constructor.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.standard.decoration;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DecorateTextOffset {
    private int horizontalOffset;
    private int verticalOffset;
}
