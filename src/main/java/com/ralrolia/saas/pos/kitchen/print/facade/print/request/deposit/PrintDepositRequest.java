package com.ralrolia.saas.pos.kitchen.print.facade.print.request.deposit;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.PrintPayDetailDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * Description: 打印押金单
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class PrintDepositRequest extends BaseRequest {
    /**
     * 押金单号
     */
    private String frontMoneyNumber;
    /**
     * 押金方式
     */
    private String frontMoneyType;
    /**
     * 客户姓名
     */
    private String customerName;
    /**
     * 客户电话
     */
    private String customerTel;
    /**
     * 备注
     */
    private String memo;
    /**
     * 人数
     */
    private Integer peopleCount;
    /**
     * 押金总金额
     */
    private Long totalFee;
    /**
     * 押金支付明细
     */
    private List<PrintPayDetailDTO> printPayDetailList;
    /**
     * 自定义图片
     */
    private String customPicture;
    /**
     * 是否补打标识
     */
    private boolean repeatFlag;
    /**
     * 业务单ID
     */
    private String orderId;
    /**
     * 业务单号
     */
    private String orderNo;
}
