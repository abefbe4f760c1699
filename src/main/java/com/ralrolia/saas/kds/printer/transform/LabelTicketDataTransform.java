package com.ralrolia.saas.kds.printer.transform;

import com.ralrolia.saas.kds.printer.model.PrinterModel;
import com.ralrolia.saas.kds.printer.template.custom.dto.LabelFillTemplate;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.LabelTaskDesc;

/**
 * LabelTicketDataTransform
 *  label
 */
public interface LabelTicketDataTransform {

    /**
     * 拼装请求报文
     */
    LabelTaskDesc transformToLabelTskDesc(PrinterModel printerModel, LabelFillTemplate labelTemplate);
}
