/*
 * Builds the prefix and suffix byte commands that wrap a label job. Chained setters each encode
 * one LabelCommand and store it in prefixCmdBuffer under its enum slot. labelPrefixCmd then joins
 * the slots in enum order, uses defaults for unset slots, and appends a clear command.
 * labelSuffixCmd emits the print and end commands. The charset is set on LabelCommand itself, so
 * it is state shared by every instance; labelPrefixCmd resets it to gbk.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.generate;

import com.ralrolia.saas.pos.virtualprinter.usercmd.basic.label.LabelCommand;
import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.CmdUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 生成标签指令助手
 * 
 */
public class LabelCmdConfigHelper {

    /**
     * The charset is set on the LabelCommand class, so it also applies to commands built through
     * other instances.
     */
    public LabelCmdConfigHelper(){
        LabelCommand.setCharsetName("gbk");
    }

    /**
     * The given charset lasts only until labelPrefixCmd runs, because that method resets it to
     * gbk.
     */
    public LabelCmdConfigHelper(String charsetName) {
        LabelCommand.setCharsetName(charsetName);
    }

    /**
     * 标签打印前配置选项
     */
    private static enum LabelCmdConfigSort {SIZE, GAP, SPEED, DENSITY, DIRECTION, SHIFT, REFERENCE}

    /**
     * One encoded command per slot; calling a setter again replaces the earlier command for that
     * slot.
     */
    private final Map<LabelCmdConfigSort, byte[]> prefixCmdBuffer = new HashMap<>();

    /**
     * 设置标签打印长宽，单位是毫米
     * @param width 宽度
     * @param height 高度
     */
    public LabelCmdConfigHelper pageSize(int width, int height) {

        prefixCmdBuffer.put(LabelCmdConfigSort.SIZE, LabelCommand.sizeByMm(width, height));

        return this;
    }

    /**
     * 设置间隙长度，单位是毫米
     * @param gap  标签间隙
     */
    public LabelCmdConfigHelper gap(int gap) {
        prefixCmdBuffer.put(LabelCmdConfigSort.GAP, LabelCommand.gapByMm(gap, 0));
        return this;
    }

    /**
     * 速度
     * @param speed 打印速度
     */
    public LabelCmdConfigHelper speed(int speed) {
        prefixCmdBuffer.put(LabelCmdConfigSort.SPEED, LabelCommand.speed(speed));
        return this;
    }

    /**
     * 密度
     */
    public LabelCmdConfigHelper density(int density) {
        prefixCmdBuffer.put(LabelCmdConfigSort.DENSITY, LabelCommand.density(density));
        return this;
    }

    /**
     * 方向：第0位为打印方向，第1位为是否镜像打印
     */
    public LabelCmdConfigHelper direction(int direction) {
        // Bit 1 selects the two-argument direction command and bit 0 is the direction value, while
        // higher bits are ignored. For example, 3 gives direction(1, 1), 2 gives direction(0, 1)
        // and 1 gives direction(1).
        int value = (direction & 0b10) >> 1;
        if (value == 0) {
            prefixCmdBuffer.put(LabelCmdConfigSort.DIRECTION, LabelCommand.direction(direction & 1));
        } else {
            prefixCmdBuffer.put(LabelCmdConfigSort.DIRECTION, LabelCommand.direction(direction & 1, 1));
        }
        return this;
    }

    /**
     * 偏移
     */
    public LabelCmdConfigHelper shift(int shift) {
        prefixCmdBuffer.put(LabelCmdConfigSort.SHIFT, LabelCommand.shift(shift));
        return this;
    }

    /**
     * 设置定位 一般是0,0 不定位
     * @param x offset x
     * @param y offset y
     */
    public LabelCmdConfigHelper reference(int x, int y) {
        prefixCmdBuffer.put(LabelCmdConfigSort.REFERENCE, LabelCommand.reference(x, y));
        return this;
    }

    /**
     * 拼接前缀指令，未设置的项使用默认值，末尾追加清缓冲区指令
     */
    public byte[] labelPrefixCmd() {
        List<byte[]> byteArrayBuffer = new ArrayList<>();
        // Iterating values() fixes the output order to SIZE, GAP, SPEED, DENSITY, DIRECTION,
        // SHIFT, REFERENCE, whatever order the setters were called in.
        for (LabelCmdConfigSort value : LabelCmdConfigSort.values()) {
            switch (value) {
                case SIZE:
                    if (prefixCmdBuffer.containsKey(value)) {
                        byteArrayBuffer.add(prefixCmdBuffer.get(value));
                    } else {

                        // Default page size when pageSize was never called: 40 by 30 mm.
                        byteArrayBuffer.add(LabelCommand.sizeByMm(40
                                , 30));
                    }
                    break;
                case GAP:
                    if (prefixCmdBuffer.containsKey(value)) {
                        byteArrayBuffer.add(prefixCmdBuffer.get(value));
                    } else {
                        // Default gap when gap was never called: 2 mm.
                        byteArrayBuffer.add(LabelCommand.gapByMm(2, 0));
                    }
                    break;
                case SPEED:
                    if (prefixCmdBuffer.containsKey(value)) {
                        byteArrayBuffer.add(prefixCmdBuffer.get(value));
                    } else {
                        byteArrayBuffer.add(LabelCommand.speed(4.0));
                    }
                    break;
                case DENSITY:
                // Unset density and shift add an empty array, so no command is emitted for them.
                case SHIFT:
                    if (prefixCmdBuffer.containsKey(value)) {
                        byteArrayBuffer.add(prefixCmdBuffer.get(value));
                    } else {
                        byteArrayBuffer.add(new byte[0]);
                    }
                    break;
                case DIRECTION:
                    if (prefixCmdBuffer.containsKey(value)) {
                        byteArrayBuffer.add(prefixCmdBuffer.get(value));
                    } else {
                        // Default direction when direction was never called: direction(1).
                        byteArrayBuffer.add(LabelCommand.direction(1));
                    }
                    break;
                case REFERENCE:
                    if (prefixCmdBuffer.containsKey(value)) {
                        byteArrayBuffer.add(prefixCmdBuffer.get(value));
                    } else {
                        byteArrayBuffer.add(LabelCommand.reference(0, 0));
                    }
                    break;
                default:
                    break;
            }
        }
        // The clear command is appended after all settings, so it always ends the prefix.
        byteArrayBuffer.add(LabelCommand.cls());
        // Resets the shared charset to gbk, so a charset given to the constructor no longer
        // applies to later LabelCommand calls.
        LabelCommand.setCharsetName("gbk");
        return CmdUtils.byteMerger(byteArrayBuffer);
    }


    /**
     * 后缀指令：打印并结束
     *
     * @param qty 打印张数
     */
    public byte[] labelSuffixCmd(int qty) {
        List<byte[]> byteArrayBuffer = new ArrayList<>();
        // Prints qty copies with the second argument fixed at 1, then adds the end command.
        byteArrayBuffer.add(LabelCommand.print(qty, 1));
        byteArrayBuffer.add(LabelCommand.eop());
        return CmdUtils.byteMerger(byteArrayBuffer);
    }
}
