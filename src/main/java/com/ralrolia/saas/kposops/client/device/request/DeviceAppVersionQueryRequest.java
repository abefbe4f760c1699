/*
 * Request for queryDeviceAppVersion that adds smartFlag and four string sets to the inherited
 * PeriodCompareRequest fields. @Size caps each set at 20 entries, but only when a Bean Validation
 * validator runs, and a null set passes.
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
public class DeviceAppVersionQueryRequest extends PeriodCompareRequest {

    private String smartFlag;

    @Size(max = 20, message = "osType最多20个")
    private Set<String> osType;
    @Size(max = 20, message = "deviceType最多20个")
    private Set<String> deviceType;
    @Size(max = 20, message = "packageName最多20个")
    private Set<String> packageName;
    @Size(max = 20, message = "appVersion最多20个")
    private Set<String> appVersion;
    
}
