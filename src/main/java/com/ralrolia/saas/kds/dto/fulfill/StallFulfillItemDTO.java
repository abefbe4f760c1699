/*
 * One pickup lane's slice of a StallFulfillDTO: lane id, name and sort order, the task count for
 * the current category, its categories and the FulfillItemDTO list.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import com.ralrolia.saas.kds.dto.basic.StationCapacityDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class StallFulfillItemDTO {

    /**
     * 档口id
     * @deprecated
     */
    @Deprecated
    private Long stallId;

    /**
     * 档口名称
     * @deprecated
     */
    @Deprecated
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
     * 类目
     */
    private List<CategoryDTO> categoryList;

    /**
     * 档口工位集
     * @deprecated
     */
    @Deprecated
    private List<StationCapacityDTO> stationLists;

    /**
     * 产品列表
     */
    private List<FulfillItemDTO> orderItems;

}
