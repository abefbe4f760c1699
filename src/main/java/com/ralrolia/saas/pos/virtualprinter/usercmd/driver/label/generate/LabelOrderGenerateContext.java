/*
 * Turns one stored LabelTicketTask into label printer bytes. If the ticket's row list is null or
 * empty, the result is an empty array. Otherwise a new LabelOrderGenerateStrategy builds the
 * bytes, and their length and contents are logged before they are returned. The task's label
 * ticket must not be null, since its row list is read without a check.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.generate;

import com.ralrolia.saas.pos.virtualprinter.usercmd.log.PLog;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.LabelTicketTask;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.label.LabelTicket;

import java.io.IOException;
import java.util.Arrays;

/**
 * 标签指令生成上下文,保存标签小票任务
 * 
 */
public class LabelOrderGenerateContext {

    private LabelTicketTask ticketTask;

    public LabelOrderGenerateContext(LabelTicketTask ticketTask) {
        this.ticketTask = ticketTask;
    }

    /**
     * 生成标签指令，没有行内容时返回空数组
     */
    public byte[] generate() throws IOException {
        LabelTicket labelTicket = ticketTask.getLabelTicket();
        ticketTask.getPrinterDevice();
        // A null row list and an empty row list both give an empty array, and no prefix or suffix
        // commands are sent.
        if (labelTicket.getRowList() == null) {
            return new byte[0];
        }

        if (labelTicket.getRowList().isEmpty()) {
            return new byte[0];
        }

        // A new strategy is made for each call, so settings held by its helper are never shared
        // between calls.
        LabelOrderGenerateStrategy labelOrderGenerateStrategy = new LabelOrderGenerateStrategy();
        byte[] orderBytes = labelOrderGenerateStrategy.generate(ticketTask);

        PLog.info("标签指令生成结束，length：{}，内容{}", orderBytes.length, Arrays.toString(orderBytes));

        return orderBytes;
    }

}
