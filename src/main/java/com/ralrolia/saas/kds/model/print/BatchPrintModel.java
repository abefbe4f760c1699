/*
 * One batch of tickets of a single receipt type for KPOS to print. It also carries the brand, shop
 * and device, the originating device's token, and the operator.
 */
package com.ralrolia.saas.kds.model.print;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import lombok.Data;

import java.util.List;

/**
 * 批量打印：一次发往KPOS打印的同类型小票
 */
@Data
public class BatchPrintModel {
    private String brandId;
    private String shopId;
    private String deviceId;
    /**
     * 发起设备的登录token
     */
    private String token;
    /**
     * 小票类型
     */
    private TicketTypeEnum receiptType;
    private UserInfo userInfo;
    private List<PrintTicketModel> printTicketModelList;
}
