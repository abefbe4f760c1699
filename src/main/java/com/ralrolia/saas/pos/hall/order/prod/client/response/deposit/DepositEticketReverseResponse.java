package com.ralrolia.saas.pos.hall.order.prod.client.response.deposit;

/**
 * 电子凭证冲账
 */
public class DepositEticketReverseResponse {
}
