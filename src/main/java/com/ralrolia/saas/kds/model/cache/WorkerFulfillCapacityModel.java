/*
 * Cached load of one worker at a station and stall: identity, sort, work status, and a running
 * count of items taken that starts at zero.
 */
package com.ralrolia.saas.kds.model.cache;

import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 出餐人员出餐能力模型，缓存非DB存储
 */
@Data
public class WorkerFulfillCapacityModel {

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

    /**
     * 目前接单件数
     */
    private BigDecimal fulfillCount = BigDecimal.ZERO;

    /**
     * Both updates lock this model, so concurrent add and subtract calls do not lose an update.
     * For example, 2 plus 1.5 gives 3.5. A null itemNum throws, and subtracting more than the
     * total leaves a negative count.
     */
    public synchronized void addFulfillCount(BigDecimal itemNum) {
        this.fulfillCount = this.fulfillCount.add(itemNum);
    }

    public synchronized void subtractFulfillCount(BigDecimal itemNum) {
        this.fulfillCount = this.fulfillCount.subtract(itemNum);
    }
}
