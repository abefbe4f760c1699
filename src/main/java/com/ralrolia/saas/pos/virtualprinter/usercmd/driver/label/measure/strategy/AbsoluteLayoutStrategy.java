/*
 * Gives every row that is not yet measured a maximum size equal to its template width and height,
 * so rows keep exactly the box the template gives them and never react to each other.
 * layoutPendingRow returns true only when every row was already measured, and false once it has
 * assigned limits.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.strategy;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelTicketDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.AbsLabelLayoutStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.LabelRowDescWarp;

import java.util.List;

/**
 * 绝对布局，没有干扰
 */
public class AbsoluteLayoutStrategy extends AbsLabelLayoutStrategy {
    public AbsoluteLayoutStrategy(LabelTicketDesc labelTicketDesc) {
        super(labelTicketDesc);
    }

    @Override
    protected String layoutStrategy() {
        return "absolute_layout";
    }

    @Override
    protected boolean layoutPendingRow(List<LabelRowDescWarp> rowDescWarpList) {
        boolean onLayout = true;
        for (LabelRowDescWarp labelRowDescWarp : rowDescWarpList) {
            // Rows already measured keep whatever limits they have; only pending rows are capped
            // and mark the pass as unfinished.
            if (!labelRowDescWarp.isMeasured) {
                onLayout = false;
                labelRowDescWarp.maxGiveWidth = labelRowDescWarp.templateWidth;
                labelRowDescWarp.maxGiveHeight = labelRowDescWarp.templateHeight;
            }
        }
        return onLayout;
    }
}
