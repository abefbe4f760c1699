/*
 * Lombok data holder giving, for each axis, where a background may stretch and by how much; unset
 * values are zero.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.decorationdesc;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class Point9ScaleDesc {
    private int scaleXPoint; // 水平可以扩展/收缩的横坐标值
    private int scaleYPoint; // 垂直可以扩展/收缩的纵坐标值
    private int scalableXWidth; // 水平拉伸的宽度
    private int scalableYHeight; // 垂直拉伸的高度
}
