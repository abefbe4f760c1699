/*
 * Fills a label template from ticket data. Each row that passes the visibility check gets its
 * content replaced against the data, has its type forced to "text", and is added to the output
 * list. Rows are modified in place: the returned template holds the same row objects as the input
 * template, so their content is overwritten with the filled text.
 */
package com.ralrolia.saas.kds.printer.template.custom;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.printer.template.custom.dto.LabelFillTemplate;
import com.ralrolia.saas.kds.printer.template.custom.dto.LabelRowDTO;
import com.ralrolia.saas.kds.printer.template.tool.FillDataHelper;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LabelTicketFill {

    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");

    private LabelFillTemplate template;
    private List<LabelRowDTO> rowList;

    public LabelTicketFill(LabelFillTemplate template) {
        this.template = template;
    }

    /**
     * rowList is reset here and filled by aysCellRow, so results from a previous call on this
     * instance are not carried over.
     */
    public LabelFillTemplate fillTemplate(JSONObject ticketData) {
        this.rowList = new ArrayList<>();
        // 遍历模版解析
        for (LabelRowDTO row : template.getRows()) {
            aysRow(ticketData,row);
        }
        LabelFillTemplate ticketFillTemplate = new LabelFillTemplate();
        ticketFillTemplate.setRows(this.rowList);
        return ticketFillTemplate;
    }

    private void aysRow(JSONObject ticketData, LabelRowDTO rowsBean) {
        if (ObjectUtil.isEmpty(rowsBean)) {
            return;
        }
        // 可见表达式判断
        if (!FillDataHelper.judegeVisibleBy(rowsBean.getVisible(), ticketData)) {
            return;
        }
        aysCellRow(ticketData, rowsBean, true);
    }

    private void aysCellRow(JSONObject ticketData, LabelRowDTO rowsBean, boolean palceText) {
        if (!FillDataHelper.judegeVisibleBy(rowsBean.getVisible(), ticketData)) {
            return;
        }
        // Because the filled text is written back onto the template's own row, a later call on the
        // same template starts from already-replaced content.
        String content = FillDataHelper.replaceReflectText(rowsBean.getContent(), ticketData);
        rowsBean.setContent(content);
        // Every emitted label row is typed as text, whatever type the template row had.
        rowsBean.setType("text");
        rowList.add(rowsBean);
    }

}
