/*
 * Stores and reads kds_task rows, converting TaskModel to TaskDO on the way in and back on the way
 * out through TaskTransform. The DAO comes from the factory in init, which must run before any
 * other method. Id-list queries and deletes build SQL text with single quotes doubled and ids
 * joined into a quoted IN list; single inserts, updates, key lookups and time-based clearing go
 * through the DAO's own methods.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.TaskDAO;
import com.ralrolia.saas.kds.entity.fulfill.TaskDO;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.TaskRepository;
import com.ralrolia.saas.kds.transform.fullfill.TaskTransform;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TaskRepositoryImpl implements TaskRepository {

    /**
     * Assigned in init from daoFactory, so it is null until init has run.
     */
    private TaskDAO taskDAO;
    @Autowired
    private KdsDaoFactory daoFactory;
    @Autowired
    private TaskTransform taskTransform;

    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        this.taskDAO = daoFactory.createDao(TaskDAO.class);
    }

    @Override
    public int insert(TaskModel taskModel) {
        TaskDO taskDO = taskTransform.transSyncTaskModelToDo(taskModel);
        return taskDAO.insert(taskDO);
    }

    /**
     * Returns 0 for a null or empty list without calling the DAO; it uses the same sync transform
     * and DAO call as syncBatchInsert, so the two behave identically.
     */
    @Override
    public int batchInsert(List<TaskModel> taskModels) {
        if (CollectionUtil.isEmpty(taskModels)) {
            return 0;
        }
        List<TaskDO> taskDOS = taskTransform.transSyncTaskModelsToDos(taskModels);
        return taskDAO.batchInsert(taskDOS);
    }

    @Override
    public int syncBatchInsert(List<TaskModel> taskModels) {
        if (CollectionUtil.isEmpty(taskModels)) {
            return 0;
        }
        List<TaskDO> taskDos = taskTransform.transSyncTaskModelsToDos(taskModels);
        return taskDAO.batchInsert(taskDos);
    }

    /**
     * Converts with transTaskModelToDo, a different transform method from the sync one used by the
     * insert methods.
     */
    @Override
    public int update(TaskModel taskModel) {
        TaskDO taskDO = taskTransform.transTaskModelToDo(taskModel);
        return taskDAO.update(taskDO);
    }

    /**
     * The escaped ids are formatted into the %s placeholder, so ids [1, 2] produce in ('1','2'); a
     * null or empty list returns an empty list without querying.
     */
    @Override
    public List<TaskModel> queryByIds(List<String> ids) {
        if (CollectionUtil.isEmpty(ids)){
            return ListUtil.empty();
        }
        String sql = "select * from kds_task where id in ('%s')";
        List<TaskDO> taskDOS = taskDAO.selectBySql(String.format(sql, joinEscaped(ids)));
        return taskTransform.transTaskDosToModels(taskDOS);
    }

    /**
     * The key lookup returns a list; only its first element is converted, and a null or empty
     * result yields null.
     */
    @Override
    public TaskModel queryById(String id) {
        List<TaskDO> taskDOS = taskDAO.selectByPrimaryKey(id);
        if (CollectionUtil.isEmpty(taskDOS)){
            return null;
        }
        return taskTransform.transTaskDoToModel(taskDOS.get(0));
    }

    @Override
    public int clearByTime(String time) {
        return taskDAO.deleteByTime(time);
    }

    /**
     * Removes rows permanently by id; a null list throws NullPointerException inside joinEscaped.
     */
    @Override
    public int deleteByIds(List<String> ids) {
        StringBuilder sql = new StringBuilder("delete from kds_task ");
        sql.append(" where id in('").append(joinEscaped(ids)).append("') ");
        return taskDAO.executeSql(sql.toString());
    }

    /**
     * Doubles single quotes, so a'b becomes a''b; null stays null.
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Joins the escaped ids with "','", leaving the outer quotes to the caller's SQL template.
     */
    private static String joinEscaped(List<String> values) {
        List<String> escaped = new ArrayList<>();
        for (String value : values) {
            escaped.add(escapeSql(value));
        }
        return StringUtil.join(escaped.iterator(), "','");
    }
}
