/*
 * Stores and queries printer tasks through a PrinterTaskDAO that is built by the DAO factory in
 * init, so every other method relies on init having run first. Batch methods convert each model to
 * a DO and call the DAO once per element, inside a loop. Failed-task queries build SQL text
 * directly and pass caller strings through escapeSql. The paged failure query hands back a
 * "time@id" cursor, made by getLastTaskId, which the caller sends back in the next call.
 * checkFailTask counts unread failures, and readFailTask later marks those same failures as read.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.ralrolia.saas.kds.base.enums.PrintStatusEnum;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.covert.printer.PrinterTaskCovert;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.PrinterTaskDAO;
import com.ralrolia.saas.kds.entity.printer.PrinterTaskDO;
import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.kds.model.printer.task.TaskFailListModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.repository.fulfill.PrinterTaskRepository;
import com.ralrolia.saas.kds.transform.printer.PrinterTransform;
import com.ralrolia.saas.pos.common.util.DateUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PrinterTaskRepositoryImpl implements PrinterTaskRepository {

    /**
     * Set only in init, so it stays null until the post-construct hook has run.
     */
    private PrinterTaskDAO printerTaskDAO;

    @Autowired
    private KdsDaoFactory daoFactory;

    @Autowired
    private PrinterTransform printerTransform;

    /**
     * Carries both the standard and the androidspring post-construct annotations, so the DAO is
     * created whichever of the two containers manages this bean.
     */
    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        printerTaskDAO = daoFactory.createDao(PrinterTaskDAO.class);
    }

    @Override
    public void batchPrinterTaskList(List<PrinterTaskModel> taskList) {
        // An empty or null list returns at once and inserts nothing. A non-empty list is inserted
        // row by row, with no batching.
        if(CollectionUtil.isEmpty(taskList)){
            return;
        }
        for (PrinterTaskModel printerTaskModel : taskList){
            //model转do
            PrinterTaskDO printerTaskDO = PrinterTaskCovert.INSTANCE.covertPrinterTaskModel2DO(printerTaskModel);
            printerTaskDAO.insert(printerTaskDO);
        }

    }

    @Override
    public PrinterTaskModel getPrinterTaskById(String taskId) {
        PrinterTaskDO taskDO = printerTaskDAO.getPrinterTaskById(taskId);
        return PrinterTaskCovert.INSTANCE.covertPrinterTaskDO2Model(taskDO);
    }

    @Override
    public int batchUpdatePrintStatus(List<PrinterTaskModel> taskList) {
        if(CollectionUtil.isEmpty(taskList)){
            return -1;
        }
        for (PrinterTaskModel printerTaskModel : taskList){
            updatePrintStatus(printerTaskModel);
        }
        return taskList.size();
    }

    @Override
    public int batchUpdatePrintStatusAndReadFlag(List<PrinterTaskModel> taskList) {
        if(CollectionUtil.isEmpty(taskList)){
            return -1;
        }
        for (PrinterTaskModel printerTaskModel : taskList){
            PrinterTaskDO taskDO = PrinterTaskCovert.INSTANCE.covertPrinterTaskModel2DO(printerTaskModel);
            printerTaskDAO.updatePrintStatusAndReadFlag(taskDO);
        }
        return taskList.size();
    }

    @Override
    public int updatePrintStatus(PrinterTaskModel printerTaskModel) {
        PrinterTaskDO taskDO = PrinterTaskCovert.INSTANCE.covertPrinterTaskModel2DO(printerTaskModel);
        return printerTaskDAO.updatePrintStatus(taskDO);
    }

    @Override
    public void batchUpdatePrinterData(List<PrinterTaskModel> taskList) {
        if(CollectionUtil.isEmpty(taskList)){
            return;
        }
        for (PrinterTaskModel printerTaskModel : taskList){
            PrinterTaskDO printerTaskDO = PrinterTaskCovert.INSTANCE.covertPrinterTaskModel2DO(printerTaskModel);
            printerTaskDAO.updatePrinterData(printerTaskDO);
        }
    }

    @Override
    public String getPrinterData(String taskId) {
        return printerTaskDAO.getPrinterData(taskId);
    }

    @Override
    public int deleteByTime(String gmtModified) {
        return printerTaskDAO.deleteByTime(gmtModified);
    }

    @Override
    public TaskFailListModel queryTaskFailList(String lastTaskId,int pageSize,String gmtModified) {
        String columnSql = "task_id,fulfill_code,receipt_type,printer_id,printer_name,fail_reason,gmt_modified";
        // This filter is shared by every select and count below, so the page contents and the
        // remaining count always describe the same set of rows.
        String whereSql = "where printer_status = '" + PrintStatusEnum.FAIL.getCode() + "' and receipt_type <> '" + TicketTypeEnum.TEST_TICKET.getCode() + "' and gmt_modified >= '" + escapeSql(gmtModified) + "'";
        List<PrinterTaskDO> taskDOList;

        int residueSize = 0;
        if(StringUtil.isEmpty(lastTaskId)) {
            //第一次请求
            String queryNextSql = "select " + columnSql + " from printer_task " + whereSql + " order by gmt_modified desc limit " + pageSize;
            taskDOList = printerTaskDAO.selectTaskList(queryNextSql);

            // First-page remainder is all matching rows minus the rows returned. For example, 37
            // matches with pageSize 10 leaves 27.
            int remainTotal = printerTaskDAO.executeQuery("select count(*) from printer_task " + whereSql);
            if(CollectionUtil.isNotEmpty(taskDOList)){
                residueSize = remainTotal - taskDOList.size();
            }

        } else {

            //非第一次请求
            int separateIndex = lastTaskId.indexOf("@");
            // The cursor must contain "@", as the string built by getLastTaskId does. The part
            // before "@" is the second-precision time and the part after it is the task id.
            String lastGmtModified = escapeSql(lastTaskId.substring(0 , separateIndex));
            String lastIdStr = lastTaskId.substring(separateIndex + 1);

            //查询同一时间打印的任务
            String queryCurrentTimeSql = "select " + columnSql + " from printer_task " + whereSql + " and gmt_modified = '" + lastGmtModified + "'";
            List<PrinterTaskDO> currentTimeTasks = printerTaskDAO.selectTaskList(queryCurrentTimeSql);

            int currentTimeRemainSize = 0;
            int lastRequestedSize = 0;
            // lastRequestedSize is the 1-based position of the cursor id in the same-time list.
            // With 5 same-time rows and the cursor on the 2nd, it is 2, which leaves 3 rows. If
            // the id is not found, it stays 0 and all 5 count as remaining.
            if(CollectionUtil.isNotEmpty(currentTimeTasks)){
                for(int i = 0; i < currentTimeTasks.size(); i++){
                    String idStr = String.valueOf(currentTimeTasks.get(i).getTaskId());
                    if(idStr.equals(lastIdStr)){
                        lastRequestedSize = i + 1;
                        break;
                    }
                }
                currentTimeRemainSize = currentTimeTasks.size() - lastRequestedSize;
            }
            // All later reads take rows strictly older than the cursor time, so the same-time
            // group is never fetched twice.
            String nextTimeSql = whereSql + " and gmt_modified < '" + lastGmtModified + "'";

            int remainTotal = printerTaskDAO.executeQuery("select count(*) from printer_task " + nextTimeSql);

            // The same-time group is used up, so the page comes only from older rows. The
            // remainder is the older-row count minus what was taken.
            if(currentTimeRemainSize <= 0){
                 //同一时间已取完
                String queryNextSql = "select " + columnSql + " from printer_task " + nextTimeSql + " order by gmt_modified desc limit " + pageSize;
                taskDOList = printerTaskDAO.selectTaskList(queryNextSql);
                if(CollectionUtil.isNotEmpty(taskDOList)){
                    residueSize = remainTotal - taskDOList.size();
                }
            } else if(currentTimeRemainSize >= pageSize) {
                 //同一时间打印的任务够此次返回
                taskDOList = currentTimeTasks.subList(lastRequestedSize, lastRequestedSize + pageSize);
                residueSize = currentTimeRemainSize - pageSize + remainTotal;
            } else{

                // The subList view is copied into a new ArrayList because older rows are appended
                // to it next. For example, 3 left with pageSize 10 means up to 7 older rows are
                // fetched to fill the page.
                taskDOList = new ArrayList<>(currentTimeTasks.subList(lastRequestedSize, currentTimeTasks.size()));
                int offsetSize = pageSize - currentTimeRemainSize;

                String queryNextSql = "select " + columnSql + " from printer_task " +nextTimeSql + " order by gmt_modified desc limit " + offsetSize;
                List<PrinterTaskDO> newTasks = printerTaskDAO.selectTaskList(queryNextSql);

                if(CollectionUtil.isNotEmpty(newTasks)){
                    taskDOList.addAll(newTasks);
                    // If no older rows come back, residueSize keeps its initial 0.
                    residueSize = remainTotal - newTasks.size();
                }
            }

        }

        if(CollectionUtil.isEmpty(taskDOList)){
            return null;
        }

        String lastTaskIdResp = getLastTaskId(taskDOList);
        // Clamped so the caller never receives a negative remaining count.
        if(residueSize < 0){
            residueSize = 0;
        }
        return printerTransform.toTaskFailListModel(taskDOList, residueSize, lastTaskIdResp);
    }

    @Override
    public List<PrinterTaskModel> queryTaskFailList(String gmtCreate) {
        StringBuffer sql = new StringBuffer("select * from printer_task ");
        sql.append("where printer_status = '").append(PrintStatusEnum.FAIL.getCode()).append("' ");
        sql.append("and gmt_create > '").append(escapeSql(gmtCreate)).append("' ");
        sql.append("limit 100");
        List<PrinterTaskDO> printerTaskDOS = printerTaskDAO.selectTaskList(sql.toString());
        return PrinterTaskCovert.INSTANCE.covertPrinterTaskDO2Model(printerTaskDOS);
    }

    /**
     * Builds the next cursor from the last row of the page, as "yyyy-MM-dd HH:mm:ss@taskId". The
     * time is cut to seconds, which is why the next call matches it with an equality test on
     * gmt_modified.
     */
    private String getLastTaskId(List<PrinterTaskDO> taskDOList){
        PrinterTaskDO printerTaskDO = taskDOList.get(CollectionUtil.size(taskDOList) - 1);
        String lastId = printerTaskDO.getTaskId();
        Date lastGmtModify = printerTaskDO.getGmtModified();
        String lastGmtModifyStr = DateUtil.format(lastGmtModify, "yyyy-MM-dd HH:mm:ss");
        return lastGmtModifyStr + "@" + lastId;
    }

    /**
     * Doubles each single quote so the value stays inside the single-quoted SQL literal it is
     * placed in. A null input returns null.
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    private static List<String> escapeSql(List<String> values) {
        List<String> escaped = new ArrayList<>();
        for (String value : values) {
            escaped.add(escapeSql(value));
        }
        return escaped;
    }

    @Override
    public boolean checkFailTask(List<String> printerIdList, String gmtModified) {
        StringBuilder sql = new StringBuilder("select count(1) from printer_task where printer_status = '" + PrintStatusEnum.FAIL.getCode() + "' and read_flag = '" + YesOrNoEnum.N.getCode() + "' and receipt_type <> '" + TicketTypeEnum.TEST_TICKET.getCode() + "' and gmt_modified >= '" + escapeSql(gmtModified) + "'");
        if (CollectionUtil.isNotEmpty(printerIdList)) {
            // Joining the ids with "','" inside ('%s') yields 'a','b','c'.
            sql.append(String.format(" and printer_id in ('%s')",StringUtil.join(escapeSql(printerIdList).iterator(), "','")));
        }
        Integer count = printerTaskDAO.executeQuery(sql.toString());
        return count > 0;
    }

    @Override
    public void ignorePrintFailTask() {
        // Changes every FAIL row to IGNORE, with no time or printer limit.
        String sql = "update printer_task set printer_status = 'IGNORE' where printer_status = 'FAIL'";
        printerTaskDAO.execute(sql);
    }

    @Override
    public void readFailTask(String gmtModified) {
        // Marks as read the unread failures from gmtModified onward, which are the rows
        // checkFailTask counts when it is given no printer list.
        StringBuilder sql = new StringBuilder("update printer_task set read_flag = '" + YesOrNoEnum.Y.getCode() + "' where printer_status = '" + PrintStatusEnum.FAIL.getCode() + "' and read_flag = '" + YesOrNoEnum.N.getCode()+ "' and gmt_modified >= '" + escapeSql(gmtModified) + "'");
        printerTaskDAO.execute(sql.toString());
    }

    @Override
    public List<PrinterTaskModel> queryPrinterTaskByTaskId(List<String> taskIdList) {
        StringBuilder sql = new StringBuilder("select * from printer_task  ");
        sql.append(String.format(" where task_id in ('%s')",StringUtil.join(escapeSql(taskIdList).iterator(), "','")));
        List<PrinterTaskDO> taskDOList = printerTaskDAO.selectTaskList(sql.toString());
        return PrinterTaskCovert.INSTANCE.covertPrinterTaskDO2Model(taskDOList);
    }
}
