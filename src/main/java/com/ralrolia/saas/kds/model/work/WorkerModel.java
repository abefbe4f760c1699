package com.ralrolia.saas.kds.model.work;

import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Data;

import java.util.Date;

/**
 * 出餐人员（上工人员）
 */
@Data
public class WorkerModel extends BaseModel {

    /**
     * 设备Id
     */
    private String deviceId;

    /**
     * 用户Id
     */
    private String userId;

    /**
     * 用户名称
     */
    private String userName;

    /**
     * 排序
     */
    private Integer sort;

    /**
     * 上工时间
     */
    private Date workStartTime;

    /**
     * 下工时间
     */
    private Date workEndTime;

    /**
     * 上班状态
     */
    private WorkStatusEnum workStatus;
}
