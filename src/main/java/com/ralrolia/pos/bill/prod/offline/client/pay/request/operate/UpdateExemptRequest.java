package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 全单抹零请求入参（全单抹零只会影响order表中的exemptFee字段）
 */
@Getter
@Setter
@ToString(callSuper = true)
public class UpdateExemptRequest extends BaseRequest {
    //订单id
    private String orderId;
    //全单抹零值 (单位为： 分)
    private Long exemptFee;

}
