package com.ralrolia.saas.kds.entity.work;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * kds 智能排班员工
 */
@Getter
@Setter
@ToString(callSuper = true)
public class SmartWorkerDO extends BaseDO {

    /**
     * 工位id
     */
    @Column(columnName = "station_id", columnType = "VARCHAR", columnLength = 64)
    private String stationId;

    /**
     * 档口id
     */
    @Column(columnName = "stall_id", columnType = "VARCHAR", columnLength = 64)
    private String stallId;

    /**
     * 档口名称
     */
    @Column(columnName = "stall_name", columnType = "VARCHAR", columnLength = 128)
    private String stallName;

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
    @Column(columnName = "sort", columnType = "VARCHAR", columnLength = 64)
    private Integer sort;

    /**
     * 上班时间
     */
    @Column(columnName = "work_start_time", columnType = "TIMESTAMP", columnLength = 10)
    private Date workStartTime;

    /**
     * 员工状态
     */
    @Column(columnName = "work_status", columnType = "VARCHAR", columnLength = 64)
    private String workStatus;
}
