/*
 * A plain rectangle in label dots. Lombok supplies accessors, equality and the constructors; the
 * all-args one takes x, y, width and height in that order.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A rectangle on the label: top-left corner and size, in dots.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LabelRect {
    private int x;
    private int y;
    private int width;
    private int height;
}
