/*
 * Holds the values used to order fulfilment items by time, urging, expediting, warning, serving
 * and stall position. Lombok's Data annotation generates the accessors, equals, hashCode and
 * toString.
 */
package com.ralrolia.saas.kds.model;

import lombok.Data;

@Data
public class FulfillSortBaseModel {

    private Long sortTime;

    private String urgingStatus;

    private String expeditedState;

    private String warnLevel;

    private Long servingTime;

    private Integer warnLimit;

    private Integer outTimeLimit;

    private String servingStatus;

    private Integer stallSort;

    /**
     * Leaves servingTime, warnLimit, outTimeLimit and stallSort null.
     */
    public FulfillSortBaseModel(Long sortTime, String urgingStatus, String expeditedState, String warnLevel, String servingStatus) {
        this.sortTime = sortTime;
        this.urgingStatus = urgingStatus;
        this.expeditedState = expeditedState;
        this.warnLevel = warnLevel;
        this.servingStatus = servingStatus;
    }

    /**
     * Same as the first constructor plus stallSort; servingTime and both limits stay null.
     */
    public FulfillSortBaseModel(Long sortTime, String urgingStatus, String expeditedState, String warnLevel, String servingStatus, Integer stallSort) {
        this.sortTime = sortTime;
        this.urgingStatus = urgingStatus;
        this.expeditedState = expeditedState;
        this.warnLevel = warnLevel;
        this.servingStatus = servingStatus;
        this.stallSort = stallSort;
    }

    /**
     * Fills the serving time and both limits instead of warnLevel, so warnLevel and stallSort stay
     * null. Because explicit constructors are declared, the class has no no-argument constructor.
     */
    public FulfillSortBaseModel(Long sortTime, String urgingStatus, String expeditedState, Long servingTime, Integer warnLimit, Integer outTimeLimit, String servingStatus) {
        this.sortTime = sortTime;
        this.urgingStatus = urgingStatus;
        this.expeditedState = expeditedState;
        this.servingTime = servingTime;
        this.warnLimit = warnLimit;
        this.outTimeLimit = outTimeLimit;
        this.servingStatus = servingStatus;
    }
}
