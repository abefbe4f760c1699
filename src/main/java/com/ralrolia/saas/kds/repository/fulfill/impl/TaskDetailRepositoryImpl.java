/*
 * Stores, updates, queries and deletes kitchen task detail rows in kds_task_detail through a
 * TaskDetailDAO that init creates from the DAO factory. Models and DOs are converted in both
 * directions by TaskDetailTransform. Lookups by id list escape each id with escapeSql and join the
 * ids into an IN ('a','b') clause. The list queries return an empty list, without touching the
 * database, when given no ids.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.TaskDetailDAO;
import com.ralrolia.saas.kds.entity.fulfill.TaskDetailDO;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.TaskDetailRepository;
import com.ralrolia.saas.kds.transform.fullfill.TaskDetailTransform;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TaskDetailRepositoryImpl implements TaskDetailRepository {

    private TaskDetailDAO taskDetailDAO;

    @Autowired
    private KdsDaoFactory daoFactory;

    @Autowired
    private TaskDetailTransform taskDetailTransform;

    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        this.taskDetailDAO = this.daoFactory.createDao(TaskDetailDAO.class);
    }

    @Override
    public int insert(TaskDetailModel taskDetailModel) {
        //转移
        TaskDetailDO taskDetailDO = taskDetailTransform.transTaskDetailModelToDo(taskDetailModel);
        return taskDetailDAO.insert(taskDetailDO);
    }

    @Override
    public int batchInsert(List<TaskDetailModel> taskDetailModels) {
        if (CollectionUtil.isEmpty(taskDetailModels)) {
            return 0;
        }
        List<TaskDetailDO> taskDetailDOS = taskDetailTransform.transSyncTaskDetailsModelToDos(taskDetailModels);
        return taskDetailDAO.batchInsert(taskDetailDOS);
    }

    @Override
    public int syncBatchInsert(List<TaskDetailModel> taskDetailModels) {
        if (CollectionUtil.isEmpty(taskDetailModels)) {
            return 0;
        }
        List<TaskDetailDO> taskDetailDos = taskDetailTransform.transSyncTaskDetailsModelToDos(taskDetailModels);
        return taskDetailDAO.batchInsert(taskDetailDos);
    }

    @Override
    public int update(TaskDetailModel taskDetailModel) {
        //转移
        TaskDetailDO taskDetailDO = taskDetailTransform.transTaskDetailModelToDo(taskDetailModel);
        return taskDetailDAO.update(taskDetailDO);
    }

    @Override
    public int batchUpdate(List<TaskDetailModel> taskDetailModels) {
        List<TaskDetailDO> taskDetailDOS = taskDetailTransform.transTaskDetailsModelToDos(taskDetailModels);
        if (CollectionUtil.isEmpty(taskDetailDOS)) {
            return 0;
        }
        for (TaskDetailDO taskDetailDO :taskDetailDOS) {
            taskDetailDAO.update(taskDetailDO);
        }
        return taskDetailDOS.size();
    }

    @Override
    public List<TaskDetailModel> queryByKitchenOrderItemIds(List<String> itemIds) {
        if (CollectionUtil.isEmpty(itemIds)) {
            return ListUtil.empty();
        }
        String sql = "select * from kds_task_detail where kitchen_order_item_id in ('%s')";
        List<TaskDetailDO> taskDetailDOS = taskDetailDAO.selectBySql(String.format(sql, StringUtil.join(escapeSql(itemIds), "','")));
        return taskDetailTransform.transTaskTailDosToModels(taskDetailDOS);
    }

    @Override
    public List<TaskDetailModel> queryByIds(List<String> ids) {
        if (CollectionUtil.isEmpty(ids)) {
            return ListUtil.empty();
        }
        String sql = "select * from kds_task_detail where id in ('%s')";
        List<TaskDetailDO> taskDetailDOS = taskDetailDAO.selectBySql(String.format(sql, StringUtil.join(escapeSql(ids), "','")));
        return taskDetailTransform.transTaskTailDosToModels(taskDetailDOS);
    }

    @Override
    public int clearByTime(String time) {
        return taskDetailDAO.deleteByTime(time);
    }

    @Override
    public int deleteByIds(List<String> ids) {
        StringBuilder sql = new StringBuilder("delete from kds_task_detail ");
        sql.append(" where id in('").append(StringUtil.join(escapeSql(ids).iterator(), "','")).append("') ");
        return taskDetailDAO.executeSql(sql.toString());
    }

    /**
     * Doubles single quotes so each id stays inside its quoted SQL literal. A null input returns
     * null.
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

}
