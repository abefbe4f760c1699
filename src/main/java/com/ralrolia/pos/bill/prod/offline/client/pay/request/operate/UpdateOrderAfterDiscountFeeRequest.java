/*
 * Names the order whose post-discount fee is updated, plus the settle data.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.settle.SettleDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UpdateOrderAfterDiscountFeeRequest extends BaseRequest {
    /**
     * Lombok generates only getters and setters here, with no equals or toString.
     */
    private String orderId;
    /**
     * 用来判断拆分收款是否为最后一笔的字段
     */
    private SettleDTO settleDTO;
}
