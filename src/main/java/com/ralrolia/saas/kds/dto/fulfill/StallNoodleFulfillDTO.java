/*
 * Noodle stall view: a lane type and its per-lane NoodleStallFulfillItemDTO rows, both null until
 * set.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class StallNoodleFulfillDTO {

    /**
     * 档口类型
     */
    private String laneType;

    /**
     * 履约明细
     */
    private List<NoodleStallFulfillItemDTO> stallFulfillItems;

}
