/*
 * Data carrier; @Data gives it accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.kposops.client.shop.dto;

import lombok.Data;

@Data
public class ShopInfoDTO {
}
