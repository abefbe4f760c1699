/*
 * Describes one stroke record: its id, its completion timestamp and the items it fulfilled.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * strokeTime is a Long timestamp, and no unit is fixed here.
 */
@Getter
@Setter
public class StrokeRecordItemDTO {
    /**
     * 出品记录ID
     */
    private String recordId;
    /**
     * 出品完成时间
     */
    private Long strokeTime;

    /**
     * 出品品项
     */
    private List<StrokeFulfillItemDTO> strokeFulfillItems;


}
