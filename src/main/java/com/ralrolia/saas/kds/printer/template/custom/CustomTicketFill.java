/*
 * Turns a parsed receipt template and one ticket's JSON data into a flat list of filled rows.
 * fillTemplate walks the template rows, and aysRow dispatches each visible row by type. Cell rows
 * and custom rows build one output row from their cells. List rows look up a list in the data and
 * repeat their cells or child rows for each element. Every path appends to the shared rowList, so
 * output rows are flat in template order with no nesting, and one instance should fill one ticket
 * at a time.
 */
package com.ralrolia.saas.kds.printer.template.custom;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.printer.template.custom.dto.CustomCellDTO;
import com.ralrolia.saas.kds.printer.template.custom.dto.CustomRowDTO;
import com.ralrolia.saas.kds.printer.template.custom.dto.CustomTemplateDTO;
import com.ralrolia.saas.kds.printer.template.custom.dto.TicketFillTemplate;
import com.ralrolia.saas.kds.printer.template.tool.FillDataHelper;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomTicketFill {

    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");

    /**
     * Parsed template supplying the rows; it is only read here, and output rows and cells are new
     * objects.
     */
    private CustomTemplateDTO template;
    /**
     * Maps the data text of image cells to a resource path; it may be null or empty, and then
     * every image cell is dropped.
     */
    private Map<String, String> fileResourceMap;
    /**
     * Output collector shared by all the recursive helpers; it is reset at the start of each
     * fillTemplate call.
     */
    private List<CustomRowDTO> rowList;

    public CustomTicketFill(CustomTemplateDTO template, Map<String, String> fileResourceMap) {
        this.template = template;
        this.fileResourceMap = fileResourceMap;
    }

    public TicketFillTemplate fillTemplate(JSONObject ticketData) {
        // A fresh list is needed because the aysXxx helpers append to this field instead of
        // returning rows.
        this.rowList = new ArrayList<>();
        // 遍历模版解析
        for (CustomRowDTO row : template.getRows()) {
            aysRow(ticketData, row);
        }
        TicketFillTemplate ticketFillTemplate = new TicketFillTemplate();
        ticketFillTemplate.setRows(this.rowList);
        return ticketFillTemplate;
    }

    /**
     * Rows with an empty bean or a failed visibility check produce nothing. A type matching none
     * of the three RowTypeEnum codes is ignored silently. CELL_ROW and CUSTOM_ROW differ only in
     * whether placeholder replacement runs on the cell text and param.
     */
    private void aysRow(JSONObject ticketData, CustomRowDTO rowsBean) {
        if (ObjectUtil.isEmpty(rowsBean)) {
            return;
        }
        // 可见表达式判断
        if (!FillDataHelper.judegeVisibleBy(rowsBean.getVisible(), ticketData)) {
            return;
        }
        if (rowsBean.getType() == RowTypeEnum.CELL_ROW.getBuildType()) {
            aysCellRow(ticketData, rowsBean, true);
        } else if (rowsBean.getType() == RowTypeEnum.LIST_ROW.getBuildType()) {
            aysCellRows(ticketData, rowsBean);
        } else if (rowsBean.getType() == RowTypeEnum.CUSTOM_ROW.getBuildType()) {
            aysCellRow(ticketData, rowsBean, false);
        }
    }

    /**
     * When child rows exist they are processed through aysRow against the same data and this row's
     * own cells are ignored. Otherwise each visible cell becomes a new cell. It copies type,
     * percent, style, width and height, but not name, title or visible. The row is added only if
     * at least one cell survives.
     */
    private void aysCellRow(JSONObject ticketData, CustomRowDTO rowsBean, boolean palceText) {
        if (ObjectUtil.isEmpty(rowsBean.getCells()) && ObjectUtil.isEmpty(rowsBean.getChildRows())) {
            return;
        }

        if (ObjectUtil.isNotEmpty(rowsBean.getChildRows())) {
            for (CustomRowDTO childRow : rowsBean.getChildRows()) {
                aysRow(ticketData, childRow);
            }
            return;
        }

        List<CustomCellDTO> cellCustomers = new ArrayList<>();
        // 遍历模版cells行 字段
        for (CustomCellDTO cellsBean : rowsBean.getCells()) {
            // 可见表达式判断
            if (!FillDataHelper.judegeVisibleBy(cellsBean.getVisible(), ticketData)) {
                continue;
            }
            // 获取 模版行 展示文字 当标签为空的时候  自动读取data
            String title = ObjectUtil.isEmpty(cellsBean.getName()) ? cellsBean.getTitle() : cellsBean.getName();
            String data = StringUtil.defaultString(title, "") + StringUtil.defaultString(cellsBean.getData(), "");
            String resulteTxt = null;
            // For CUSTOM_ROW (palceText false) the param passes through unchanged.
            String resulteParma = palceText ? FillDataHelper.replaceReflectText(cellsBean.getParam(), ticketData)
                    : cellsBean.getParam();
            // 判断data中是否含有 自定字段
            boolean exitPlaceTxt = FillDataHelper.exitPalceText(data);
            if (cellsBean.getType() == CellTypeEnum.QRCODE.getCode() ||
                    cellsBean.getType() == CellTypeEnum.BARCODE.getCode()) {
                resulteTxt = (palceText && exitPlaceTxt) ?
                        FillDataHelper.replaceReflectText(data, ticketData) : data;
            } else if (cellsBean.getType() == CellTypeEnum.IMAGE.getCode()) {
                // For images the combined text is a lookup key, not printable text. A missing key
                // yields null, and the empty-text check below then skips the cell.
                resulteTxt = getResourcePath(data);
                LoggerUtil.info(LOGGER, "图片id<->{0}<->获取图片地址<->{1}", data, resulteTxt);
            } else if (cellsBean.getType() == CellTypeEnum.IMG_LOGO.getCode()) {
                resulteTxt = (palceText && exitPlaceTxt) ?
                        FillDataHelper.replaceReflectText(data, ticketData) : data;
            } else if (cellsBean.getType() != CellTypeEnum.BLANK_LINE.getCode()) {
                resulteTxt = (palceText && exitPlaceTxt) ?
                        FillDataHelper.replaceReflectText(data, ticketData) : data;
            }
            // 文本为空不展示
            if (ObjectUtil.isEmpty(resulteTxt) &&
                    cellsBean.getType() != CellTypeEnum.SEPARATOR.getCode() &&
                    cellsBean.getType() != CellTypeEnum.BLANK_LINE.getCode()) {
                continue;
            }
            CustomCellDTO cellCustomer = new CustomCellDTO();
            cellCustomer.setData(resulteTxt);
            cellCustomer.setParam(resulteParma);
            cellCustomer.setType(cellsBean.getType());
            cellCustomer.setPercent(cellsBean.getPercent());
            cellCustomer.setStyle(cellsBean.getStyle());
            cellCustomer.setWith(cellsBean.getWith());
            cellCustomer.setHeight(cellsBean.getHeight());
            cellCustomers.add(cellCustomer);
        }
        if (ObjectUtil.isEmpty(cellCustomers)) {
            return;
        }
        CustomRowDTO rowDTO = new CustomRowDTO();
        rowDTO.setCells(cellCustomers);
        rowList.add(rowDTO);
    }

    /**
     * An empty ticketData stops the list row before the lookup. The value found at row.getData()
     * is cast to a raw List, and its elements are used as JSONObjects.
     */
    private void aysCellRows(JSONObject ticketData, CustomRowDTO row) {
        if (ObjectUtil.isEmpty(ticketData)) {
            return;
        }
        List ltTickets = (List) FillDataHelper.find(row.getData(), ticketData);
        // If the list row has its own cells, they repeat once per element. Otherwise its child
        // rows repeat once per element.
        if (ObjectUtil.isNotEmpty(row.getCells())) {
            aysCellSingleRows(ltTickets, row);
        } else {
            aysCellChildRows(ltTickets, row.getChildRows());
        }
    }

    /**
     * 循环打印商品信息
     * rowsBean只包含单行row
     */
    private void aysCellSingleRows(List<JSONObject> ltTicket, CustomRowDTO rowsBean) {
        if (ObjectUtil.isEmpty(ltTicket) || ObjectUtil.isEmpty(rowsBean)) {
            return;
        }
        for (JSONObject ticketData : ltTicket) {
            aysCellRow(ticketData, rowsBean, true);
        }
    }

    /**
     * 循环加载商品打印信息
     */
    private void aysCellChildRows(List<JSONObject> ltTicket, List<CustomRowDTO> rowsBeanList) {
        if (ObjectUtil.isEmpty(ltTicket) || ObjectUtil.isEmpty(rowsBeanList)) {
            return;
        }
        for (JSONObject ticketData : ltTicket) {
            for (CustomRowDTO rowsBean : rowsBeanList) {
                aysRow(ticketData, rowsBean);
            }
        }
    }

    /**
     * Returns null when there is no map as well as when the key is absent.
     */
    private String getResourcePath(String key) {
        if (ObjectUtil.isEmpty(fileResourceMap)) {
            return null;
        }
        return fileResourceMap.get(key);
    }
}
