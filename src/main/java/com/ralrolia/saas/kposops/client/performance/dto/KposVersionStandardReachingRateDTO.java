/*
 * Holds one row of per-version figures, a shop count and a series of standard-reaching-rate
 * buckets, with no logic of its own.
 */
package com.ralrolia.saas.kposops.client.performance.dto;

import java.util.Date;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString from every field, so any
 * added field joins equality automatically.
 */
@Data
public class KposVersionStandardReachingRateDTO {
    private Long id;
    private Date gmtCreate;
    private Date gmtModified;
    private String versionName;
    private Long shopNum;
    private Long standardReachingRate100;
    private Long standardReachingRate80;
    private Long standardReachingRate70;
    private Long standardReachingRate60;
    private Long standardReachingRate50;
    private Long standardReachingRate40;
    private Long standardReachingRateLess40;
    private String ds;
    /**
     * These lower buckets come after ds in declaration order, which is the order Lombok's toString
     * prints them.
     */
    private Long standardReachingRate30;
    private Long standardReachingRate20;
    private Long standardReachingRate10;
    private Long standardReachingRateLess10;
}
