package com.ralrolia.saas.kds.model.cache;

import com.ralrolia.saas.kds.prod.common.enums.StallStrategyEnum;
import lombok.Data;

/**
 * 档口分单模式
 */
@Data
public class StallAllocationStrategyModel {
    /**
     * 档口Id
     */
    private Long stallId;

    /**
     * 档口名称
     */
    private String stallName;

    /**
     * 分单策略
     */
    private StallStrategyEnum strategy;

    /**
     * 是否合并菜品
     */
    private boolean mergeDishFlag;
}
