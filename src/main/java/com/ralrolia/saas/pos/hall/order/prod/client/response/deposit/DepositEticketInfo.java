package com.ralrolia.saas.pos.hall.order.prod.client.response.deposit;

import java.io.Serializable;

/**
 * 预存凭证信息
 */
public class DepositEticketInfo implements Serializable {

}
