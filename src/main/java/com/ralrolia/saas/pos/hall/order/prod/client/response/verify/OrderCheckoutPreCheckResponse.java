/*
 * Declares no fields or methods; an instance carries nothing beyond its type.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.verify;

public class OrderCheckoutPreCheckResponse {

}
