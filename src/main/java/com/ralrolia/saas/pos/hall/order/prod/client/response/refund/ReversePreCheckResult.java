package com.ralrolia.saas.pos.hall.order.prod.client.response.refund;

import lombok.Data;

/**
 * 整单反结账预核查结果
 */
@Data
public class ReversePreCheckResult {

    /**
     * 是否是跨营业
     */
    private Boolean crossBusinessDate;

}
