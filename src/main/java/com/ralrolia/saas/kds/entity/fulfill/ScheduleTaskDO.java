/*
 * Maps one row of the kds_schedule_task table: a task identified by apply type and task type, its
 * text content, a status, a failure count and the operator. The three descriptive columns are NOT
 * NULL, so all of them must be set before a row is written, and fail_count starts at 0 in the
 * table.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@Table(name = "kds_schedule_task")
public class ScheduleTaskDO extends BaseDO {

    /**
     * 应用类型
     */
    @Column(columnName = "apply_type", columnType = "VARCHAR", columnLength = 64, notNull = true)
    private String applyType;

    /**
     * 任务类型
     */
    @Column(columnName = "task_type", columnType = "VARCHAR", columnLength = 64, notNull = true)
    private String taskType;

    /**
     * 任务内容
     */
    @Column(columnName = "task_content", columnType = "VARCHAR", columnLength = 1024, notNull = true)
    private String taskContent;

    /**
     * 状态
     */
    @Column(columnName = "status", columnType = "VARCHAR", columnLength = 32)
    private String status;


    /**
     * 失败次数
     */
    @Column(columnName = "fail_count", columnType = "INTEGER", columnLength = 32, defaultValue = "0")
    private Integer failCount;

    /**
     * 操作人
     */
    @Column(columnName = "operator_id", columnType = "VARCHAR", columnLength = 64)
    private String operatorId;

    /**
     * 操作人名称
     */
    @Column(columnName = "operator_name", columnType = "VARCHAR", columnLength = 64)
    private String operatorName;
}
