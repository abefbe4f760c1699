/*
 * Checks that a receipt print task is complete and supported before handing it to
 * ReceiptContentLayoutContext. The task, its ticket and its printer device must be present, and
 * the printer kind must be one of SUPPORT_PRINTER_KIND. The ticket must also have rows and a
 * style, and a ticket decoration is accepted only with convert mode 1.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt;

import cn.hutool.core.util.ArrayUtil;

import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.CheckUtils;
import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.GsonUtil;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ReceiptTaskDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.printerdesc.PrinterDeviceDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptTicketDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.ReceiptContentLayoutContext;
import com.ralrolia.saas.pos.virtualprinter.usercmd.log.PLog;

/**
 * @description 小票模板分析
 */
public class ReceiptTemplateAysContext {
    /**
     * 支持的打印机类型
     */
    private static final int[] SUPPORT_PRINTER_KIND = new int[]{1, 3};

    /**
     * TicketDesc分析结果转化为ReceiptContentLayoutContext数据对象
     *
     * @param taskDesc
     * @return 打印信息内容
     */
    public final ReceiptContentLayoutContext templateAys(final ReceiptTaskDesc taskDesc) {
        // The task is serialised to JSON for the log before any null check runs.
        PLog.info("收到的数据：{}", GsonUtil.objectToJson(taskDesc));

        CheckUtils.nonNullCheck(taskDesc, "taskDesc is null");
        final ReceiptTicketDesc ticketDesc = taskDesc.getReceiptTicket();
        final PrinterDeviceDesc printerDesc = taskDesc.getPrinterDevice();
        CheckUtils.nonNullCheck(ticketDesc, "ticketDesc is null");
        CheckUtils.nonNullCheck(printerDesc, "printerDesc is null");
        // Kinds 1 and 3 pass; ReceiptGenerateStrategy.printString later writes different mode
        // commands for kind 3 than for other kinds.
        CheckUtils.trueCheck(ArrayUtil.contains(SUPPORT_PRINTER_KIND, printerDesc.getPrinterKind()), "printerKind mismatch");
        CheckUtils.notEmptyCheck(ticketDesc.getReceiptRowList(), "ticketDesc.getReceiptRowList() is empty");
        // The style is null-checked here because the next check reads its decoration and convert
        // mode.
        CheckUtils.nonNullCheck(ticketDesc.getReceiptStyle(), "ticketDesc.getReceiptStyle() is null");
        CheckUtils.trueCheck(ticketDesc.getReceiptStyle().getTicketDecoration() == null || ticketDesc.getReceiptStyle().getTicketConvertMode() == 1, "ticket background only support  graphicalPrint");

        return new ReceiptContentLayoutContext(taskDesc);
    }

}
