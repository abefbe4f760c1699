/*
 * Lombok data holder grouping a ticket's background, padding, stretch settings and custom texts;
 * the nested objects and list stay null until set.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.decorationdesc;

import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TicketDecorationDesc {
    private String backgroundPath;  // 背景的路径
    private PaddingDesc padding; // 内边距
    private Point9ScaleDesc point9Scale; // 拉伸参数
    private List<CustomTextDesc> customTextList; // 定制文字，可自定义字体
}
