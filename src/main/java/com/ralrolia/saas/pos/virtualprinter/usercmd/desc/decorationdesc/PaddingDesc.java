/*
 * Carries the four padding values of a printed ticket. Lombok generates accessors, equality and
 * both constructors; the all-args one takes left, right, top and bottom in field order.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.decorationdesc;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Inner margins of the ticket background (pixels); left and right also narrow the content rows.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PaddingDesc {
    private int paddingLeft; // 左内边距
    private int paddingRight; // 右内边距
    private int paddingTop; // 上内边距
    private int paddingBottom; // 下内边距
}
