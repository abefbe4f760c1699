/*
 * Result of a quota lookup: a map from a string key to each quota entry, with Lombok accessors.
 */
package com.ralrolia.saas.kposops.client.quota.dto;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class ShopQuotaListDTO {
    private Map<String, ShopQuotaDTO> quotas;
}
