package com.ralrolia.saas.pos.hall.order.prod.client.response.deposit;

/**
 * 电子凭证补录
 */
public class DepositEticketReissueResponse {
}
