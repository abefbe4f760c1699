/*
 * Holds the barbecue stall view: a lane type, its BBQStallFulfillItemDTO rows and a CategoryDTO
 * list, all null until set.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class StallBBQFulfillDTO {

    /**
     * 档口类型
     */
    private String laneType;

    /**
     * 履约明细
     */
    private List<BBQStallFulfillItemDTO> stallFulfillItems;

    /**
     * 类目
     */
    private List<CategoryDTO> categoryList;

}
