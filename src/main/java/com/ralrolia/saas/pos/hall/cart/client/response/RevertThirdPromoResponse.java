package com.ralrolia.saas.pos.hall.cart.client.response;

/**
 * @desc 成功：不返回任何数据
 */
public class RevertThirdPromoResponse {
}
