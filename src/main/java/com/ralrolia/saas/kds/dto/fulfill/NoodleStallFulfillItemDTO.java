/*
 * Groups noodle fulfillment by pickup lane within a stall: lane id, name and sort order, a task
 * count, and the nested NoodleFulfillItemDTO groups that StallNoodleFulfillDTO lists.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * No field has a default, so fulfillItems is null until set.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class NoodleStallFulfillItemDTO {

    /**
     * 档口id
     */
    private Long stallId;

    /**
     * 档口名称
     */
    private String stallName;

    /**
     * 取餐区id
     */
    private String laneId;

    /**
     * 取餐区名称
     */
    private String laneName;

    /**
     * 取餐区排序号
     */
    private Integer sort;

    /**
     * 当前类目下任务数统计
     */
    private Integer fulfillCount;

    /**
     * 履约单明细
     */
    private List<NoodleFulfillItemDTO> fulfillItems;

}
