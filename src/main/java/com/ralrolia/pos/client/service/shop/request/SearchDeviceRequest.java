/*
 * Carries a single commercial id that scopes a device search.
 */
package com.ralrolia.pos.client.service.shop.request;

import lombok.Data;

@Data
public class SearchDeviceRequest {
    private String commercialId;
}
