/*
 * A print event carrying the receipt type, the ticket data as one string, and a flag for the
 * standard compressed receipt.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.Data;

/**
 * When customFlag is false, the print can vary by scene.
 */
@Data
public class FulfillCommonItemDTO extends BaseMessageDTO {

    /**
     * 打印小票类型：NORMAL正常小票 MEITUAN美团核销 TICKET闪惠核销
     */
    private String receiptType;
    /**
     * 是否标准小票，为true时，不区分类型和场景，使用压缩小票，否则支持区分场景打印（如外卖、打包、菜）及打印其他（营业日志、零售订单等）的场景票
     */
    private boolean customFlag;
    /**
     * 打印数据
     */
    private String ticketData;
}
