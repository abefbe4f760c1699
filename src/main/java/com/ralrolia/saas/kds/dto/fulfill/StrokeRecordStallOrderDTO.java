package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 档口级出品记录(按出品码)
 */
@Getter
@Setter
public class StrokeRecordStallOrderDTO {
    /**
     * 档口ID
     */
    private Long stallId;

    /**
     * 档口名称
     */
    private String stallName;

    /**
     * 出品线id
     */
    private String laneId;

    /**
     * 出品线名称
     */
    private String laneName;

    /**
     * 档口排序
     */
    private Integer sort;

    /**
     * 出品品项数
     */
    private Integer fulfillCount;

    /**
     * 出品完成订单
     */
    List<StrokeFulfillOrderDTO> strokeFulfillOrders;
}
