/*
 * Holds the label-wide printer settings: feed speed, feed direction, paper shift, the reference
 * point for offsets, how a customer ticket is converted to a label, and the layout strategy.
 * Lombok supplies chained setters and both constructors. The no-arg constructor keeps the defaults
 * speed 4 and direction 1. LabelTicketDesc.validate calls validate here before it checks any rows.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc;

import cn.hutool.core.util.ArrayUtil;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class LabelStyleDesc {
    /**
     * 打印机走纸的速度（0 ~ 9）
     */
    private int speed = 4;
    /**
     * 打印机走纸方向：0 或 1
     */
    private int direction = 1;
    /**
     * 纸张偏移量，不小于 0
     */
    private int shift = 0;
    /**
     * 参考X的位置，纸张偏移基准点，不小于 0
     */
    private int referenceX = 0;
    /**
     * 参考Y的位置，纸张偏移基准点，不小于 0
     */
    private int referenceY = 0;
    /**
     * 客户票据转化为标签票据的方式 如{@link com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant.TicketConvertMode}
     */
    @DescEnumConstant.TicketConvertMode
    private int ticketConvertMode;
    /**
     * 标签票据图像渲染策略 {@link com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant.LabelLayoutStrategy}
     */
    @DescEnumConstant.LabelLayoutStrategy
    private String layoutStrategy;

    /**
     * 校验标签样式参数是否合法
     */
    public void validate() throws IllegalArgumentException {
        // Speed is accepted from 0 to 9 inclusive, so the default of 4 passes.
        if (speed < 0 || speed > 9) {
            throw new IllegalArgumentException("speed is invalid");
        }
        if (direction != 0 && direction != 1) {
            throw new IllegalArgumentException("direction is invalid");
        }
        // shift, referenceX and referenceY have only a lower bound of 0, with no upper limit
        // checked here.
        if (shift < 0) {
            throw new IllegalArgumentException("shift is invalid");
        }
        if (referenceX < 0) {
            throw new IllegalArgumentException("referenceX is invalid");
        }
        if (referenceY < 0) {
            throw new IllegalArgumentException("referenceY is invalid");
        }
        // The two enum-like fields pass only if their value is in the matching DescEnumConstant
        // VALUES array.
        if (!ArrayUtil.contains(DescEnumConstant.TicketConvertMode.VALUES, this.ticketConvertMode)) {
            throw new IllegalArgumentException("ticketConvertMode is invalid");
        }
        if (!ArrayUtil.contains(DescEnumConstant.LabelLayoutStrategy.VALUES, this.layoutStrategy)) {
            throw new IllegalArgumentException("layoutStrategy is invalid");
        }
    }
}
