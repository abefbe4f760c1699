package com.ralrolia.pos.bill.prod.offline.dto.pay;

import com.ralrolia.pos.bill.prod.offline.dto.enums.BaseEnum;

import lombok.Data;
import lombok.ToString;

/**
 *
 * 查询结果响应DTO
 *
 */

@ToString(callSuper = true)
@Data
public class PollingResultDTO {

    /**
     * 支付状态或退款状态
     * 如果为支付相关action，此处为PayStatusEnum
     * 如果为退款相关action，此处为RefundStatusEnum
     */
    private BaseEnum payOrRefundStatus;

    /**
     * 整单支付详情
     */
    private PayDetailDTO payDetailDTO;

    /**
     * 整单退款详情
     */
    private PayRefundDTO payRefundDTO;


}
