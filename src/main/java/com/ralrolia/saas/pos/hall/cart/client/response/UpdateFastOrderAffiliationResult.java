/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

public class UpdateFastOrderAffiliationResult {
}
