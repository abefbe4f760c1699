package com.ralrolia.saas.kds.model.work;

import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import lombok.Data;

/**
 * 智能分单用的出餐人员：人员站台关系和上班状态
 */
@Data
public class SmartWorkerModel {

    /**
     * 出餐点Id
     */
    private String stationId;

    /**
     * 站台Id
     */
    private String stallId;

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
     * 上班状态
     */
    private WorkStatusEnum workStatus;
}
