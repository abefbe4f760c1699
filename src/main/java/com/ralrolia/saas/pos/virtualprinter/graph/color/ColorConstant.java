/*
 * Packed RGB colors with red in bits 16–23, green in 8–15, blue in 0–7, and a zero top byte.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.color;

public class ColorConstant {

    public static final int RED = 0x00ff0000;
    public static final int GREEN = 0x0000ff00;
    public static final int BLUE = 0x000000ff;
    public static final int WHITE = 0x00ffffff;
    public static final int BLACK = 0x00000000;
}
