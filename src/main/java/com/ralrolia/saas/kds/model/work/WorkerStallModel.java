package com.ralrolia.saas.kds.model.work;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Data;

/**
 * 出餐人员负责的站台
 */
@Data
public class WorkerStallModel extends BaseModel {

    /**
     * 出餐点Id
     */
    private Long stationId;

    /**
     * 站台Id
     */
    private Long stallId;

    /**
     * 站台名称
     */
    private String stallName;

    /**
     * 用户Id
     */
    private String userId;

    /**
     * 用户名称
     */
    private String userName;
}
