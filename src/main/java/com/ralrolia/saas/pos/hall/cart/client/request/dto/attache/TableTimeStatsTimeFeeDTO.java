/*
 * Carries the display data for one timed extra fee on a table. It holds ids, a status code and its
 * text, preformatted time and amount strings, and three Date instants. Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.dto.attache;

import java.util.Date;

import lombok.Data;

/**
 * 餐桌统计计时信息
 */
@Data
public class TableTimeStatsTimeFeeDTO {
    private String attachFeeId;

    /** 费用名称 */
    private String attachName;

    /** 计费状态 */
    private String timeFeeStatus;
    private String timeFeeStatusDesc;

    private String timeStr;
    private String startTimeStr;

    private Date pauseEndTime;

    private Date remindStartTime;

    private Date firstExpireTime;
    /** 费用金额 */
    private String attachFeeStr;
}
