/*
 * Builds printer bytes for a label template. The template JSON is parsed into a LabelFillTemplate,
 * and LabelTicketFill fills it with the business data. A LabelTicketDataTransformImpl then
 * converts the result into a LabelTaskDesc for the given printer. LabelTemplateAysContext turns
 * that into bytes through its templateAys, onMeasure and generate chain.
 */
package com.ralrolia.saas.kds.printer.template.custom;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.printer.model.PrinterModel;
import com.ralrolia.saas.kds.printer.model.TemplateDataModel;
import com.ralrolia.saas.kds.printer.template.ITicketTemplateParser;
import com.ralrolia.saas.kds.printer.template.custom.dto.LabelFillTemplate;
import com.ralrolia.saas.kds.printer.transform.LabelTicketDataTransform;
import com.ralrolia.saas.kds.printer.transform.impl.LabelTicketDataTransformImpl;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.LabelTaskDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.LabelTemplateAysContext;
import lombok.Data;

@Data
public class LabelTemplateParser implements ITicketTemplateParser<TemplateDataModel> {

    private LabelTicketDataTransform labelTicketDataTransform;

    @Override
    public byte[] parser(PrinterModel printer, TemplateDataModel template) {
        LabelFillTemplate labelTemplate = JsonUtil.parseObject(template.getTemplateData(), LabelFillTemplate.class);
        LabelTicketFill labelFill = new LabelTicketFill(labelTemplate);
        JSONObject ticketData = null;
        // Blank business data becomes an empty object, so filling still runs and every visibility
        // check and replacement gets a non-null data object.
        if (StringUtil.isNotBlank(template.getBusinessData())) {
            ticketData = JsonUtil.parseObject(template.getBusinessData());
        } else {
            ticketData = new JSONObject();
        }
        LabelFillTemplate dataLabelTemplate = labelFill.fillTemplate(ticketData);
        // A new transform is created on every call; the Lombok-managed field of the same name is
        // not consulted here.
        LabelTicketDataTransform labelTicketDataTransform = new LabelTicketDataTransformImpl();
        LabelTaskDesc taskDesc = labelTicketDataTransform.transformToLabelTskDesc(printer, dataLabelTemplate);
        byte[] generate = null;
        try {
            generate = new LabelTemplateAysContext()
                    .templateAys(taskDesc)
                    .onMeasure()
                    .generate();
            return generate;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
