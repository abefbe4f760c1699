/*
 * Records kitchen print jobs as task rows and pushes them either to a printer client or to a kpos
 * facade, then keeps each row's status, fail reason, read flag and stored printer data up to date.
 * The main path, sendPrinter, turns each printer's tickets into BatchTaskModel groups in which
 * every ticket carries a newly built PrinterTaskModel in PRINTING state. It flattens those groups
 * into one list, saves that list, and only then submits a SendTaskRequest with the caller's
 * callback. The same PrinterTaskModel objects sit in both the saved list and the ticket groups, so
 * updateFailStatus can mark a whole batch failed in place when submission fails. Later status
 * changes arrive by task id through updatePrinterStatus, and the other methods query, flag or
 * delete rows through PrinterTaskRepository, filtered by values from ShopConfig.
 */
package com.ralrolia.saas.kds.service.printer.impl;

import com.alibaba.fastjson.JSONArray;
import com.ralrolia.saas.kds.base.enums.PrintStatusEnum;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.helper.SunfireLogHelper;
import com.ralrolia.saas.kds.kpos.KposResultUtil;
import com.ralrolia.saas.kds.kpos.printer.PrinterServiceFacade;
import com.ralrolia.saas.kds.model.printer.TicketModel;
import com.ralrolia.saas.kds.model.printer.task.BatchTaskModel;
import com.ralrolia.saas.kds.model.printer.task.BatchTicketModel;
import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.kds.model.printer.task.PrinterTicketModel;
import com.ralrolia.saas.kds.model.printer.task.TaskFailListModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.printer.client.request.PrinterCallback;
import com.ralrolia.saas.kds.printer.client.request.SendTaskRequest;
import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.dto.PrinterDTO;
import com.ralrolia.saas.kds.printer.dto.PrinterDataDTO;
import com.ralrolia.saas.kds.printer.dto.PrinterTaskDTO;
import com.ralrolia.saas.kds.printer.dto.TicketDataDTO;
import com.ralrolia.saas.kds.printer.factory.PrinterClientFactory;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.repository.fulfill.PrinterTaskRepository;
import com.ralrolia.saas.kds.service.printer.PrinterTaskService;
import com.ralrolia.saas.kds.service.setting.KdsPrinterService;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 打印任务信息 服务实现类
 * </p>
 *
 */
@Service
public class PrinterTaskServiceImpl implements PrinterTaskService {

    /**
     * Looked up by the name "PRINT" rather than by this class, so every line logged here goes to
     * whatever logging setup is bound to that name.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");

    /**
     * Holds the task rows; every write and query in this class goes through it, and single-row
     * updates are keyed by task id.
     */
    @Autowired
    private PrinterTaskRepository printerTaskRepository;
    /**
     * Instance whose fulfill date filters the fail-task queries, the read marking and
     * checkFailTask; the print time limit is read statically from the class instead.
     */
    @Autowired
    private ShopConfig shopConfig;
    /**
     * Used only by checkFailTask, to list the printer ids the check is limited to.
     */
    @Autowired
    private KdsPrinterService kdsPrinterService;
    /**
     * Carries the kpos print path used by sendPrintTaskToKpos, which is separate from the printer
     * client used by the batch methods.
     */
    @Autowired
    private PrinterServiceFacade printerServiceFacade;

    /**
     * Entry point for new print jobs. It returns with only a warning when the input is empty, or
     * when every entry is dropped for lacking a printer or tickets. Rows are inserted before
     * submission so that later updates by task id, such as updatePrinterStatus or
     * updateFailStatus, have rows to change. Example: two printers with 3 and 2 tickets give 5
     * inserted rows with 5 new task ids and one request holding 2 PrinterTaskDTOs; if the submit
     * fails, all 5 rows are set to FAIL with the client's message.
     */
    @Override
    public void sendPrinter(List<BatchTicketModel> batchPrinterTaskList, PrinterCallback callback) {
        // 封装任务数据
        if (CollectionUtil.isEmpty(batchPrinterTaskList)) {
            LoggerUtil.warn(LOGGER, "printer task is null");
            return;
        }
        // Builds one group per printer and gives each ticket its task model and template; the task
        // ids created here are the ones saved and sent.
        List<BatchTaskModel> batchTaskList = buildPrinterTaskMap(batchPrinterTaskList);
        // This second check is needed because buildPrinterTaskMap skips entries without a printer
        // model or tickets, so a non-empty input can still leave nothing to print.
        if (CollectionUtil.isEmpty(batchTaskList)) {
            LoggerUtil.warn(LOGGER, "printer task is null");
            return;
        }
        // 转换打印任务数据
        List<PrinterTaskModel> printerTaskList = buildPrinterTaskList(batchTaskList);
        // 保存打印任务表
        printerTaskRepository.batchPrinterTaskList(printerTaskList);
        // 打印出模块
        CommonBizResult<Boolean> result = PrinterClientFactory.getPrinterClient().sendPrinterTask(buildSendTaskRequest(batchTaskList, callback));
        // The result is logged before the failure check, so both success and failure leave a trace
        // in the PRINT log.
        LoggerUtil.info(LOGGER, "sendPrinterTask：{0} - {1}", result.isSuccess(), result.getErrorMsg());
        // 若在提交过程中失败处理
        if (BooleanUtil.isFalse(result.isSuccess())) {
            // Only a failed submission is handled here; after a successful one the rows stay in
            // PRINTING until an update by task id changes them.
            updateFailStatus(printerTaskList, result.getErrorCode(), result.getErrorMsg());
        }
    }

    /**
     * Takes batches whose PrinterTaskModels already exist, so instead of inserting rows it writes
     * their current print status and read flag, then submits them the same way sendPrinter does.
     * The values written are whatever the caller set on the models; none are reset here. Each
     * batch's ticket list and printer model must be non-null for buildSendTaskRequest, even though
     * buildPrinterTaskList skips empty ticket lists.
     */
    @Override
    public void sendBatchTaskList(List<BatchTaskModel> batchTaskList, PrinterCallback callback) {
        if (CollectionUtil.isEmpty(batchTaskList)) {
            LoggerUtil.warn(LOGGER, "sendBatchTaskList task is null");
            return;
        }
        // 转换打印任务数据
        List<PrinterTaskModel> printerTaskList = buildPrinterTaskList(batchTaskList);
        // 更新打印状态和查询标记
        printerTaskRepository.batchUpdatePrintStatusAndReadFlag(printerTaskList);
        // 打印出模块
        CommonBizResult<Boolean> result = PrinterClientFactory.getPrinterClient().sendPrinterTask(buildSendTaskRequest(batchTaskList, callback));
        // Logged with its own label so resends can be told apart from first sends in the PRINT
        // log.
        LoggerUtil.info(LOGGER, "sendBatchTaskList：{0} - {1}", result.isSuccess(), result.getErrorMsg());
        // 若在提交过程中失败处理
        if (BooleanUtil.isFalse(result.isSuccess())) {
            // On failure every task in the flattened list is marked FAIL with the client's
            // message, whatever status the caller had put on it.
            updateFailStatus(printerTaskList, result.getErrorCode(), result.getErrorMsg());
        }
    }

    /**
     * Builds a partial model with only task id, status, fail reason and modified time, and has the
     * repository update the row with that id. A true state gives SUCCESS with an empty fail
     * reason, which replaces any earlier reason; a false state gives FAIL with the state's
     * description. The state must be non-null, since getState is called on it twice.
     */
    @Override
    public void updatePrinterStatus(String taskId, PrinterState state) {
        PrinterTaskModel printerTaskModel = new PrinterTaskModel();
        printerTaskModel.setTaskId(taskId);
        // getState is read as a boolean, so the choice is binary: there is no path back to
        // PRINTING from here.
        printerTaskModel.setPrinterStatus(state.getState() ? PrintStatusEnum.SUCCESS.getCode() : PrintStatusEnum.FAIL.getCode());
        printerTaskModel.setFailReason(state.getState() ? "" : state.getDesc());
        printerTaskModel.setGmtModified(new Date());
        printerTaskRepository.updatePrintStatus(printerTaskModel);
    }

    /**
     * Delegates fully to the repository with no filter, so which failed rows get marked as ignored
     * is decided there.
     */
    @Override
    public void ignorePrintFailTask() {
        printerTaskRepository.ignorePrintFailTask();
    }

    /**
     * Stores each task's printer data as a JSON string keyed by task id, with one modified time
     * shared by the whole batch. getPrinterDataById parses this JSON back into a byte array, so
     * the two must keep the same form. A null or empty list returns without touching the
     * repository.
     */
    @Override
    public void batchUpdatePrinterData(List<PrinterDataDTO> printerDataList) {
        if (CollectionUtil.isEmpty(printerDataList)) {
            return;
        }
        Date currentDate = new Date();
        // Rows are added in input order, so the batch update sees tasks in the same order the
        // caller gave them.
        List<PrinterTaskModel> taskList = ListUtil.toLinkedList();
        for (PrinterDataDTO printerDataDTO : printerDataList) {
            PrinterTaskModel printerTaskModel = new PrinterTaskModel();
            printerTaskModel.setTaskId(printerDataDTO.getTaskId());
            // fastjson serialization; whatever shape this produces is what getPrinterDataById
            // later parses as byte[].
            printerTaskModel.setPrinterData(JSONArray.toJSONString(printerDataDTO.getPrinterData()));
            printerTaskModel.setGmtModified(currentDate);
            taskList.add(printerTaskModel);
        }
        printerTaskRepository.batchUpdatePrinterData(taskList);
    }

    /**
     * Sends one task through the kpos facade instead of the printer client. Its status and read
     * flag are written first. The facade's result is then turned into SUCCESS or FAIL, with the
     * response's error message as fail reason, and written back on the same model. Only after that
     * is the result passed to KposResultUtil.checkAndGet, so the row is updated whatever
     * checkAndGet does with a failed response. The response type is fully qualified because
     * another CommonBizResult is already imported for the printer client. The model passed in is
     * changed in place.
     */
    @Override
    public Boolean sendPrintTaskToKpos(PrinterTaskModel printerTaskModel) {
        // 更新打印状态和查询标记
        printerTaskRepository.batchUpdatePrintStatusAndReadFlag(ListUtil.toList(printerTaskModel));
        // 打印出模块
        com.ralrolia.saas.pos.common.base.CommonBizResult<Boolean> response = printerServiceFacade.printVimKpos(printerTaskModel);
        // Logged before the status is written, so the log shows the facade's raw outcome.
        LoggerUtil.info(LOGGER, "sendPrintTaskToKpos：{0} - {1}", response.isSuccess(), response.getErrorMsg());
        printerTaskModel.setPrinterStatus(response.isSuccess() ? PrintStatusEnum.SUCCESS.getCode() : PrintStatusEnum.FAIL.getCode());
        // The error message is stored on success as well, so the saved fail reason is whatever the
        // response carries in either case.
        printerTaskModel.setFailReason(response.getErrorMsg());
        printerTaskRepository.updatePrintStatus(printerTaskModel);
        return KposResultUtil.checkAndGet(response);
    }


    /**
     * Reads the JSON written by batchUpdatePrinterData and parses it into a byte array. It returns
     * null when the task has no data or the stored string is empty, so callers must handle null.
     */
    @Override
    public byte[] getPrinterDataById(String taskId) {
        String printerData = printerTaskRepository.getPrinterData(taskId);
        if (StringUtil.isNotEmpty(printerData)) {
            // json转为byte[]
            return JSONArray.parseObject(printerData, byte[].class);
        }
        return null;
    }

    /**
     * Passes the time string straight to deleteByTime; its expected format and the meaning of the
     * returned int come from the repository.
     */
    @Override
    public int clearByTime(String gmtModified) {
        return printerTaskRepository.deleteByTime(gmtModified);
    }

    /**
     * Direct lookup of the rows for the given task ids, with no extra filtering here.
     */
    @Override
    public List<PrinterTaskModel> queryPrinterTaskByTaskId(List<String> taskIdList) {
        return printerTaskRepository.queryPrinterTaskByTaskId(taskIdList);
    }

    /**
     * Paged variant: passes the caller's lastTaskId and pageSize to the repository together with
     * the shop's fulfill date as an extra filter.
     */
    @Override
    public TaskFailListModel queryTaskFailList(String lastTaskId, int pageSize) {
        return printerTaskRepository.queryTaskFailList(lastTaskId, pageSize, shopConfig.getFulfillDate());
    }

    /**
     * Unpaged variant, filtered by the static print time limit instead of the fulfill date, so the
     * two overloads can return different sets.
     */
    @Override
    public List<PrinterTaskModel> queryTaskFailList() {
        return printerTaskRepository.queryTaskFailList(ShopConfig.getPrintTimeLimit());
    }

    /**
     * Uses the same fulfill date as checkFailTask and the paged queryTaskFailList, so all three
     * work on the same date range.
     */
    @Override
    public void readFailTask() {
        printerTaskRepository.readFailTask(shopConfig.getFulfillDate());
    }

    /**
     * Limits the check to the ids of printers listed by KdsPrinterService plus the fulfill date;
     * the boolean comes from the repository.
     */
    @Override
    public boolean checkFailTask() {
        List<String> printerIdList = kdsPrinterService.queryPrinterIdList();
        return printerTaskRepository.checkFailTask(printerIdList, shopConfig.getFulfillDate());
    }

    /**
     * Groups tickets by printer. Each input entry that has a printer model and a non-empty ticket
     * list becomes one BatchTaskModel, and each of its tickets gets a new PrinterTaskModel with
     * its own generated id, plus the template for its receipt type. Entries missing either part
     * are skipped with a warning, so one bad entry does not stop the rest of the batch.
     */
    private List<BatchTaskModel> buildPrinterTaskMap(List<BatchTicketModel> batchPrinterTaskList) {
        // One Date for the whole call, so every task in the batch gets the same create and
        // modified time.
        Date currentDate = new Date();
        List<BatchTaskModel> batchTaskList = ListUtil.toLinkedList();

        for (BatchTicketModel batchTicketModel : batchPrinterTaskList) {
            if (ObjectUtil.isEmpty(batchTicketModel.getKdsPrinterModel())) {
                LoggerUtil.warn(LOGGER, "printer kdsPrinterModel is null");
                continue;
            }
            if (CollectionUtil.isEmpty(batchTicketModel.getTicketList())) {
                LoggerUtil.warn(LOGGER, "printer ticketList is null");
                continue;
            }
            KdsPrinterModel printerModel = batchTicketModel.getKdsPrinterModel();

            List<PrinterTicketModel> ticketList = ListUtil.toLinkedList();
            for (TicketModel ticketModel : batchTicketModel.getTicketList()) {
                PrinterTaskModel printerTaskModel = buildPrinterTaskModel(printerModel, ticketModel, currentDate);

                // 构建打印票据数据
                PrinterTicketModel printerTicketModel = new PrinterTicketModel();
                printerTicketModel.setPrinterTaskModel(printerTaskModel);
                // The template depends only on receipt type; a type with no case in
                // getTemplateData leaves the ticket with a null template.
                String templateData = getTemplateData(printerModel, ticketModel.getReceiptType());
                printerTicketModel.setTemplateData(templateData);
                printerTicketModel.setReceiptType(ticketModel.getReceiptType());
                // The retry flag is copied from the incoming ticket so that buildTicketDataDTO can
                // pass it on to the printer client.
                printerTicketModel.setRetryFlag(ticketModel.getRetryFlag());
                ticketList.add(printerTicketModel);
            }

            BatchTaskModel batchTaskModel = new BatchTaskModel();
            batchTaskModel.setKdsPrinterModel(printerModel);
            batchTaskModel.setTicketList(ticketList);
            batchTaskList.add(batchTaskModel);
        }
        return batchTaskList;
    }

    /**
     * Maps each BatchTaskModel to one PrinterTaskDTO that holds its printer DTO and one
     * TicketDataDTO per ticket, keeping input order at both levels. The callback is attached once
     * to the whole request, not to each task. Each batch's ticket list and printer model must be
     * non-null here.
     */
    private SendTaskRequest buildSendTaskRequest(List<BatchTaskModel> batchTaskList, PrinterCallback callback) {
        List<PrinterTaskDTO> taskList = ListUtil.toLinkedList();

        for (BatchTaskModel batchTaskModel : batchTaskList) {
            List<TicketDataDTO> ticketList = ListUtil.toLinkedList();
            for (PrinterTicketModel ticketModel : batchTaskModel.getTicketList()) {
                TicketDataDTO ticketDataDTO = buildTicketDataDTO(ticketModel);
                ticketList.add(ticketDataDTO);
            }

            PrinterTaskDTO printerTaskDTO = new PrinterTaskDTO();
            printerTaskDTO.setTicketList(ticketList);
            printerTaskDTO.setPrinterDTO(buildPrinterDTO(batchTaskModel.getKdsPrinterModel()));
            taskList.add(printerTaskDTO);
        }

        SendTaskRequest request = new SendTaskRequest();
        request.setTaskList(taskList);
        request.setCallback(callback);
        return request;
    }

    /**
     * Marks every task in the list FAIL with the same reason by changing the shared models, saves
     * them in one batch update, then writes a Sunfire log entry built from the code and reason,
     * with the task list as JSON. The failCode goes only into the log; the rows keep just the
     * reason.
     */
    private void updateFailStatus(List<PrinterTaskModel> printerTaskList, String failCode, String failReason) {
        for (PrinterTaskModel printerTaskModel : printerTaskList) {
            printerTaskModel.setPrinterStatus(PrintStatusEnum.FAIL.getCode());
            printerTaskModel.setFailReason(failReason);
        }
        printerTaskRepository.batchUpdatePrintStatus(printerTaskList);

        // Written after the database update, so the logged JSON already shows the tasks in FAIL
        // state with their reason.
        SunfireLoggerUtil.info(SunfireLogHelper.buildPrintFailSunFireLog(failCode, failReason, 0L), JsonUtil.toJSONString(printerTaskList));
    }


    /**
     * Combines the saved task (id, business number, business data) with the ticket's template,
     * retry flag and receipt description. The ticket data sent is the task's businessData, which
     * buildPrinterTaskModel copied from the TicketModel's ticket data. The receipt type must be
     * non-null, since its description is read.
     */
    private TicketDataDTO buildTicketDataDTO(PrinterTicketModel printerTicketModel) {
        PrinterTaskModel printerTaskModel = printerTicketModel.getPrinterTaskModel();

        TicketDataDTO ticketDataDTO = new TicketDataDTO();
        ticketDataDTO.setTaskId(printerTaskModel.getTaskId());
        ticketDataDTO.setBusinessNo(printerTaskModel.getBusinessNo());
        ticketDataDTO.setReceiptName(printerTicketModel.getReceiptType().getDesc());
        // The open-box flag is always false for tickets built here.
        ticketDataDTO.setOpenBoxFlag(false);
        ticketDataDTO.setTicketData(printerTaskModel.getBusinessData());
        ticketDataDTO.setTemplateData(printerTicketModel.getTemplateData());
        ticketDataDTO.setRetryFlag(printerTicketModel.getRetryFlag());

        return ticketDataDTO;
    }

    /**
     * Copies connection and paper fields from the printer settings. A null id stays null here,
     * whereas buildPrinterTaskModel stores an empty string for an empty id; an id of 1024 becomes
     * "1024" in both.
     */
    private PrinterDTO buildPrinterDTO(KdsPrinterModel printerModel) {
        PrinterDTO printerDTO = new PrinterDTO();
        printerDTO.setPrinterId(printerModel.getId() == null ? null : String.valueOf(printerModel.getId()));
        printerDTO.setPrinterName(printerModel.getPrinterName());
        printerDTO.setPrinterKind(printerModel.getPrinterKind());
        printerDTO.setDeviceType(printerModel.getDeviceType());
        printerDTO.setAddress(printerModel.getAddress());
        printerDTO.setPort(printerModel.getPort());
        printerDTO.setDeviceBrandId(printerModel.getDeviceBrandId());
        printerDTO.setPaperWidth(printerModel.getPaperWidth());
        printerDTO.setPaperHeight(printerModel.getPaperHeight());
        return printerDTO;
    }

    /**
     * Every task starts in PRINTING, with read flag N and KDS as print channel; later updates by
     * task id change these. The ticket's raw data is kept as businessData, which
     * buildTicketDataDTO sends as ticket data. A new id is taken from IdGenerator on each call, so
     * two tickets with the same business number still get separate rows. The ticket's receipt type
     * must be non-null, since its code is read.
     */
    private PrinterTaskModel buildPrinterTaskModel(KdsPrinterModel printerModel, TicketModel ticketModel, Date currentDate) {
        // An empty printer id is stored as an empty string rather than null; an id of 7 is stored
        // as "7".
        String printerId = ObjectUtil.isEmpty(printerModel.getId()) ? "" : String.valueOf(printerModel.getId());
        // 构建打印任务数据
        PrinterTaskModel printerTaskModel = new PrinterTaskModel();
        // The id is created here, before the row is saved, so it is the key shared by the saved
        // row, the sent TicketDataDTO and any later status update.
        printerTaskModel.setTaskId(IdGenerator.getInstance().generate(IdTypeEnum.PRINTER_TASK, null));
        printerTaskModel.setFulfillCode(ticketModel.getFulfillCode());
        printerTaskModel.setBusinessNo(ticketModel.getBusinessNo());
        printerTaskModel.setSerialNo(ticketModel.getSerialNo());
        printerTaskModel.setReceiptType(ticketModel.getReceiptType().getCode());
        printerTaskModel.setDeviceId(ticketModel.getDeviceId());
        printerTaskModel.setPrinterId(printerId);
        printerTaskModel.setPrintChannel(PrintChannelEnum.KDS.getCode());
        printerTaskModel.setPrinterName(printerModel.getPrinterName());
        // 打印票据数据
        printerTaskModel.setBusinessData(ticketModel.getTicketData());
        // 构建状态默认-打印中
        printerTaskModel.setPrinterStatus(PrintStatusEnum.PRINTING.getCode());
        // New rows start unread; readFailTask and the read-flag updates are what change this.
        printerTaskModel.setReadFlag(YesOrNoEnum.N.getCode());
        printerTaskModel.setGmtCreate(currentDate);
        printerTaskModel.setGmtModified(currentDate);
        return printerTaskModel;
    }

    /**
     * Flattens the batches into the PrinterTaskModels they hold, skipping batches with no tickets
     * and tickets without a task. It returns null for null or empty input, which both callers
     * avoid by checking first. The list holds the same objects as the tickets rather than copies,
     * so status changes made through it show up in the batches too.
     */
    private List<PrinterTaskModel> buildPrinterTaskList(List<BatchTaskModel> batchTaskList) {
        if (CollectionUtil.isEmpty(batchTaskList)) {
            return null;
        }
        List<PrinterTaskModel> printerTaskList = ListUtil.toLinkedList();
        for (BatchTaskModel batchTaskModel : batchTaskList) {
            if (CollectionUtil.isEmpty(batchTaskModel.getTicketList())) {
                continue;
            }
            for (PrinterTicketModel printerTicketModel : batchTaskModel.getTicketList()) {
                if (printerTicketModel.getPrinterTaskModel() == null) {
                    continue;
                }
                printerTaskList.add(printerTicketModel.getPrinterTaskModel());
            }
        }
        return printerTaskList;
    }

    /**
     * Picks a fixed JSON layout by receipt type and returns null for any type without a case; a
     * null receiptType makes the switch throw NullPointerException. Each layout is a "rows"
     * structure whose entries carry {name} placeholders and visible markers built from those
     * names. No placeholders are filled here: the layout travels as templateData next to the
     * ticket data in TicketDataDTO.
     */
    @Override
    public String getTemplateData(KdsPrinterModel printerModel, TicketTypeEnum receiptType) {
        switch (receiptType) {
            // Test layout: title, nested category and dish rows, fulfill code, print time and a
            // barcode cell.
            case TEST_TICKET:
                return "{\"rows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"{title}\",\"data\":\"\",\"param\":\"\",\"type\":1,\"percent\":100,\"visible\":\"{title}0\",\"style\":{\"align\":1,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":3,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"=\",\"type\":5,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1}}]},{\"type\":2,\"data\":\"{categoryList}\",\"connection\":\"categoryList\",\"visible\":\"{categoryList}0\",\"childRows\":[{\"type\":2,\"data\":\"{dishList}\",\"visible\":\"\",\"childRows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{dishName}\",\"cellAlias\":\"item_name\",\"param\":\"\",\"type\":1,\"percent\":65,\"style\":{\"align\":1,\"fontSize\":4,\"fontWeight\":1}},{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{quantity}{separator}{unitName}\",\"cellAlias\":\"item_quantity\",\"param\":\"\",\"type\":1,\"percent\":35,\"style\":{\"align\":3,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"{addSpicePractice}\",\"data\":\"\",\"cellAlias\":\"add_spice_practice\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{addSpicePractice}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"{dishMemo}\",\"data\":\"\",\"cellAlias\":\"item_dish_memo\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{dishMemo}0\"}]}]}]},{\"type\":1,\"data\":\"\",\"connection\":\"categoryList\",\"visible\":\"{categoryList}0\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"-\",\"type\":5,\"percent\":100,\"visible\":\"{categoryList}0\",\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"{fulfillCode}\",\"data\":\"\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":4,\"fontWeight\":1},\"visible\":\"{fulfillCode}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"-\",\"type\":5,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{fulfillCode}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"打印时间：\",\"data\":\"{printerTime}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{printerTime}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"style\":{\"spacing\":2},\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"{barCode}\",\"param\":\"\",\"type\":3,\"percent\":100,\"visible\":\"{barCode}0\",\"style\":{\"align\":2,\"fontSize\":1,\"fontWeight\":1}}]}]}";
            // Refund layout: title and fulfill code, category and dish rows with refundAddSpice
            // and nested sub-category rows, then order memo, bottomHint rows and print time, with
            // no order time or barcode.
            case REFUND_TICKET:
                return "{\"rows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"{title}\",\"param\":\"\",\"type\":1,\"percent\":100,\"visible\":\"{title}0\",\"style\":{\"align\":2,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{fulfillCode}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":2,\"fontSize\":4,\"fontWeight\":1},\"visible\":\"{fulfillCode}0\"}]},{\"type\":3,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"=\",\"type\":5,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1}}]},{\"type\":2,\"data\":\"{categoryList}\",\"connection\":\"categoryList\",\"visible\":\"{categoryList}0\",\"childRows\":[{\"type\":2,\"data\":\"{dishList}\",\"visible\":\"\",\"childRows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{dishName}\",\"cellAlias\":\"item_name\",\"param\":\"\",\"type\":1,\"percent\":65,\"style\":{\"align\":1,\"fontSize\":4,\"fontWeight\":1}},{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{quantity}{separator}{unitName}\",\"cellAlias\":\"item_quantity\",\"param\":\"\",\"type\":1,\"percent\":35,\"style\":{\"align\":3,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"-{refundAddSpice}\",\"cellAlias\":\"refund_add_spice\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{refundAddSpice}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"-{addSpicePractice}\",\"data\":\"\",\"cellAlias\":\"add_spice_practice\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{addSpicePractice}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"-{dishMemo}\",\"cellAlias\":\"item_dish_memo\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{dishMemo}0\"}]},{\"type\":2,\"data\":\"{subCategoryList}\",\"connection\":\"subCategoryList\",\"visible\":\"{subCategoryList}0\",\"childRows\":[{\"type\":2,\"data\":\"{dishList}\",\"visible\":\"\",\"childRows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"-{dishName}\",\"cellAlias\":\"item_name\",\"param\":\"\",\"type\":1,\"percent\":65,\"style\":{\"align\":1,\"fontSize\":4,\"fontWeight\":1}},{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{quantity}{separator}{unitName}\",\"cellAlias\":\"item_quantity\",\"param\":\"\",\"type\":1,\"percent\":35,\"style\":{\"align\":3,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\" -{refundAddSpice}\",\"cellAlias\":\"refund_add_spice\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{refundAddSpice}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\" -{addSpicePractice}\",\"data\":\"\",\"cellAlias\":\"add_spice_practice\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{addSpicePractice}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\" -{dishMemo}\",\"cellAlias\":\"item_dish_memo\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{dishMemo}0\"}]}]}]}]}]},{\"type\":1,\"data\":\"\",\"connection\":\"categoryList\",\"visible\":\"{categoryList}0\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"-\",\"type\":5,\"percent\":100,\"visible\":\"{categoryList}0\",\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"整单备注：\",\"data\":\"{orderMemo}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{orderMemo}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"-\",\"type\":5,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{orderMemo}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"{bottomHint}\",\"data\":\"\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":4,\"fontWeight\":1},\"visible\":\"{bottomHint}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"\",\"type\":6,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{bottomHint}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"\",\"type\":6,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{bottomHint}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"-\",\"type\":5,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{bottomHint}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"打印时间：\",\"data\":\"{printerTime}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{printerTime}0\"}]}]}";
            // Fulfill layout: title and fulfill code, category and dish rows with nested
            // sub-categories, order memo, print time, order time and barcode.
            case FULFILL_TICKET:
                return "{\"rows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"{title}\",\"param\":\"\",\"type\":1,\"percent\":100,\"visible\":\"{title}0\",\"style\":{\"align\":2,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{fulfillCode}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":2,\"fontSize\":4,\"fontWeight\":1},\"visible\":\"{fulfillCode}0\"}]},{\"type\":3,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"=\",\"type\":5,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1}}]},{\"type\":2,\"data\":\"{categoryList}\",\"connection\":\"categoryList\",\"visible\":\"{categoryList}0\",\"childRows\":[{\"type\":2,\"data\":\"{dishList}\",\"visible\":\"\",\"childRows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{dishName}\",\"cellAlias\":\"item_name\",\"param\":\"\",\"type\":1,\"percent\":65,\"style\":{\"align\":1,\"fontSize\":4,\"fontWeight\":1}},{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{quantity}{separator}{unitName}\",\"cellAlias\":\"item_quantity\",\"param\":\"\",\"type\":1,\"percent\":35,\"style\":{\"align\":3,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"-{addSpicePractice}\",\"data\":\"\",\"cellAlias\":\"add_spice_practice\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{addSpicePractice}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"-{dishMemo}\",\"data\":\"\",\"cellAlias\":\"item_dish_memo\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{dishMemo}0\"}]},{\"type\":2,\"data\":\"{subCategoryList}\",\"connection\":\"subCategoryList\",\"visible\":\"{subCategoryList}0\",\"childRows\":[{\"type\":2,\"data\":\"{dishList}\",\"visible\":\"\",\"childRows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"-{dishName}\",\"cellAlias\":\"item_name\",\"param\":\"\",\"type\":1,\"percent\":65,\"style\":{\"align\":1,\"fontSize\":4,\"fontWeight\":1}},{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{quantity}{separator}{unitName}\",\"cellAlias\":\"item_quantity\",\"param\":\"\",\"type\":1,\"percent\":35,\"style\":{\"align\":3,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\" -{addSpicePractice}\",\"data\":\"\",\"cellAlias\":\"add_spice_practice\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{addSpicePractice}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\" -{dishMemo}\",\"data\":\"\",\"cellAlias\":\"item_dish_memo\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{dishMemo}0\"}]}]}]}]}]},{\"type\":1,\"data\":\"\",\"connection\":\"categoryList\",\"visible\":\"{categoryList}0\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"-\",\"type\":5,\"percent\":100,\"visible\":\"{categoryList}0\",\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"整单备注：\",\"data\":\"{orderMemo}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{orderMemo}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"-\",\"type\":5,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{orderMemo}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"打印时间：\",\"data\":\"{printerTime}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{printerTime}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"下单时间：\",\"data\":\"{orderTime}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{orderTime}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"style\":{\"spacing\":2},\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"{barCode}\",\"param\":\"\",\"type\":3,\"percent\":100,\"visible\":\"{barCode}0\",\"style\":{\"align\":2,\"fontSize\":1,\"fontWeight\":1}}]}]}";
            // Pass layout: like the fulfill layout, but with curStation and nextStation rows after
            // the fulfill code.
            case PASS_TICKET:
                return "{\"rows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"{title}\",\"param\":\"\",\"type\":1,\"percent\":100,\"visible\":\"{title}0\",\"style\":{\"align\":2,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{fulfillCode}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":2,\"fontSize\":4,\"fontWeight\":1},\"visible\":\"{fulfillCode}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"当前屏显：\",\"data\":\"{curStation}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{curStation}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"流转屏显：\",\"data\":\"{nextStation}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{nextStation}0\"}]},{\"type\":3,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"=\",\"type\":5,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1}}]},{\"type\":2,\"data\":\"{categoryList}\",\"connection\":\"categoryList\",\"visible\":\"{categoryList}0\",\"childRows\":[{\"type\":2,\"data\":\"{dishList}\",\"visible\":\"\",\"childRows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{dishName}\",\"cellAlias\":\"item_name\",\"param\":\"\",\"type\":1,\"percent\":65,\"style\":{\"align\":1,\"fontSize\":4,\"fontWeight\":1}},{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{quantity}{separator}{unitName}\",\"cellAlias\":\"item_quantity\",\"param\":\"\",\"type\":1,\"percent\":35,\"style\":{\"align\":3,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"-{addSpicePractice}\",\"data\":\"\",\"cellAlias\":\"add_spice_practice\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{addSpicePractice}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"-{dishMemo}\",\"data\":\"\",\"cellAlias\":\"item_dish_memo\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{dishMemo}0\"}]},{\"type\":2,\"data\":\"{subCategoryList}\",\"connection\":\"subCategoryList\",\"visible\":\"{subCategoryList}0\",\"childRows\":[{\"type\":2,\"data\":\"{dishList}\",\"visible\":\"\",\"childRows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"-{dishName}\",\"cellAlias\":\"item_name\",\"param\":\"\",\"type\":1,\"percent\":65,\"style\":{\"align\":1,\"fontSize\":4,\"fontWeight\":1}},{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{quantity}{separator}{unitName}\",\"cellAlias\":\"item_quantity\",\"param\":\"\",\"type\":1,\"percent\":35,\"style\":{\"align\":3,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\" -{addSpicePractice}\",\"data\":\"\",\"cellAlias\":\"add_spice_practice\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{addSpicePractice}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\" -{dishMemo}\",\"data\":\"\",\"cellAlias\":\"item_dish_memo\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{dishMemo}0\"}]}]}]}]}]},{\"type\":1,\"data\":\"\",\"connection\":\"categoryList\",\"visible\":\"{categoryList}0\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"-\",\"type\":5,\"percent\":100,\"visible\":\"{categoryList}0\",\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"整单备注：\",\"data\":\"{orderMemo}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{orderMemo}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"-\",\"type\":5,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{orderMemo}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"打印时间：\",\"data\":\"{printerTime}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{printerTime}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"下单时间：\",\"data\":\"{orderTime}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{orderTime}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"style\":{\"spacing\":2},\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"{barCode}\",\"param\":\"\",\"type\":3,\"percent\":100,\"visible\":\"{barCode}0\",\"style\":{\"align\":2,\"fontSize\":1,\"fontWeight\":1}}]}]}";
            // Material layout: like the fulfill layout, with a dinersNum row after the fulfill
            // code and an orderUserName row before the print time.
            case MATERIAL_TICKET:
                return "{\"rows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"{title}\",\"param\":\"\",\"type\":1,\"percent\":100,\"visible\":\"{title}0\",\"style\":{\"align\":2,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{fulfillCode}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":2,\"fontSize\":4,\"fontWeight\":1},\"visible\":\"{fulfillCode}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"人数：{dinersNum}人\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":3,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{dinersNum}0\"}]},{\"type\":3,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"=\",\"type\":5,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1}}]},{\"type\":2,\"data\":\"{categoryList}\",\"connection\":\"categoryList\",\"visible\":\"{categoryList}0\",\"childRows\":[{\"type\":2,\"data\":\"{dishList}\",\"visible\":\"\",\"childRows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{dishName}\",\"cellAlias\":\"item_name\",\"param\":\"\",\"type\":1,\"percent\":65,\"style\":{\"align\":1,\"fontSize\":4,\"fontWeight\":1}},{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{quantity}{separator}{unitName}\",\"cellAlias\":\"item_quantity\",\"param\":\"\",\"type\":1,\"percent\":35,\"style\":{\"align\":3,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"-{addSpicePractice}\",\"data\":\"\",\"cellAlias\":\"add_spice_practice\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{addSpicePractice}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"-{dishMemo}\",\"data\":\"\",\"cellAlias\":\"item_dish_memo\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{dishMemo}0\"}]},{\"type\":2,\"data\":\"{subCategoryList}\",\"connection\":\"subCategoryList\",\"visible\":\"{subCategoryList}0\",\"childRows\":[{\"type\":2,\"data\":\"{dishList}\",\"visible\":\"\",\"childRows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"-{dishName}\",\"cellAlias\":\"item_name\",\"param\":\"\",\"type\":1,\"percent\":65,\"style\":{\"align\":1,\"fontSize\":4,\"fontWeight\":1}},{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{quantity}{separator}{unitName}\",\"cellAlias\":\"item_quantity\",\"param\":\"\",\"type\":1,\"percent\":35,\"style\":{\"align\":3,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"-{addSpicePractice}\",\"data\":\"\",\"cellAlias\":\"add_spice_practice\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{addSpicePractice}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"-{dishMemo}\",\"data\":\"\",\"cellAlias\":\"item_dish_memo\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{dishMemo}0\"}]}]}]}]}]},{\"type\":1,\"data\":\"\",\"connection\":\"categoryList\",\"visible\":\"{categoryList}0\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"-\",\"type\":5,\"percent\":100,\"visible\":\"{categoryList}0\",\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"整单备注：\",\"data\":\"{orderMemo}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{orderMemo}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"-\",\"type\":5,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{orderMemo}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"操作员：\",\"data\":\"{orderUserName}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{orderUserName}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"打印时间：\",\"data\":\"{printerTime}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{printerTime}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"下单时间：\",\"data\":\"{orderTime}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{orderTime}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"style\":{\"spacing\":2},\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"{barCode}\",\"param\":\"\",\"type\":3,\"percent\":100,\"visible\":\"{barCode}0\",\"style\":{\"align\":2,\"fontSize\":1,\"fontWeight\":1}}]}]}";
            // Heat layout is short: title, fulfill code with fixed text appended, one more row and
            // print time, with no dish rows.
            case HEAT_TICKET:
                return "{\"rows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"{title}\",\"param\":\"\",\"type\":1,\"percent\":100,\"visible\":\"{title}0\",\"style\":{\"align\":2,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{fulfillCode}；菜品加热请注意查收\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":4,\"fontWeight\":1},\"visible\":\"{fulfillCode}0\"}]},{\"type\":3,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"=\",\"type\":5,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"打印时间：\",\"data\":\"{printerTime}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{printerTime}0\"}]}]}";
            // Label layout uses boxes placed by width, height, xPosition, yPosition and row
            // instead of rows of cells; its placeholders are listed below.
            case LABEL_TICKET:
                // {orderSource}--来源 渠道
                // {orderType}--取餐
                // {labelPageNumber}--当前标签分页/标签总张数 如1/2
                // {mealCode}--取餐码
                // {dishName}--菜品名
                // {quantity}--份数
                // {unitName}--单位
                // {practice}--做法
                // {addSpice}--加料
                // {dishMemo}--细项备注
                // {printerTime}--打印时间
                return "{\"rows\":[{\"width\":24,\"height\":6,\"xPosition\":0,\"yPosition\":0,\"style\":{\"verticalAlign\":2,\"fontSize\":24,\"align\":1},\"content\":\"{orderSource}\",\"type\":1,\"value\":\"\",\"printType\":2,\"location\":1,\"row\":0},{\"width\":15,\"height\":6,\"xPosition\":25,\"yPosition\":0,\"style\":{\"verticalAlign\":2,\"fontSize\":24,\"align\":1,\"fontWeight\":0},\"content\":\"{orderType}\",\"type\":1,\"value\":\"\",\"printType\":2,\"location\":1,\"row\":0},{\"width\":8,\"height\":6,\"xPosition\":66,\"yPosition\":0,\"style\":{\"verticalAlign\":2,\"fontSize\":24,\"align\":1,\"fontWeight\":0},\"content\":\"{labelPageNumber}\",\"type\":1,\"value\":\"\",\"printType\":2,\"location\":1,\"row\":1},{\"type\":1,\"style\":{\"fontSize\":24,\"align\":1,\"fontWeight\":0,\"verticalAlign\":2},\"value\":\"\",\"content\":\"{mealCode}\",\"width\":17,\"height\":6,\"xPosition\":45,\"yPosition\":0,\"printType\":2,\"location\":1,\"row\":1},{\"type\":1,\"style\":{\"fontSize\":24,\"align\":1,\"xScale\":2,\"yScale\":2,\"fontWeight\":0,\"verticalAlign\":2},\"value\":\"\",\"content\":\"{dishName}\",\"width\":48,\"height\":9,\"xPosition\":0,\"yPosition\":10,\"printType\":2,\"location\":1,\"row\":2},{\"type\":1,\"style\":{\"fontSize\":24,\"align\":3,\"xScale\":2,\"yScale\":2,\"fontWeight\":1},\"value\":\"\",\"content\":\"{quantity}/{unitName}\",\"width\":25,\"height\":9,\"xPosition\":49,\"yPosition\":10,\"printType\":2,\"location\":1,\"row\":2},{\"type\":1,\"style\":{\"fontSize\":24,\"align\":1,\"fontWeight\":1,\"verticalAlign\":2},\"value\":\"\",\"content\":\"{practice}\",\"width\":74,\"height\":6,\"xPosition\":0,\"yPosition\":22,\"printType\":2,\"location\":2,\"row\":3},{\"type\":1,\"style\":{\"fontSize\":24,\"align\":1,\"fontWeight\":1,\"verticalAlign\":2},\"value\":\"\",\"content\":\"{addSpice}\",\"width\":74,\"height\":6,\"xPosition\":0,\"yPosition\":31,\"printType\":2,\"location\":2,\"row\":4},{\"type\":1,\"style\":{\"fontSize\":24,\"align\":1,\"fontWeight\":1},\"value\":\"\",\"content\":\"{dishMemo}\",\"width\":74,\"height\":6,\"xPosition\":0,\"yPosition\":40,\"printType\":2,\"location\":2,\"row\":5},{\"width\":74,\"height\":6,\"xPosition\":0,\"yPosition\":49,\"style\":{\"verticalAlign\":2,\"fontSize\":24,\"align\":1,\"fontWeight\":1},\"content\":\"{printerTime}\",\"type\":1,\"value\":\"\",\"printType\":2,\"location\":2,\"row\":6}]}";
            // Any other receipt type gets null, which becomes the ticket's templateData and is
            // sent as is.
            default:
                return null;
        }
    }

}
