package com.ralrolia.saas.pos.goods.client.response;

/**
 * Temporary cooking methods of a query.
 */
public class TempCookingMethodQueryResp {
}
