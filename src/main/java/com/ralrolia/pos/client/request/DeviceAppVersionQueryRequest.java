/*
 * Single-device counterpart of the batch version query: one shop, one device id, and an optional
 * package-name filter.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * toString also prints the BaseRequest fields.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class DeviceAppVersionQueryRequest extends BaseRequest {
    /**
     * 如果不传，默认返回设备上包括专有云在内的所有app的版本，
     * 如果传，按需返回指定包名的app版本集合，比如。
     *    alscEnter(专有云)，com.ralrolia.pos.cloud(kpos)，com.ralrolia.pos.client(KA)，
     *    com.ralrolia.evmu，com.ralrolia.wow.client(wow)，com.ralrolia.iot(iot)
     */
    private Set<String> packageNameFilter;

    /**
     * A null shop id fails validation.
     */
    @NotNull(message = "shopId不能为空")
    private Long shopId;

    /**
     * Rejects null, empty or whitespace-only device ids.
     */
    @NotBlank(message = "deviceId不能为空")
    private String deviceId;

}
