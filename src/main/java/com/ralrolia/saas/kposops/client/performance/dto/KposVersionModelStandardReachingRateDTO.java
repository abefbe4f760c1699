/*
 * Lombok data holder for one version name and device model: its shop count and, for each score
 * band, a value for upgraded shops that reach the standard, plus a ds string.
 */
package com.ralrolia.saas.kposops.client.performance.dto;

import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field below, so
 * renaming a field changes its accessor names.
 */
@Data
public class KposVersionModelStandardReachingRateDTO {
    /**
     * 数据库主键
     */
    private Long id;

    /**
     * gmt_create
     */
    private Date gmtCreate;

    /**
     * gmt_modified
     */
    private Date gmtModified;

    /**
     * version_name
     */
    private String versionName;

    /**
     * device_model
     */
    private String deviceModel;

    /**
     * 版本device型号对应门店数
     */
    private Long shopNum;

    /**
     * 达到标准的升级门店占比100分
     */
    private Long standardReachingRate100;

    /**
     * 达到标准的升级门店占比80分
     */
    private Long standardReachingRate80;

    /**
     * 达到标准的升级门店占比70分
     */
    private Long standardReachingRate70;

    /**
     * 达到标准的升级门店占比60分
     */
    private Long standardReachingRate60;

    /**
     * 达到标准的升级门店占比50分
     */
    private Long standardReachingRate50;

    /**
     * 达到标准的升级门店占比40分
     */
    private Long standardReachingRate40;

    /**
     * 达到标准的升级门店占比<40分
     */
    private Long standardReachingRateLess40;

    /**
     * ds
     */
    private String ds;

    /**
     * Band value for score 30, the same kind as the bands above.
     */
    private Long standardReachingRate30;

    private Long standardReachingRate20;

    private Long standardReachingRate10;

    /**
     * Band value for scores below 10.
     */
    private Long standardReachingRateLess10;
}
