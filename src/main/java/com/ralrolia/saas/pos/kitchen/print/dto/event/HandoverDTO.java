/*
 * A handover or day-end report with a batch number, a time range, the amount due and the cash box
 * total, and who handed over and the cashier. It nests four detail objects for info, sales,
 * members and write-offs.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = AccessLevel.PRIVATE)
@Data
public class HandoverDTO extends BaseMessageDTO {
    /**
     * 批次号
     */
    String batchNo;

    /**
     * 开始时间
     */
    String startTime;

    /**
     * 结束时间
     */
    String endTime;

    /**
     * 应上交金额
     */
    Long payTotalChangeFee;
    /**
     * 上交钱箱总金额
     */
    Long reserveFee;

    /**
     * 交班名
     */
    String handoverName;

    /**
     * 交班人
     */
    String handoverNumber;

    /**
     * 交班人名称
     */
    String handoverNumberName;
    /**
     * 收银员
     */
    String cashierName;

    /**
     * 交班/日结信息详情
     */
    HandoverDetailDTO handoverDetail;

    /**
     * 交班销售详情，收银员才使用
     */
    HandoverSaleDetailDTO handoverSaleDetail;

    /**
     * 交班/日结会员详情
     */
    HandoverMemberDetailDTO handoverMemberDetail;

    /**
     * 交班/日结核销详情
     */
    HandoverWriteOffDetailDTO handoverWriteOffDetail;
}
