/*
 * Carries brand, shop and device ids as strings; Lombok generates the accessors.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;

@Data
public class RenewalRequest {

    private String saasBrandId;

    private String saasShopId;

    private String deviceId;

}
