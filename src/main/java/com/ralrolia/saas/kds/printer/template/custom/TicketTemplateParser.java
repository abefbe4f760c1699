/*
 * Prints a custom receipt template in two stages. fillTemplate parses the template JSON and fills
 * it with the business data and file paths through CustomTicketFill. parserDirect then emits each
 * filled row to the printer, choosing the print call from the type of the row's first cell. A
 * failure in one row is logged, and the remaining rows still print.
 */
package com.ralrolia.saas.kds.printer.template.custom;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.printer.model.PrinterModel;
import com.ralrolia.saas.kds.printer.model.TemplateDataModel;
import com.ralrolia.saas.kds.printer.template.custom.dto.CustomCellDTO;
import com.ralrolia.saas.kds.printer.template.custom.dto.CustomRowDTO;
import com.ralrolia.saas.kds.printer.template.custom.dto.CustomTemplateDTO;
import com.ralrolia.saas.kds.printer.template.custom.dto.TicketFillTemplate;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
public class TicketTemplateParser extends AbstractTemplateParser {

    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");

    @Override
    public TicketFillTemplate fillTemplate(PrinterModel printer, TemplateDataModel template) {
        CustomTemplateDTO customTemplate = JsonUtil.parseObject(template.getTemplateData(), CustomTemplateDTO.class);
        // The file path map lets CustomTicketFill resolve image cells to resource paths.
        CustomTicketFill ticketFill = new CustomTicketFill(customTemplate, template.getFilePathMap());
        JSONObject ticketData = null;
        // Blank business data becomes an empty object so the fill still runs; list rows then
        // produce nothing because their data is empty.
        if (StringUtil.isNotBlank(template.getBusinessData())) {
            ticketData = JsonUtil.parseObject(template.getBusinessData());
        } else {
            ticketData = new JSONObject();
        }
        return ticketFill.fillTemplate(ticketData);
    }


    @Override
    public void parserDirect(PrinterModel printer, TicketFillTemplate fillTemplate) {

        // With no rows nothing is printed, not even the trailing blank line.
        if (CollectionUtil.isEmpty(fillTemplate.getRows())) {
            return;
        }

        for (CustomRowDTO row : fillTemplate.getRows()) {
            try {
                if(ObjectUtil.isEmpty(row.getCells())){
                    continue;
                }
                // Only the first cell decides how the whole row is printed; later cells are passed
                // along only to aysText or aysImage.
                CustomCellDTO cell = row.getCells().get(0);

                int type = cell.getType();
                if (type == CellTypeEnum.TEXT.getCode()) {
                    aysText(printer, row.getCells());
                } else if (type == CellTypeEnum.BLANK_LINE.getCode()) {
                    printlnBlankLine(printer, 1);
                } else if (type == CellTypeEnum.SEPARATOR.getCode() && ObjectUtil.isNotEmpty(cell.getStyle())) {
                    byte align = getAlign(cell.getStyle().getAlign());
                    byte fontSize = getFontSize(cell.getStyle().getFontSize());
                    int fontWeight = cell.getStyle().getFontWeight();
                    printlnCenterAlignLineWithFill(printer, cell.getData(), cell.getParam(), align, fontSize, fontWeight);
                } else {
                    // Every type not matched above, which covers images, QR codes and barcodes,
                    // goes to aysImage with the printer's paper width.
                    aysImage(printer, row.getCells(), printer.getPaperWidth());
                }
            } catch (Throwable e) {
                LoggerUtil.error(e, LOGGER, "指令解析错误");
            }
        }
        // One blank line is always printed after the rows whenever there was at least one row.
        printlnBlankLine(printer, 1);
    }
}
