/*
 * Builds the layout strategy named in a task's label style and runs it until layout succeeds or
 * ten attempts are used. Whatever state the strategy ends in is then converted into a label ticket
 * and wrapped in a generation context. Unsupported strategy names fail with
 * IllegalArgumentException.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure;

import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.CheckUtils;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.LabelTaskDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelStyleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelTicketDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.generate.LabelOrderGenerateContext;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.strategy.AbsoluteLayoutStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.strategy.ExtendsLayoutMaxSpaceStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.strategy.ExtendsLayoutOverlapStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.LabelTicketTask;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.label.LabelTicket;

/**
 * 标签内容测量Ticket开放类，并制造标签预打数据
 *
 */
public class LabelContentMeasureContext {

    private final LabelTaskDesc taskDesc;

    public LabelContentMeasureContext(LabelTaskDesc taskDesc) {
        this.taskDesc = taskDesc;
    }

    public LabelOrderGenerateContext onMeasure( ) throws Exception {
        LabelTicketDesc labelTicket = taskDesc.getLabelTicket( );
        LabelStyleDesc labelStyle = labelTicket.getLabelStyle( );
        // The name is checked before the switch because a switch on a null String throws
        // NullPointerException.
        CheckUtils.nonNullCheck(labelStyle.getLayoutStrategy( ), "layoutStrategy is null");
        AbsLabelLayoutStrategy layoutStrategy = switchStrategy(labelStyle.getLayoutStrategy( ));
        // Both flow strategy names map to null here, so they end in this exception.
        if (layoutStrategy == null) throw new IllegalArgumentException("layoutStrategy is illegal");

        // 测量
        int measureCount = 0;
        // The loop runs at most ten passes: each false result increments the count, and after the
        // tenth false it exits with the count at 10. Conversion then goes ahead even though layout
        // never reported success.
        do {
            if (layoutStrategy.requestLayout( ) == true) break;
            measureCount++;
            // 最大布局次数 10
        } while (measureCount < 10);

        // 转换为标签模板对象
        LabelTicket ticket = layoutStrategy.convert( );

        // 创建标签任务 & 返回结果
        LabelTicketTask labelTicketTask = new LabelTicketTask( );
        labelTicketTask.setLabelTicket(ticket);
        return new LabelOrderGenerateContext(labelTicketTask);
    }

    private AbsLabelLayoutStrategy switchStrategy(String layoutStrategy) {
        switch (layoutStrategy) {
            case "absolute_layout":
                // Each strategy receives the same ticket descriptor object, so the changes made
                // during layout apply to that shared descriptor.
                return new AbsoluteLayoutStrategy(taskDesc.getLabelTicket( ));
            case "extends_layout_flow_discard":
                return null;
            case "extends_layout_max_space":
                return new ExtendsLayoutMaxSpaceStrategy(taskDesc.getLabelTicket( ));
            case "extends_layout_flow_paging":
                return null;
            case "extends_layout_overlap":
                return new ExtendsLayoutOverlapStrategy(taskDesc.getLabelTicket( ));
            default:
                // Unknown names throw here directly, while the recognised but unsupported flow
                // names return null and fail in onMeasure.
                throw new IllegalArgumentException("layoutStrategy is illegal");
        }
    }
}
