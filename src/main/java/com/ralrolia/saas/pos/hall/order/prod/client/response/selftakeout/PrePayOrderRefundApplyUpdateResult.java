package com.ralrolia.saas.pos.hall.order.prod.client.response.selftakeout;

/**
 * 订单维度的自提更新的结果
 */
public class PrePayOrderRefundApplyUpdateResult {

}
