/*
 * Groups per-stall dish stroke records into one list.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 出品完成记录封装(按品项)
 */
@Getter
@Setter
public class StrokeRecordByDishDTO {

    /**
     * This field is package-private, but Lombok still generates public accessors for it.
     */
    List<StrokeRecordStallDishDTO> strokeRecordStalls;
}
