/*
 * Request for queryDevice, adding smartFlag and the osType, deviceModel, deviceType and osVerison
 * sets to PeriodCompareRequest. When validated, @Size rejects a set of 21 or more entries, while a
 * null set passes and smartFlag is unchecked.
 */
package com.ralrolia.saas.kposops.client.device.request;

import com.ralrolia.saas.kposops.client.PeriodCompareRequest;

import java.util.Set;

import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DeviceQueryRequest extends PeriodCompareRequest {

    private String smartFlag;

    @Size(max = 20, message = "osType最多20个")
    private Set<String> osType;

    @Size(max = 20, message = "deviceModel最多20个")
    private Set<String> deviceModel;

    @Size(max = 20, message = "deviceType最多20个")
    private Set<String> deviceType;

    @Size(max = 20, message = "osVerison最多20个")
    private Set<String> osVerison;
    
}
