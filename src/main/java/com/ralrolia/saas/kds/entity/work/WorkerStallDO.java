package com.ralrolia.saas.kds.entity.work;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * kds员工档口关系
 */
@Getter
@Setter
@ToString(callSuper = true)
@Table(name = "kds_worker_stall")
public class WorkerStallDO extends BaseDO {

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
}
