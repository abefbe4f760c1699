/*
 * Holds where a dish sits in a stall; Lombok generates only getters and setters, so there is no
 * equals or hashCode.
 */
package com.ralrolia.saas.kds.model.setting.stall;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class KdsDishStallModel {

    private String spuId;
    private Long stallId;
    private String stallName;
    /**
     * A single station id, while stationIds below holds a list; nothing here keeps the two in
     * step.
     */
    private Long stationId;
    private List<Long> stationIds;
    private Integer sort;
    private Integer makePriority;
    private Integer workPriority;
    private Integer warnLimit;
    private Integer outTimeLimit;
}
