/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.ralrolia.pos.promoprod.client.request.card;

public class PosMerchantIdentityRequest {
}
