package com.ralrolia.pos.client.response;

import lombok.Data;

/**
 * @description 支付宝查询会员积分响应
 *
 */
@Data
public class GetPointByCodeRespond {
    /**
     * 会员卡余额
     */
    private Integer remainCount;
}
