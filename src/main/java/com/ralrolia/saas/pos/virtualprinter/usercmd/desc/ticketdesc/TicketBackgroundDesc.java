/*
 * Holds the settings for a ticket background image: its path, four padding values, and a scale
 * rectangle given by a start point, a width and a height.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc;

import lombok.Data;

@Data
public class TicketBackgroundDesc {
    //图片地址
    private String backgroundPath;

    //起始位置X坐标
    private int paddingLeft;

    //截止位置X坐标
    private int paddingRight;

    //起始位置Y坐标
    private int paddingTop;

    //截止位置Y坐标
    private int paddingBottom;

    //缩放起始位置X
    private int scaleXPoint;

    //缩放起始位置Y
    private int scaleYPoint;

    //缩放宽度
    private int scaleXWidth;

    //缩放高度
    private int scaleYHeight;
}
