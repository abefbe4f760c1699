/*
 * Holds the style of one label row: alignment, rotation, font size, x and y scale, bold,
 * reverse-colour and underline flags, a fill strategy, a border width and the direction a row
 * grows when it lacks height. Lombok generates getters, setters that return this for chaining, an
 * all-args constructor and a no-arg constructor that keeps the field defaults (fontSize 24, xScale
 * 1, yScale 1). validate checks each field against a numeric range or against the VALUES array
 * tied to its DescEnumConstant annotation, and stops at the first failure. Because toString is
 * written by hand, Lombok's @Data does not generate its own.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc;

import cn.hutool.core.util.ArrayUtil;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class LabelRowStyleDesc {

    /**
     * 对齐方式 如 {@link com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant.Align}
     */
    @DescEnumConstant.Align
    private int align;
    /**
     * 旋转角度 0 ~ 360
     */
    private int rotation;
    /**
     * 字体大小 15 ~ 60
     */
    private int fontSize = 24;
    /**
     * x轴的缩放比例
     */
    private int xScale = 1;
    /**
     * y轴的缩放比例
     */
    private int yScale = 1;
    /**
     * 是否加粗 0：不加粗 1：加粗
     */
    @DescEnumConstant.FalseOrTrue
    private int bold;
    /**
     * 是否反色：0:关闭 1:开启
     */
    @DescEnumConstant.FalseOrTrue
    private int reverseColor;
    /**
     * 是否加下划线 0：不加下划线 1：加下划线
     */
    @DescEnumConstant.FalseOrTrue
    private int underline;
    /**
     * 行内容填充策略 {@link com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant.LabelFillingStrategy}
     */
    @DescEnumConstant.LabelFillingStrategy
    private String fillingStrategy;
    /**
     * 边框线宽度
     */
    private int borderWidth;

    /**
     * 无法描在该行所需要的高度时,向哪个方向扩展 {@link com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant.LabelLayoutExtendOrientation}
     */
    @DescEnumConstant.LabelLayoutExtendOrientation
    private String layoutExtendOrientation;

    /**
     * Every range is inclusive at both ends: fontSize 15 and 60 pass while 14 and 61 throw,
     * borderWidth accepts 0 to 5, and xScale and yScale accept 0 to 3. The numeric checks run
     * before the enum-like checks, so a row with both a bad fontSize and a bad align reports only
     * fontSize.
     */
    public void validate() throws IllegalArgumentException {
        if (borderWidth < 0 || borderWidth > 5) {
            throw new IllegalArgumentException("borderWidth must be greater than 0");
        }
        if (fontSize < 15 || fontSize > 60) {
            throw new IllegalArgumentException("fontSize must be greater than 15");
        }
        if (xScale < 0 || xScale > 3) {
            throw new IllegalArgumentException("xScale must be greater than 0");
        }
        if (yScale < 0 || yScale > 3) {
            throw new IllegalArgumentException("yScale must be greater than 0");
        }
        if (rotation < 0 || rotation > 360) {
            throw new IllegalArgumentException("rotation must be greater than 0");
        }
        // The int fields marked with DescEnumConstant annotations are valid only if their value
        // appears in that annotation's VALUES array. The exception message lists the allowed
        // values via Arrays.toString.
        if (!ArrayUtil.contains(DescEnumConstant.Align.VALUES,this.align)) {
            throw new IllegalArgumentException("align must be in " + Arrays.toString(DescEnumConstant.Align.VALUES));
        }
        if (!ArrayUtil.contains(DescEnumConstant.FalseOrTrue.VALUES,this.bold)) {
            throw new IllegalArgumentException("bold must be in " + Arrays.toString(DescEnumConstant.FalseOrTrue.VALUES));
        }
        if (!ArrayUtil.contains(DescEnumConstant.FalseOrTrue.VALUES,this.reverseColor)) {
            throw new IllegalArgumentException("reverseColor must be in " + Arrays.toString(DescEnumConstant.FalseOrTrue.VALUES));
        }
        if (!ArrayUtil.contains(DescEnumConstant.FalseOrTrue.VALUES,this.underline)) {
            throw new IllegalArgumentException("underline must be in " + Arrays.toString(DescEnumConstant.FalseOrTrue.VALUES));
        }
        // The two String fields have no default, so they must be set to one of the listed strings
        // before validate is called. The match is by equality, so spelling and case must be exact.
        if (!ArrayUtil.contains(DescEnumConstant.LabelFillingStrategy.VALUES, this.fillingStrategy)) {
            throw new IllegalArgumentException("fillingStrategy must be in " + Arrays.toString(DescEnumConstant.LabelFillingStrategy.VALUES));
        }
        if (!ArrayUtil.contains(DescEnumConstant.LabelLayoutExtendOrientation.VALUES, this.layoutExtendOrientation)) {
            throw new IllegalArgumentException("layoutExtendOrientation must be in " + Arrays.toString(DescEnumConstant.LabelLayoutExtendOrientation.VALUES));
        }
    }

    /**
     * Prints the fields in a fixed order and wraps the two String fields in single quotes, so a
     * null prints as 'null'.
     */
    @Override
    public String toString() {
        return "LabelRowStyleDesc{" +
                "align=" + align +
                ", rotation=" + rotation +
                ", fontSize=" + fontSize +
                ", xScale=" + xScale +
                ", yScale=" + yScale +
                ", bold=" + bold +
                ", underline=" + underline +
                ", fillingStrategy='" + fillingStrategy + '\'' +
                ", borderWidth=" + borderWidth +
                ", layoutExtendOrientation='" + layoutExtendOrientation + '\'' +
                '}';
    }
}
