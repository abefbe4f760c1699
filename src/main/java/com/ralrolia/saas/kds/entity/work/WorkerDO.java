package com.ralrolia.saas.kds.entity.work;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * kds员工工号
 */
@Getter
@Setter
@ToString(callSuper = true)
@Table(name = "kds_worker")
public class WorkerDO extends BaseDO {

    /**
     * 终端id
     */
    @Column(columnName = "device_id", columnType = "VARCHAR", columnLength = 64)
    private String deviceId;

    /**
     * 用户id
     */
    @Column(columnName = "user_id", columnType = "VARCHAR", columnLength = 64)
    private String userId;

    /**
     * 用户名称
     */
    @Column(columnName = "user_name", columnType = "VARCHAR", columnLength = 128)
    private String userName;

    /**
     * 排序
     */
    @Column(columnName = "sort", columnType = "INTEGER", columnLength = 64)
    private Integer sort;

    /**
     * 上班时间
     */
    @Column(columnName = "work_start_time", columnType = "TIMESTAMP", columnLength = 10)
    private Date workStartTime;

    /**
     * 下班时间
     */
    @Column(columnName = "work_end_time", columnType = "TIMESTAMP", columnLength = 64)
    private Date workEndTime;

    /**
     * 员工状态
     */
    @Column(columnName = "work_status", columnType = "VARCHAR", columnLength = 64)
    private String workStatus;
}
