/*
 * Describes one label row as it arrives in a print description, before layout. validate checks the
 * fields in order and hands the style to its own validate, so one call covers the whole row.
 * Chained accessors make setters return this, so a row can be built in one expression.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc;

import cn.hutool.core.util.ArrayUtil;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * One row of a label template: its box on the label (dots), content, content type and style.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class LabelRowDesc {

    private int xPosition;
    private int yPosition;
    private int width;
    private int height;
    private String content;
    /**
     * 内容类型 {@link com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant.ContentType}
     */
    @DescEnumConstant.ContentType
    private String type;
    private LabelRowStyleDesc style;

    /**
     * Throws on the first invalid field: a negative position, a size not above 0, an unknown
     * type or a missing or invalid style.
     */
    public void validate() throws IllegalArgumentException {
        // Zero is a valid position, the label's top-left corner, but a zero size is not.
        if (xPosition < 0 || yPosition < 0) {
            throw new IllegalArgumentException("position is invalid");
        }
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("size is invalid");
        }
        // type must equal one of ContentType.VALUES exactly.
        if (!ArrayUtil.contains(DescEnumConstant.ContentType.VALUES, this.type)) {
            throw new IllegalArgumentException("type must be in " + Arrays.toString(DescEnumConstant.ContentType.VALUES));
        }
        // Checked before style.validate(), which would otherwise fail with a NullPointerException
        // instead of the IllegalArgumentException callers expect.
        if (style == null) {
            throw new IllegalArgumentException("style is invalid");
        }
        style.validate();
    }
}
