/*
 * Carries a time-based surcharge ready for display, with amount, start time and billed duration as
 * preformatted strings, flag strings, invalid periods, and per-range fee lines built from
 * FeeDetailDescDTO.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.attach;

import java.util.List;

import lombok.Data;

@Data
public class TimeFeeDetailDTO {
    /**
     * 附加费金额
     */
    private String feeAmountStr;
    /**
     * 转台开始时间
     */
    private String startTimeStr;
    /**
     * 转台付费时间
     */
    private String feeTotalTimeStr;
    /**
     * 是否有超时提示
     */
    private String timeExceptionFlag;
    /**
     * 转台时间是否可调整 ,Y可以调整
     */
    private String attachFeeModifyFlag;
    /**
     * 无效时间
     */
    private String invalidTotalTime;
    /**
     * 无效时间段
     */
    private List<String> invalidTimeList;
    /**
     * 转台时间明细
     */
    private List<FeeDetailDescDTO> feeDetailList;
}
