/*
 * Request for a shop's quotas by keys packed into one pipe-separated string, with useLike false
 * unless set.
 */
package com.ralrolia.saas.kposops.client.quota.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.Pattern;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

/**
 * Validation admits quotaKey only as uppercase letters and pipes up to 128 characters, so "AB|CD"
 * passes while "ab" or "A-B" fails.
 */
@ToString(callSuper = true)
@Getter
@Setter
public class ShopQuotaQueryRequest extends IotBaseRequest {

    @NotBlank(message = "shopId不能为空")
    private String shopId;

    // 要求的额度，多个用 | 分隔
    @NotBlank(message = "quotaKey不能为空")
    @Length(max = 128, message = "quotaKey不能超过128字符")
    @Pattern(regexp = "^[A-Z|]*$", message = "quotaKey格式错误")
    private String quotaKey;

    // 是否根据前缀搜索
    private Boolean useLike = false;
}
