/*
 * Holds order and call data as a plain bean: identifier, status and time fields, a string-keyed
 * map of extra values, and a nested list of record objects, with no logic of its own.
 */
package com.ralrolia.saas.fulfill.client.model.order;

import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class FulfillCallDTO {

    private String        callId;

    private String        callType;

    private String        orderId;

    private String        orderNo;

    private String        businessFormat;

    private String        callOrderType;

    private String        orderType;

    private String        orderSource;

    private String        orderStatus;

    private String        businessDate;

    private String        mealCode;

    private String        openTime;

    /**
     * Boxed, so null when unset.
     */
    private Integer       callCount;

    private String        callStatus;

    private String        pickStatus;

    private String        packageFlag;

    /**
     * Time values here are plain strings with no format enforced, unlike the Date audit fields
     * below.
     */
    private String        callTime;

    private String        pickMealTime;

    private String        pickMealTimeout;

    private Map<String, String> extInfo;

    private String        fulfillTime;

    private Date          gmtCreate;

    private Date          gmtModified;

    private String        env;

    private String        handleStatus;

    private String        pickMode;

    /**
     * Boxed Long, so null when unset.
     */
    private Long          estimateMakeTime;


    private List<FulfillCallRecordDTO> fulfillCallRecordList;

}
