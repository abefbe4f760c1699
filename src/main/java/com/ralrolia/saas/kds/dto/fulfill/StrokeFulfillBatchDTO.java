/*
 * Carries one order batch for the kitchen display: its identifiers, its order timestamp, its note
 * and the items fulfilled within it.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * Lombok supplies getters and setters only, and batchSeqNo holds a number but is stored as a
 * String.
 */
@Getter
@Setter
public class StrokeFulfillBatchDTO {

    /**
     * 批次Id
     */
    private String batchNo;

    /**
     * 批次序号，数字
     */
    private String batchSeqNo;

    /**
     * 批次下单时间，时间戳
     */
    private Long batchOrderTime;

    /**
     * 批次备注
     */
    private String batchNote;

    /**
     * 批次下出品项
     */
    private List<StrokeFulfillItemDTO> strokeFulfillItems;

}
