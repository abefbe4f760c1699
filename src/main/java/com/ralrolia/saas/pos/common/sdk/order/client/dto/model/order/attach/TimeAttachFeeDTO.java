/*
 * Holds the time-limit fee state of one order attachment: its key times, the valid and invalid
 * durations summed so far, an exception flag that starts as the N code of YesOrNoEnum, and lists
 * of invalid intervals and per-segment fee details.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.attach;

import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import lombok.Data;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Data
public class TimeAttachFeeDTO {

    /**
     * 开始时间
     */
    private Date startTime;

    /**
     * 申请延时
     */
    private boolean delayCharge = false;

    /**
     * 限时状态
     */
    private String timeStatus;

    /**
     * 开始提醒时间
     */
    private Date remindStartTime;

    /**
     * 首次到期时间
     */
    private Date firstExpireTime;

    /**
     * 暂停结束时间
     */
    private Date pauseEndTime;

    /**
     * 有效限时总时长
     */
    private long validTotalTime = 0L;

    /**
     * 无效限时总时长
     */
    private long invalidTotalTime = 0;

    /**
     * 异常标志
     */
    private String timeExceptionFlag = YesOrNoEnum.N.getCode();

    /**
     * 下次费用改变时间
     */
    private Long amountNextChangeTime;

    /**
     * 无效时间列表
     */
    private List<AttacheFeeInvalidTimeDTO> invalidTimeList = new ArrayList<>();

    /**
     * 时间费用细节存储对象
     */
    private List<TimeAttacheFeeDetailDTO> timeFeeDetailList = new ArrayList<>();

    /**
     * Unlike the text times in each fee detail, this timestamp is held as a Date.
     */
    private Date gmtCreate;
}
