/*
 * Request for a shop's quotas by an explicit list of keys; the annotations take effect only when a
 * validator runs over it.
 */
package com.ralrolia.saas.kposops.client.quota.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.validator.constraints.NotBlank;
import org.hibernate.validator.constraints.NotEmpty;

@ToString(callSuper = true)
@Getter
@Setter
public class ShopQuotaKeysQueryRequest extends IotBaseRequest {

    @NotBlank(message = "shopId不能为空")
    private String shopId;

    /**
     * The list must hold 1 to 50 entries, so an empty list or one of 51 keys fails with these
     * messages.
     */
    @NotEmpty(message = "keys不能为空")
    @Size(max = 50, message = "keys不能超过50")
    @Valid
    private List<String> keys;
}
