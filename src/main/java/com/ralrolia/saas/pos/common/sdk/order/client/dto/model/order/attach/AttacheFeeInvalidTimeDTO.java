package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.attach;

import lombok.Data;

import java.util.Date;

/**
 * 计时服务费的一段无效（不计费）时间
 */
@Data
public class AttacheFeeInvalidTimeDTO {

    /**
     * 开始时间
     */
    private Date startTime;

    /**
     * 结束时间
     */
    private Date endTime;

    /**
     * 无效类型，见 TimeFeeInvalidTypeEnum
     */
    private String detailType;
}
