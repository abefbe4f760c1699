/*
 * Turns a printer model and a filled label template into a label print task. The printer becomes
 * the device description, and each template row is scaled from a 40 by 30 template grid onto the
 * printer's paper size. The rows are then attached to a ticket whose size, gap and style are fixed
 * defaults derived from the paper dimensions. The public method drives the private helpers in that
 * order.
 */
package com.ralrolia.saas.kds.printer.transform.impl;

import com.ralrolia.saas.kds.printer.model.PrinterModel;
import com.ralrolia.saas.kds.printer.template.custom.dto.LabelFillTemplate;
import com.ralrolia.saas.kds.printer.template.custom.dto.LabelRowDTO;
import com.ralrolia.saas.kds.printer.transform.LabelTicketDataTransform;
import com.ralrolia.saas.kds.printer.transform.convert.LabelTicketCovert;
import com.ralrolia.saas.kds.printer.transform.convert.PrinterDeviceCovert;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.LabelTaskDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelStyleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelTicketDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.printerdesc.PrinterDeviceDesc;

import java.math.BigDecimal;
import java.util.List;

/**
 * LabelTicketDataTransformImpl
 *  标签
 */
public class LabelTicketDataTransformImpl implements LabelTicketDataTransform {

    /**
     * transform
     */
    @Override
    public LabelTaskDesc transformToLabelTskDesc(PrinterModel printer, LabelFillTemplate labelTemplate) {
        // The printer must be non-null and must carry a paper width and height, which feed both
        // the scale factors and the ticket size.
        PrinterDeviceDesc printerDevice = PrinterDeviceCovert.INSTANCE.covertPrinterDevice(printer);
        BigDecimal paperWidth = BigDecimal.valueOf(printer.getPaperWidth());
        BigDecimal paperHeight = BigDecimal.valueOf(printer.getPaperHeight());
        //模版默认宽度40
        BigDecimal xScan = NumberUtil.div(paperWidth, BigDecimal.valueOf(40));
        //模版默认高度30
        BigDecimal yScan = NumberUtil.div(paperHeight, BigDecimal.valueOf(30));
        // Example: paper 60 wide and 40 high gives xScan 1.5 and yScan about 1.333, so a row at x
        // 10, y 10 ends up at 60 and about 53.
        List<LabelRowDesc> labelRowList = transformLabelRows(labelTemplate.getRows(), xScan, yScan);
        LabelTicketDesc labelTicket = getLabelTaskDesc(printer);
        labelTicket.setLabelRowList(labelRowList);
        LabelTaskDesc labelTask = new LabelTaskDesc();
        labelTask.setPrinterDevice(printerDevice);
        labelTask.setLabelTicket(labelTicket);
        return labelTask;
    }

    private List<LabelRowDesc> transformLabelRows(List<LabelRowDTO> labelRowDTOS, BigDecimal xScan, BigDecimal yScan) {
        // With no rows the result is an empty list, so the ticket still gets a row list.
        if (CollectionUtil.isEmpty(labelRowDTOS)) {
            return ListUtil.empty();
        }
        List<LabelRowDesc> labelRowDescList = ListUtil.list(false);
        for (LabelRowDTO labelRowDTO : labelRowDTOS) {
            // Converted rows still hold template units; the four values are overwritten in place
            // on the same object.
            LabelRowDesc labelRowDesc = LabelTicketCovert.INSTANCE.covertLabelRowDesc(labelRowDTO);
            // Each template unit becomes 4 times the axis scale, so x and width follow xScan while
            // y and height follow yScan.
            BigDecimal xPosition = BigDecimal.valueOf(labelRowDesc.getXPosition()).multiply(BigDecimal.valueOf(4)).multiply(xScan);
            BigDecimal yPosition = BigDecimal.valueOf(labelRowDesc.getYPosition()).multiply(BigDecimal.valueOf(4)).multiply(yScan);
            BigDecimal width = BigDecimal.valueOf(labelRowDesc.getWidth()).multiply(BigDecimal.valueOf(4)).multiply(xScan);
            BigDecimal height = BigDecimal.valueOf(labelRowDesc.getHeight()).multiply(BigDecimal.valueOf(4)).multiply(yScan);
            // intValue drops any fraction, so 53.33 becomes 53 rather than being rounded.
            labelRowDesc.setXPosition(xPosition.intValue());
            labelRowDesc.setYPosition(yPosition.intValue());
            labelRowDesc.setWidth(width.intValue());
            labelRowDesc.setHeight(height.intValue());
            labelRowDescList.add(labelRowDesc);
        }
        return labelRowDescList;
    }



    private LabelTicketDesc getLabelTaskDesc(PrinterModel printer) {
        LabelTicketDesc labelTicket = new LabelTicketDesc();
        // The ticket size is the paper size times 8, so 60 by 40 paper gives a 480 by 320 label,
        // independent of the row scaling above.
        labelTicket.setLabelHeight(printer.getPaperHeight() * 8);
        labelTicket.setLabelWidth(printer.getPaperWidth() * 8);
        //间隙值默认16
        labelTicket.setLabelGap(16);
        //标签打印任务的默认样式
        LabelStyleDesc labelStyle = getDefaultLabelStyle();
        labelTicket.setLabelStyle(labelStyle);
        return labelTicket;
    }

    /**
     * A fresh style object is built on each call, so tickets never share one instance.
     */
    private LabelStyleDesc getDefaultLabelStyle() {
        LabelStyleDesc labelStyle = new LabelStyleDesc();
        //打印速度默认为4
        labelStyle.setSpeed(4);
        //打印方向默认为1
        labelStyle.setDirection(1);
        //补充间隙值，默认0
        labelStyle.setShift(0);
        //参考点坐标，默认10
        labelStyle.setReferenceX(10);
        labelStyle.setReferenceY(10);
        //票据转换模式，默认为0
        labelStyle.setTicketConvertMode(0);
        //自动排版方式：extends_layout_max_space
        labelStyle.setLayoutStrategy("extends_layout_max_space");
        return labelStyle;
    }

}
