/*
 * Batch query for app versions on several devices in one shop, optionally narrowed to given
 * package names.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * toString also prints the BaseRequest fields.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class DeviceAppVersionBatchQueryRequest extends BaseRequest {

    /**
     * A null shop id fails validation.
     */
    @NotNull(message = "shopId不能为空")
    private Long shopId;

    @Size(min = 1, max = 20, message = "deviceId不能超过20")
    @NotEmpty(message = "deviceId不能为空")
    private List<String> deviceIds;

    /**
     * 如果不传，默认返回设备上包括专有云在内的所有app的版本，
     * 如果传，按需返回指定包名的app版本集合，比如。
     *    alscEnter(专有云)，com.ralrolia.pos.cloud(kpos)，com.ralrolia.pos.client(KA)，
     *    com.ralrolia.evmu，com.ralrolia.wow.client(wow)，com.ralrolia.iot(iot)
     */
    private Set<String> packageNameFilter;

}
