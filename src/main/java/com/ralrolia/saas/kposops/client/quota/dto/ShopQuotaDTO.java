/*
 * One quota entry: its key, the unit it is measured in and its value, all carried as strings.
 */
package com.ralrolia.saas.kposops.client.quota.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class ShopQuotaDTO {
    // 要求的额度
    private String quotaKey;

    // 额度单位
    private String quotaUnit;

    // 额度值
    private String quotaValue;
}
