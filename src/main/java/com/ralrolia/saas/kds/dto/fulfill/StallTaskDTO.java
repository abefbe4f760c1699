/*
 * Ties a stall, by id and name, to an item quantity and a list of task flow ids.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class StallTaskDTO {

    /**
     * 产品数量
     */
    private BigDecimal itemNum;

    /**
     * 档口名称
     */
    private String stallName;

    /**
     * 档口id
     */
    private Long stallId;

    /**
     * 任务列表
     */
    private List<String> taskFlowIds;

}
