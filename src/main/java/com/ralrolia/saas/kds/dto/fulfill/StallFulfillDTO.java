/*
 * Top-level stall view: a lane type, per-lane StallFulfillItemDTO rows, station capacity settings,
 * workers, categories and a total item count.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import com.ralrolia.saas.kds.dto.basic.StallStationCapacityDTO;
import com.ralrolia.saas.kds.dto.basic.WorkerDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * Unlike StatisticsCountDTO, nothing here has a default, so itemTotalCount is null rather than
 * zero until it is set.
 */
@Getter
@Setter
public class StallFulfillDTO {

    /**
     * 档口类型
     */
    private String laneType;

    /**
     * 履约明细
     */
    private List<StallFulfillItemDTO> stallFulfillItems;

    /**
     * 工位配置
     */
    private List<StallStationCapacityDTO> stallStationCapacityList;

    /**
     * 工人
     */
    private List<WorkerDTO> workerList;

    /**
     * 类目
     */
    private List<CategoryDTO> categoryList;

    /**
     * 产品总数
     */
    private Integer itemTotalCount;

}
