/*
 * Checks a label print task before measurement and wraps it for the next stage. The task is logged
 * as JSON, and the ticket, printer device and label style must be present. The printer kind must
 * be a supported one and the row list must not be empty. The task's own validate then runs, and
 * the task is handed to a new LabelContentMeasureContext.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label;

import cn.hutool.core.util.ArrayUtil;

import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.CheckUtils;
import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.GsonUtil;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.LabelTaskDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelTicketDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.printerdesc.PrinterDeviceDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.LabelContentMeasureContext;
import com.ralrolia.saas.pos.virtualprinter.usercmd.log.PLog;

/**
 * 标签模板解析上下文，校验标签任务并生成测量上下文
 * 
 */
public class LabelTemplateAysContext {

    /**
     * Printer kinds that templateAys accepts; only kind 2 passes the contains check, and any other
     * kind fails the printerKind mismatch check.
     */
    private static final int[] SUPPORT_PRINTER_KIND = {2};

    public LabelTemplateAysContext() {
    }

    public LabelContentMeasureContext templateAys(LabelTaskDesc taskDesc) {

        // The log runs before taskDesc is checked for null.
        PLog.info("收到的标签打印数据源：{}", GsonUtil.objectToJson(taskDesc));

        CheckUtils.nonNullCheck(taskDesc, "taskDesc is null");

        LabelTicketDesc ticketDesc = taskDesc.getLabelTicket();
        PrinterDeviceDesc printerDesc = taskDesc.getPrinterDevice();

        CheckUtils.nonNullCheck(ticketDesc, "ticketDesc is null");
        CheckUtils.nonNullCheck(printerDesc, "printerDeviceDesc is null");
        CheckUtils.trueCheck(ArrayUtil.contains(SUPPORT_PRINTER_KIND, printerDesc.getPrinterKind()), "printerKind mismatch");
        // An empty row list fails here, so later stages can assume at least one row.
        CheckUtils.notEmptyCheck(ticketDesc.getLabelRowList(), "labelRowList is empty");
        CheckUtils.nonNullCheck(ticketDesc.getLabelStyle(), "labelStyle is null");

        //  校验参数是否有效
        taskDesc.validate();

        // The measure context receives the whole task, not just the ticket, so it can read both
        // printer and ticket settings.
        return new LabelContentMeasureContext(taskDesc);
    }
}
