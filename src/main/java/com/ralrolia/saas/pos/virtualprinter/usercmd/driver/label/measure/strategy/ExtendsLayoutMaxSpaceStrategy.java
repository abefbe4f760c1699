/*
 * Widens each unmeasured row into free space on one side, chosen by its style's extend
 * orientation, so it can grow toward its wanted size without covering other rows. For each pending
 * row createExtendRow builds a strip next to the template box, sized by the gap between wanted and
 * template size and clipped to the content area. The loop then trims that strip away from every
 * other non-box row it overlaps or lies inside, and combinePendingRow merges what is left into the
 * row's origin and maximum size. layoutPendingRow returns true when there are no rows or all are
 * measured, and false after assigning limits.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.strategy;

import cn.hutool.core.util.ArrayUtil;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelTicketDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.bean.LabelRect;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.AbsLabelLayoutStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.LabelRowDescWarp;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.tools.LabelExtends;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 扩展布局，最大化利用空间
 */
public class ExtendsLayoutMaxSpaceStrategy extends AbsLabelLayoutStrategy {
    public ExtendsLayoutMaxSpaceStrategy(LabelTicketDesc labelTicketDesc) {
        super(labelTicketDesc);
    }

    @Override
    protected String layoutStrategy() {
        return "extends_layout_max_space";
    }

    @Override
    protected boolean layoutPendingRow(List<LabelRowDescWarp> rowDescWarpList) {
        // With no rows there is nothing to lay out, so the pass counts as complete.
        if (ArrayUtil.isEmpty(rowDescWarpList)) {
            return true;
        }
        List<LabelRowDescWarp> pendingLayoutList = new ArrayList<>();
        for (LabelRowDescWarp labelRowDescWarp : rowDescWarpList) {
            if (!labelRowDescWarp.isMeasured) {
                pendingLayoutList.add(labelRowDescWarp);
            }
        }

        // 全部测量完成
        if (pendingLayoutList.isEmpty()) {
            return true;
        }

        for (LabelRowDescWarp pendingRow : pendingLayoutList) {
            // 创建可扩展区域的行
            LabelRowDescWarp extendRow = createExtendRow(pendingRow);
            // A null strip only comes from orientation "none", so the row is held to its template
            // box.
            if (extendRow == null) {
                pendingRow.maxGiveWidth = pendingRow.templateWidth;
                pendingRow.maxGiveHeight = pendingRow.templateHeight;
                continue;
            }

            // 判断可扩展行与所有存在的行是否冲突
            for (LabelRowDescWarp descWarp : rowDescWarpList) {
                // Box rows never block growth, and a row is not compared with itself.
                if (pendingRow == descWarp || Objects.equals(descWarp.labelRowDesc.getType(), "box")) {
                    continue;
                }
                LabelRect overlapRect = null;
                // When the strip and this row overlap, their shared area becomes the shape to cut
                // away.
                if (!extendRow.isNonOverlapping(descWarp)) {
                    overlapRect = extendRow.getOverlapInteriorRect(descWarp);
                }
                // 判断是否包含
                if (!extendRow.isNonContain(descWarp)) {
                    // If the other row contains the strip and is at least as large in both
                    // dimensions, the strip collapses to zero size at the pending row's origin and
                    // nothing is cut; otherwise the other row's whole laid-out rectangle becomes
                    // the shape to cut.
                    if (extendRow.templateWidth <= descWarp.getLayoutWidth()
                            && extendRow.templateHeight <= descWarp.getLayoutHeight()) {
                        // 已存在的行将可扩展行整个覆盖，直接去掉可扩展行即可
                        extendRow.xPosition = pendingRow.xPosition;
                        extendRow.yPosition = pendingRow.yPosition;
                        extendRow.templateWidth = 0;
                        extendRow.templateHeight = 0;
                        overlapRect = null;
                    } else {
                        overlapRect = new LabelRect(descWarp.xPosition, descWarp.yPosition, descWarp.getLayoutWidth(), descWarp.getLayoutHeight());
                    }
                }

                // 扩展行去除重叠的形状
                if (overlapRect != null) {
                    String extendOrientation = pendingRow.labelRowDesc.getStyle().getLayoutExtendOrientation();
                    // Each obstacle trims the strip in turn, so later rows cut from the already
                    // narrowed strip. Example for horizontal_left: strip at x 10 with width 30
                    // spans 10 to 40; an obstacle at x 20 with width 5 gives width 10 + 30 - 20 -
                    // 5 = 15 and x 25, keeping the part from 25 to 40 next to the pending row.
                    if (Objects.equals(extendOrientation, "horizontal_left")) {
                        // 可扩展行的X坐标右移至重叠行的右边，可扩展行的宽度变窄
                        extendRow.templateWidth = extendRow.xPosition + extendRow.templateWidth - overlapRect.getX() - overlapRect.getWidth();
                        extendRow.xPosition = overlapRect.getX() + overlapRect.getWidth();
                    } else if (Objects.equals(extendOrientation, "horizontal_right")) {
                        // 可扩展行的宽度变窄
                        extendRow.templateWidth = overlapRect.getX() - extendRow.xPosition;
                    } else if(Objects.equals(extendOrientation, "vertical_up")) {
                        // 可扩展行的Y坐标下移至重叠行的下方，可扩展行的高度变窄
                        extendRow.templateHeight = extendRow.yPosition + extendRow.templateHeight - overlapRect.getY() - overlapRect.getHeight();
                        extendRow.yPosition = overlapRect.getY() + overlapRect.getHeight();
                    } else if(Objects.equals(extendOrientation, "vertical_down")) {
                        // 可扩展行的高度变窄
                        extendRow.templateHeight = overlapRect.getY() - extendRow.yPosition;
                    }
                }
            }

            // 合并待布局行和可扩展行，得出此行的最大测量值
            combinePendingRow(pendingRow, extendRow, LabelExtends.isHorizontalExtend(pendingRow.labelRowDesc.getStyle()));
        }
        // Limits were assigned in this pass, so the layout is reported as not yet complete.
        return false;
    }

    /**
     * The smaller coordinates become the origin, so a strip to the left or above moves the row's
     * start, and only the extend axis grows. Example: row at x 50 with template width 40 and a
     * left strip at x 25 with width 25 gives x 25 and maxGiveWidth 65, while maxGiveHeight stays
     * the template height.
     */
    private void combinePendingRow(LabelRowDescWarp pendingRow, LabelRowDescWarp extendRow, boolean isHorizontalExtend) {
        pendingRow.xPosition = Math.min(pendingRow.xPosition, extendRow.xPosition);
        pendingRow.yPosition = Math.min(pendingRow.yPosition, extendRow.yPosition);
        pendingRow.maxGiveWidth = isHorizontalExtend ? pendingRow.templateWidth + extendRow.templateWidth : pendingRow.templateWidth;
        pendingRow.maxGiveHeight = isHorizontalExtend ? pendingRow.templateHeight : pendingRow.templateHeight + extendRow.templateHeight;
    }

    /**
     * Horizontal strips take the wanted height and vertical strips the wanted width; the strip's
     * length along the extend axis is wanted minus template size, clipped at the content edges.
     * Example for horizontal_left: x 20, wantWidth 60, templateWidth 40 gives extendX 0 and a
     * strip from 0 with width 20; at x 10 extendX would be -10, so the strip is clipped to start
     * at 0 with width 10.
     */
    private LabelRowDescWarp createExtendRow(LabelRowDescWarp pendingRow) {
        String extendOrientation = pendingRow.labelRowDesc.getStyle().getLayoutExtendOrientation();
        LabelRowDescWarp extendRow = null;
        if (extendOrientation.equals("horizontal_left")) {
            int extendX = pendingRow.xPosition - (pendingRow.wantWidth - pendingRow.templateWidth);
            extendRow = new LabelRowDescWarp(pendingRow.labelRowDesc);
            if (extendX < 0) {
                extendRow.xPosition = 0;
                extendRow.templateWidth = pendingRow.xPosition;
                extendRow.yPosition = pendingRow.yPosition;
                extendRow.templateHeight = pendingRow.wantHeight;
            } else {
                extendRow.xPosition = extendX;
                extendRow.yPosition = pendingRow.yPosition;
                extendRow.templateWidth = pendingRow.wantWidth - pendingRow.templateWidth;
                extendRow.templateHeight = pendingRow.wantHeight;
            }
        } else if (extendOrientation.equals("horizontal_right")) {
            int extendX = pendingRow.xPosition + pendingRow.templateWidth;
            int extendWidth = pendingRow.wantWidth - pendingRow.templateWidth;
            extendRow = new LabelRowDescWarp(pendingRow.labelRowDesc);
            // Clipped at contentValidWidth. Example: content width 100, row at x 50 with template
            // width 30 and wantWidth 40 ends at 90, so width 10 is kept; with wantWidth 60 it
            // would end at 110, so width becomes 100 - 50 - 30 = 20.
            if (extendX + extendWidth > contentValidWidth) {
                extendRow.xPosition = pendingRow.xPosition + pendingRow.templateWidth;
                extendRow.yPosition = pendingRow.yPosition;
                extendRow.templateWidth = contentValidWidth - pendingRow.xPosition - pendingRow.templateWidth;
                extendRow.templateHeight = pendingRow.wantHeight;
            } else {
                extendRow.xPosition = pendingRow.xPosition + pendingRow.templateWidth;
                extendRow.yPosition = pendingRow.yPosition;
                extendRow.templateWidth = extendWidth;
                extendRow.templateHeight = pendingRow.wantHeight;
            }
        } else if (extendOrientation.equals("vertical_up")) {
            int extendX = pendingRow.xPosition;
            int extendY = pendingRow.yPosition - (pendingRow.wantHeight - pendingRow.templateHeight);
            extendRow = new LabelRowDescWarp(pendingRow.labelRowDesc);
            // Past the top edge, the strip fills all the space from 0 down to the row's top.
            if (extendY < 0) {
                extendRow.xPosition = extendX;
                extendRow.yPosition = 0;
                extendRow.templateHeight = pendingRow.yPosition;
                extendRow.templateWidth = pendingRow.wantWidth;
            } else {
                extendRow.xPosition = extendX;
                extendRow.yPosition = extendY;
                extendRow.templateHeight = pendingRow.wantHeight - pendingRow.templateHeight;
                extendRow.templateWidth = pendingRow.wantWidth;
            }
        } else if (extendOrientation.equals("vertical_down")) {
            int extendX = pendingRow.xPosition;
            int extendY = pendingRow.yPosition + pendingRow.templateHeight;
            int extendWidth = pendingRow.wantWidth;
            int extendHeight = pendingRow.wantHeight - pendingRow.templateHeight;
            extendRow = new LabelRowDescWarp(pendingRow.labelRowDesc);
            // Clipped at contentValidHeight the same way, keeping only the height left below the
            // template box.
            if (extendY + extendHeight > contentValidHeight) {
                extendRow.xPosition = extendX;
                extendRow.yPosition = extendY;
                extendRow.templateWidth = extendWidth;
                extendRow.templateHeight = contentValidHeight - extendY;
            } else {
                extendRow.xPosition = extendX;
                extendRow.yPosition = extendY;
                extendRow.templateWidth = extendWidth;
                extendRow.templateHeight = extendHeight;
            }
        } else if (extendOrientation.equals("none")) {
            extendRow = null;
        } else {
            // Any orientation outside the five handled values stops layout; the message carries
            // the row content.
            throw new IllegalArgumentException("unknown extend orientation " + pendingRow.labelRowDesc.getContent());
        }
        return extendRow;
    }
}
