/*
 * Plain data holder for text on a ticket header: a notification message, the table or number-plate
 * label and value, the table region and a title remark.
 */
package com.ralrolia.saas.kds.model.print;

import lombok.Data;

@Data
public class CommonTicketModel {
    /**
     * 通知信息
     */
    private String notifyMsg;
    /**
     * 桌号/号牌名称
     */
    private String tableOrNumberPlateName;
    /**
     * 桌号/号牌
     */
    private String tableOrNumberPlatevalue;
    /**
     * 桌台区域
     */
    private String tableRegion;
    /**
     * 单据标题备注
     */
    private String titleRemark;
}
