/*
 * Lombok-generated data holder for one custom text item on a ticket, with getters, setters,
 * equals, hashCode and both constructors.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.decorationdesc;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CustomTextDesc {
    private String text;
    /**
     * Only the no-args constructor keeps this 24; the all-args constructor overwrites it with
     * whatever is passed.
     */
    private int fontSize = 24; // 如果未提供，则为缺省值
    @DescEnumConstant.FalseOrTrue
    private int bold; // 文字粗体效果
    private String fontPath; // 字体文件路径
    private String orientation; // 横向/纵向排列
    @DescEnumConstant.Align
    private int align; // 左对齐/居中/右对齐
    private OffsetDesc offset; // 偏移量
}
