/*
 * Converts printer settings and failed print tasks between facade requests, domain models,
 * outbound client requests and response DTOs. A facade printer request becomes a KdsPrinterModel,
 * and toPrinterRequest turns that model into the client-side PrinterRequest. Failed tasks go from
 * persisted PrinterTaskDO rows through PrinterTaskCovert into a TaskFailListModel. That model then
 * becomes a PrinterFailTaskDTO, whose list toPrinterTaskDTOList builds by calling toPrinterTaskDTO
 * once per element. The class has no fields, so its methods share no state and can be called in
 * any order.
 */
package com.ralrolia.saas.kds.transform.printer.impl;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.covert.printer.PrinterTaskCovert;
import com.ralrolia.saas.kds.entity.printer.PrinterTaskDO;
import com.ralrolia.saas.kds.facade.setting.request.PrinterRequest;
import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.kds.model.printer.task.TaskFailListModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.transform.printer.PrinterTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrinterFailTaskDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrinterTaskDTO;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class PrinterTransformImpl implements PrinterTransform {

    @Override
    public KdsPrinterModel toKdsPrinterModel(PrinterRequest request) {
        KdsPrinterModel kdsPrinterModel = new KdsPrinterModel();
        // A null or blank printerId leaves the id unset; any other text goes through Long.valueOf,
        // so "12" becomes 12L and non-numeric text throws NumberFormatException.
        if (StringUtils.isNotBlank(request.getPrinterId())) {
            kdsPrinterModel.setId(Long.valueOf(request.getPrinterId()));
        }
        kdsPrinterModel.setBrandId(request.getBrandId());
        kdsPrinterModel.setShopId(request.getShopId());
        kdsPrinterModel.setPrinterName(request.getPrinterName());
        kdsPrinterModel.setPrinterKind(request.getPrinterKind());
        kdsPrinterModel.setDeviceType(request.getDeviceType());
        kdsPrinterModel.setAddress(request.getAddress());

        // The port is fixed at 9100 and not read from the request, so every model built here
        // carries that port on into toPrinterRequest.
        kdsPrinterModel.setPort(9100);
        kdsPrinterModel.setPaperWidth(request.getPaperWidth());
        kdsPrinterModel.setPaperHeight(request.getPaperHeight());
        kdsPrinterModel.setDeviceBrandId(request.getDeviceBrandId());
        return kdsPrinterModel;
    }

    @Override
    public com.ralrolia.saas.pos.kds.client.setting.printer.request.PrinterRequest toPrinterRequest(KdsPrinterModel kdsPrinterModel) {
        com.ralrolia.saas.pos.kds.client.setting.printer.request.PrinterRequest request =
            new com.ralrolia.saas.pos.kds.client.setting.printer.request.PrinterRequest();
        request.setPrinterId(kdsPrinterModel.getId());
        request.setBrandId(kdsPrinterModel.getBrandId());
        request.setShopId(kdsPrinterModel.getShopId());
        request.setPrinterName(kdsPrinterModel.getPrinterName());
        request.setPrinterKind(kdsPrinterModel.getPrinterKind());
        request.setDeviceType(kdsPrinterModel.getDeviceType());
        request.setAddress(kdsPrinterModel.getAddress());
        request.setPort(kdsPrinterModel.getPort());
        request.setPaperWidth(kdsPrinterModel.getPaperWidth());
        request.setPaperHeight(kdsPrinterModel.getPaperHeight());
        request.setDeviceBrandId(kdsPrinterModel.getDeviceBrandId());
        return request;
    }

    @Override
    public TaskFailListModel toTaskFailListModel(List<PrinterTaskDO> taskDOList, Integer residueSize, String lastTaskId){
        TaskFailListModel taskFailListModel = new TaskFailListModel();
        taskFailListModel.setResidueSize(residueSize);
        taskFailListModel.setTaskList(PrinterTaskCovert.INSTANCE.covertPrinterTaskDO2Model(taskDOList));
        taskFailListModel.setLastTaskId(lastTaskId);
        return taskFailListModel;
    }

    @Override
    public PrinterFailTaskDTO toPrinterFailTaskDTO(TaskFailListModel taskFailListModel) {
        PrinterFailTaskDTO printerFailTaskDTO = new PrinterFailTaskDTO();
        // Defaults for a null model: the result then has a null lastTaskId, a residueSize of 0 and
        // an empty task list rather than null fields.
        String lastTaskId = null;
        Integer residueSize = 0;
        // Collections.EMPTY_LIST is a shared immutable list, so callers must not add to the task
        // list returned on this path.
        List<PrinterTaskDTO> list = Collections.EMPTY_LIST;
        if(taskFailListModel != null){
            lastTaskId = taskFailListModel.getLastTaskId();
            // Copied as is, so a model holding a null residueSize yields null instead of the
            // default 0.
            residueSize = taskFailListModel.getResidueSize();
            list = toPrinterTaskDTOList(taskFailListModel.getTaskList());
        }

        printerFailTaskDTO.setLastTaskId(lastTaskId);
        printerFailTaskDTO.setResidueSize(residueSize);
        printerFailTaskDTO.setTaskList(list);
        return printerFailTaskDTO;
    }


    @Override
    public PrinterTaskDTO toPrinterTaskDTO(PrinterTaskModel printerTaskModel) {
        // A null model maps to null, and toPrinterTaskDTOList stores that null as an element
        // instead of skipping it.
        if(printerTaskModel == null) {
            return null;
        }
        PrinterTaskDTO printerTaskDTO = new PrinterTaskDTO();
        printerTaskDTO.setTaskId(printerTaskModel.getTaskId());
        printerTaskDTO.setPrinterName(printerTaskModel.getPrinterName());
        printerTaskDTO.setFulfillCode(printerTaskModel.getFulfillCode());
        printerTaskDTO.setFailReason(printerTaskModel.getFailReason());
        // The task's creation time fills the DTO's gmtModified field, using a 24-hour
        // year-month-day hour:minute:second pattern.
        printerTaskDTO.setGmtModified(DateUtil.format(printerTaskModel.getGmtCreate(), "yyyy-MM-dd HH:mm:ss"));
        printerTaskDTO.setPrintChannel(printerTaskModel.getPrintChannel());
        printerTaskDTO.setDataSource(printerTaskModel.getDataSource());
        // When the lookup gives null for the receipt type code, ticketType stays unset and the
        // conversion still succeeds.
        TicketTypeEnum ticketTypeEnum = TicketTypeEnum.getEnumByCode(printerTaskModel.getReceiptType());
        if(ticketTypeEnum != null) {
            printerTaskDTO.setTicketType(ticketTypeEnum.getName());
        }
        return printerTaskDTO;
    }

    @Override
    public List<PrinterTaskDTO> toPrinterTaskDTOList(List<PrinterTaskModel> printerTaskModelList) {
        // Null or empty input returns the shared immutable empty list; otherwise a new list gets
        // one entry per model in input order, so three models give three entries even if some are
        // null.
        if(CollectionUtil.isEmpty(printerTaskModelList)){
            return Collections.EMPTY_LIST;
        }
        List<PrinterTaskDTO> list = ListUtil.toLinkedList();

        for(PrinterTaskModel printerTaskModel :printerTaskModelList) {
            list.add(toPrinterTaskDTO(printerTaskModel));
        }
        return list;
    }
}
