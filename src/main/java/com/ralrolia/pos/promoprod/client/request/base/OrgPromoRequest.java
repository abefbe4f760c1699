/*
 * Requires implementers to expose brand and shop identifiers as strings.
 */
package com.ralrolia.pos.promoprod.client.request.base;

public interface OrgPromoRequest {
    String getBrandId();
    String getShopId();
}
