/*
 * Lays out the rows of a label template and turns them into a printable label ticket, with
 * subclasses choosing the layout rule. The constructor reads the content size and wraps every row
 * description, sorting the wrappers by x and then by y. requestLayout measures each wrapper and
 * re-anchors the measured ones, then hands them to the subclass's layoutPendingRow, whose result
 * says whether layout is finished. Wrappers keep their isMeasured and isLayouted flags between
 * calls, so requestLayout can be repeated. convert then emits each wrapper's sub-rows and any
 * border row in sorted order.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure;

import cn.hutool.core.util.ArrayUtil;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelTicketDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.tools.LabelConvert;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.tools.LabelExtends;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.label.LabelRow;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.label.LabelTicket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Abs Label Layout Strategy
 *
 *
 * 面向对象 两类职责方法要特别差分一下；
 * *a  对象内部职责方法
 * *b 对象外部职责方法
 *
 */
public abstract class AbsLabelLayoutStrategy {


    /**
     * 标签模板描述对象
     */
    public final LabelTicketDesc labelTicketDesc;
    /**
     * 标签模板Row描述 对象集合
     */
    private final List<LabelRowDescWarp> rowDescWarpList;

    /**
     * 标签内容有效宽度
     */
    public final int contentValidWidth;
    /**
     * 标签内容有效高度
     */
    public final int contentValidHeight;

    /**
     * Abs Label Layout Strategy
     */
    public AbsLabelLayoutStrategy(LabelTicketDesc labelTicketDesc) {
        // The descriptor is assigned first because initRowDescWarpList reads it through the field.
        this.labelTicketDesc = labelTicketDesc;
        // calculate content valid width
        this.contentValidWidth = LabelExtends.getLabelTicketWidth(labelTicketDesc);
        // calculate content valid height
        this.contentValidHeight = LabelExtends.getLabelTicketHeight(labelTicketDesc);

        // 将标签模板Desc行解析为解析行对象
        this.rowDescWarpList = initRowDescWarpList( );
    }

    /**
     * 标签模板Row描述 对象集合
     */
    protected List<LabelRowDescWarp> initRowDescWarpList( ) {
        // Each wrapper starts with the template's own size and position, so template values stay
        // on hand alongside later measured results.
        List<LabelRowDescWarp> rowDescWarpList = new ArrayList<>( );
        for (LabelRowDesc rowDesc : labelTicketDesc.getLabelRowList( )) {
            int width = rowDesc.getWidth( );
            int height = rowDesc.getHeight( );
            LabelRowDescWarp rowWarp = new LabelRowDescWarp(rowDesc);
            rowWarp.templateWidth = width;
            rowWarp.templateHeight = height;
            rowWarp.xPosition = rowDesc.getXPosition( );
            rowWarp.yPosition = rowDesc.getYPosition( );
            rowDescWarpList.add(rowWarp);
        }
        // 对Row行信息排序，目的为了以后布局策略的方便
        // 坐标角度理解的从左到右，从上到下
        Collections.sort(rowDescWarpList, new Comparator<LabelRowDescWarp>( ) {
            @Override
            public int compare(LabelRowDescWarp o1, LabelRowDescWarp o2) {
                // Wrappers are ordered by x first, with y only breaking ties: (10,5) sorts before
                // (20,0), and (10,0) before (10,5).
                int xCompare = Integer.compare(o1.xPosition, o2.xPosition);
                int yCompare = Integer.compare(o1.yPosition, o2.yPosition);
                if (xCompare != 0) {
                    return xCompare;
                }
                return yCompare;
            }
        });
        return rowDescWarpList;
    }

    /**
     * 当前标签内容的布局策略
     */
    protected abstract String layoutStrategy( );

    /**
     * do:对内容标签进行测量
     */
    protected final void onMeasure(List<LabelRowDescWarp> rowDescWarpList) throws Exception {
        // The graphic-print flag is read once and passed to every wrapper, so all rows are
        // measured in the same mode.
        boolean graphPrintModel = LabelExtends.labelGraphPrintModel(labelTicketDesc);
        if (ArrayUtil.isEmpty(rowDescWarpList)) {
            return;
        }

        for (LabelRowDescWarp rowWarp : rowDescWarpList) {
            // 1）、进行标签测量
            rowWarp.onMeasure(graphPrintModel);
        }
    }

    /**
     * do:对测量完成的标签进行布局，并得出结论
     */
    protected final boolean onLayout(List<LabelRowDescWarp> rowDescWarpList) {

        // 测量后，重新计算row的坐标点
        requestMeasuredRowPoint(rowDescWarpList);

        // 根据测量/定位完成的标签Desc信息，重新针对当前标签布局策略，进行布局调整
        return layoutPendingRow(rowDescWarpList);
    }

    /**
     * 根据子标签描述信息，定位真实的坐标点信息
     * 由于子标签存在定位测量，显示现象可能会造成重叠，通过取子标签的最小坐标，作为测量后的锚定点
     */
    protected void requestMeasuredRowPoint(List<LabelRowDescWarp> rowDescWarpList) {
        // Wrapper positions are updated in place, so a later requestLayout call sees the shifted
        // values.
        for (LabelRowDescWarp rowDescWarp : rowDescWarpList) {
            // 前置条件：1）、模板已测量完成 2）、已经布局的也不需要
            if (!rowDescWarp.isMeasured || rowDescWarp.isLayouted) {
                // Skipping wrappers already marked as laid out keeps repeated layout passes from
                // adding the wrapper origin to the sub-rows a second time.
                continue;
            }
            // 初始定位取最后实际宽度/高度
            int xPosition = rowDescWarp.xPosition + rowDescWarp.lastWidth;
            int yPosition = rowDescWarp.yPosition + rowDescWarp.lastHeight;
            // 针对子标签象重新计算 x, y 的坐标点
            for (LabelRowDesc labelRowDesc : rowDescWarp.subLabelRowList) {
                // Sub-row coordinates are treated as relative to the wrapper and are made absolute
                // here.
                labelRowDesc.setXPosition(labelRowDesc.getXPosition( ) + rowDescWarp.xPosition);
                labelRowDesc.setYPosition(labelRowDesc.getYPosition( ) + rowDescWarp.yPosition);
                xPosition = Math.min(xPosition, labelRowDesc.getXPosition( ));
                yPosition = Math.min(yPosition, labelRowDesc.getYPosition( ));
            }
            rowDescWarp.xPosition = xPosition;
            rowDescWarp.yPosition = yPosition;
            // 标记为已布局
            rowDescWarp.isLayouted = true;
        }
    }

    /**
     * 针对测量结果，进行布局
     */
    protected abstract boolean layoutPendingRow(List<LabelRowDescWarp> rowDescWarpList);

    /**
     * 发起布局操作
     */
    public final boolean requestLayout( ) throws Exception {
        // Measuring must come before layout, because re-anchoring only touches wrappers whose
        // isMeasured flag is set.
        onMeasure(rowDescWarpList);
        return onLayout(rowDescWarpList);
    }

    /**
     * 将最终的布局对象转换为标签模板，以便后续渲染
     */
    public LabelTicket convert( ) {
        // 基于 LabelTicketDesc 构建模板的基础属性信息
        LabelTicket labelTicket = LabelConvert.convertToBasicLabelTicket(labelTicketDesc);
        // 将 Row 的模板描述 集合信息，重新转换为解析Row的集合，以供最终标签显图定位信息
        ArrayList<LabelRow> labelRowList = new ArrayList<>( );
        for (LabelRowDescWarp descWarp : rowDescWarpList) {
            // 渲染有子Row， 以子Row为主
            List<LabelRowDesc> subLabelRowList = descWarp.subLabelRowList;
            // Each wrapper's sub-rows are added before its border row, so in the output list a
            // border comes after the content it surrounds.
            if (ArrayUtil.isNotEmpty(subLabelRowList)) {
                for (LabelRowDesc rowDesc : subLabelRowList) {
                    LabelRow row = LabelConvert.convertToLabelRow(rowDesc);
                    labelRowList.add(row);
                }
            }
            // 渲染有外边线内容，边框以容器方式进行渲染
            if (descWarp.labelRowDesc.getStyle( ).getBorderWidth( ) > 0) {
                // The border is built from the whole wrapper rather than a single row, so it
                // follows the wrapper's position and size.
                LabelRow borderRow = LabelConvert.convertToBorderRow(descWarp);
                labelRowList.add(borderRow);
            }
        }

        // Rows go into the ticket in the sorted wrapper order set up in the constructor.
        labelTicket.setRowList(labelRowList);
        return labelTicket;
    }


}
