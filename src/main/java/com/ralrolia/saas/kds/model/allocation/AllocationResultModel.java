/*
 * Allocation outcome: the chosen station and, when a worker was picked, that worker's id, name and
 * sort. The user fields may be null.
 */
package com.ralrolia.saas.kds.model.allocation;

import lombok.Data;

/**
 * 分单结果：分到的出餐点，及出餐点下分到的员工（可为空）
 */
@Data
public class AllocationResultModel {

    /**
     * 出餐点id、名称
     */
    private Long stationId;

    private String stationName;

    /**
     * 员工id、名称、排序
     */
    private String userId;

    private String userName;

    private Integer userSort;
}
