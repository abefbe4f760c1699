/*
 * Names the table by both id and name, with ticketNum as a boxed count that is null when unset.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

/**
 * 打印暖场单
 */
@Data
public class PrintHeatTicketRequest extends BaseRequest {
    private String tableId;
    private String tableName;
    private Integer ticketNum;
}
