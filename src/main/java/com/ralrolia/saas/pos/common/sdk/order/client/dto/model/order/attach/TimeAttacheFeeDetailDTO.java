/*
 * Records one time-limit segment's fee, its charged duration and next change time, with generated
 * accessors; TimeAttachFeeDTO holds a list of these.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.attach;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 单个限时带来费用的详情
 */
@Data
public class TimeAttacheFeeDetailDTO {

    /**
     * 开始时间，限时的开始时间，状态为恢复时候会有开始和结束时间
     */
    private String startTime;

    /**
     * 结束时间 或者 当前的时间
     */
    private String endTime;

    /**
     * 计费总时长
     */
    private long chargeTotalTime = 0L;

    /**
     * 产生的费用金额
     */
    private BigDecimal timeFee;

    /**
     * 下次费用改变的时间
     */
    private Long amountNextChangeTime;

    /**
     * 详情类型
     */
    private String detailType;

    /**
     * 描述
     */
    private String detailDesc;
    /**
     * Typed as Date, while this record's start and end times are kept as text.
     */
    private Date gmtCreate;
}
