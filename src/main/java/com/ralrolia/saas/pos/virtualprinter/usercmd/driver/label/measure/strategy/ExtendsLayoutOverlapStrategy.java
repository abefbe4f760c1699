/*
 * Gives every unmeasured row its wanted width and height as its maximum size without checking
 * other rows, so grown rows may overlap. A wanted dimension of zero or less falls back to the
 * template dimension. layoutPendingRow returns true only when all rows were already measured.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.strategy;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelTicketDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.AbsLabelLayoutStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.LabelRowDescWarp;

import java.util.List;

/**
 * 扩展布局，直接给出期望尺寸，允许产生重叠
 */
public class ExtendsLayoutOverlapStrategy extends AbsLabelLayoutStrategy {
    public ExtendsLayoutOverlapStrategy(LabelTicketDesc labelTicketDesc) {
        super(labelTicketDesc);
    }

    @Override
    protected String layoutStrategy() {
        return "extends_layout_overlap";
    }

    @Override
    protected boolean layoutPendingRow(List<LabelRowDescWarp> rowDescWarpList) {
        boolean onLayout = true;
        for (LabelRowDescWarp labelRowDescWarp : rowDescWarpList) {
            if (!labelRowDescWarp.isMeasured) {
                onLayout = false;
                // Each dimension falls back on its own. Example: wantWidth 0 and templateWidth 80
                // give maxGiveWidth 80, while wantHeight 30 is used as is.
                labelRowDescWarp.maxGiveWidth = labelRowDescWarp.wantWidth > 0 ? labelRowDescWarp.wantWidth : labelRowDescWarp.templateWidth;
                labelRowDescWarp.maxGiveHeight = labelRowDescWarp.wantHeight > 0 ? labelRowDescWarp.wantHeight : labelRowDescWarp.templateHeight;
            }
        }
        return onLayout;
    }
}
