/*
 * Defines four public String constants, the key texts businessScene, terminal, payAmount and
 * unifiedOrderId, for callers to share.
 */
package com.ralrolia.pos.promoprod.client.constants;

public class AssetVerifyExtInfoKey {

    /**
     * 场景
     */
    public static final String BUSINESS_SCENE = "businessScene";
    /**
     * 入账渠道/ 终端
     */
    public static final String TERMINAL = "terminal";
    /**
     * 支付金额
     */
    public static final String PAY_AMOUNT = "payAmount";
    /**
     * 支付结算单号
     */
    public static final String UNIFIED_ORDER_ID = "unifiedOrderId";
}
