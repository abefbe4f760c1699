/*
 * Summarises one stall's stroke output by dish: the stall and lane identity, a sort position, an
 * item count and the item-level rows.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * fulfillCount is set on its own, so nothing here keeps it equal to the size of
 * strokeFulfillItems.
 */
@Getter
@Setter
public class StrokeRecordStallDishDTO {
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
     * 品项级出品数据
     */
    private List<StrokeFulfillItemDTO> strokeFulfillItems;

}
