/*
 * Persists scheduled tasks in kds_schedule_task and queries them back through a ScheduleTaskDAO
 * that init creates from the DAO factory. Status changes and cleanup are done with SQL strings
 * built by String.format, with timestamps formatted to seconds from the JVM's default time zone.
 * Id lists are escaped with escapeSql and joined into an IN ('a','b') clause. Failed tasks have
 * their fail_count increased by one, and the pending-task query returns the lowest fail_count
 * first.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.ScheduleTaskDAO;
import com.ralrolia.saas.kds.entity.fulfill.ScheduleTaskDO;
import com.ralrolia.saas.kds.model.task.ScheduleTaskModel;
import com.ralrolia.saas.kds.prod.common.enums.task.TaskStatusEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.ScheduleTaskRepository;
import com.ralrolia.saas.kds.transform.task.ScheduleTaskServiceConvert;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ScheduleTaskRepositoryImpl implements ScheduleTaskRepository {
    private ScheduleTaskDAO scheduleTaskDAO;

    @Autowired
    private KdsDaoFactory daoFactory;

    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        this.scheduleTaskDAO = this.daoFactory.createDao(ScheduleTaskDAO.class);
    }

    @Override
    public void saveTask(ScheduleTaskModel taskModel) {
        ScheduleTaskDO taskDo = ScheduleTaskServiceConvert.INSTANCE.toDo(taskModel);
        scheduleTaskDAO.insert(taskDo);
    }

    @Override
    public void clearExpiredTask(int expiredMinute) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, -Math.abs(expiredMinute));
        SimpleDateFormat formatter= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate = formatter.format(calendar.getTime());
        String formatSql = "DELETE FROM kds_schedule_task WHERE gmt_create < '%s'";
        formatSql = String.format(formatSql, formattedDate);
        scheduleTaskDAO.executeSql(formatSql);
    }

    @Override
    public void updateSuccessByIds(List<String> eventIds) {
        // An empty or null list returns before any SQL runs, so no IN ('') statement is ever sent.
        if (CollectionUtil.isEmpty(eventIds)) {
            return;
        }
        SimpleDateFormat formatter= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate = formatter.format(new Date());
        String formatSql = "UPDATE kds_schedule_task SET status = '%s', gmt_modified = '%s' " +
                "WHERE id IN ('%s')";
        formatSql = String.format(formatSql,TaskStatusEnum.SUCCESS.getCode(),  formattedDate,
                StringUtil.join(escapeSql(eventIds), "','"));

        scheduleTaskDAO.executeSql(formatSql);
    }

    @Override
    public void updateStatusAndFailCountByIds(List<String> failTaskIds) {
        if (CollectionUtil.isEmpty(failTaskIds)) {
            return;
        }
        SimpleDateFormat formatter= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate = formatter.format(new Date());
        String formatSql = "UPDATE kds_schedule_task SET status = '%s', fail_count = fail_count + 1, gmt_modified = '%s' " +
                "WHERE id IN ('%s')";
        formatSql = String.format(formatSql,TaskStatusEnum.FAIL.getCode(),  formattedDate,
                StringUtil.join(escapeSql(failTaskIds), "','"));

        scheduleTaskDAO.executeSql(formatSql);
    }

    @Override
    public List<ScheduleTaskModel> queryTaskByApplyTypeWithLimit(String applyType, Integer limit) {
        String formatSql = "SELECT * FROM kds_schedule_task WHERE apply_type = '%s' AND status != '%s' ORDER BY fail_count LIMIT %s";
        formatSql = String.format(formatSql, escapeSql(applyType), TaskStatusEnum.SUCCESS.getCode(), limit);
        List<ScheduleTaskDO> scheduleTaskDOS = scheduleTaskDAO.selectBySql(formatSql);
        List<ScheduleTaskModel> models = ScheduleTaskServiceConvert.INSTANCE.toModel(scheduleTaskDOS);
        return models;
    }

    /**
     * Doubles single quotes so the value stays inside its quoted SQL literal. A null input returns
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
