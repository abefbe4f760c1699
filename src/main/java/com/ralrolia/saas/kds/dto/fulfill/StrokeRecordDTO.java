package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 出品记录
 */
@Getter
@Setter
public class StrokeRecordDTO {

    /**
     * 品项出品数量
     */
    private List<StrokeFulfillItemDTO> strokeFulfillItems;
    /**
     * 档口出品记录
     */
    private List<StrokeRecordItemDTO> strokeRecords;
}
