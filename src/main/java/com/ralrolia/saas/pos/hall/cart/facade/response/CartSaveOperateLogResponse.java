/*
 * An empty response type with no fields or methods; it carries no data of its own.
 */
package com.ralrolia.saas.pos.hall.cart.facade.response;

public class CartSaveOperateLogResponse {
}
