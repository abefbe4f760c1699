/*
 * Lombok data class for the body of a gateway-forwarded call: it names the target service, method
 * and version, carries the argument types and values, and adds fixed routing defaults. Instances
 * are built through the generated builder.
 */
package com.ralrolia.device.base.rpc.request;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@Data
@ToString(callSuper = true)
@SuperBuilder
public class SaasReq {
    /**
     * saas转发请求必须要带的内容
     */
    @SerializedName("@class")
    @Builder.Default
    private final String hsfReqClass = "com.ralrolia.saas.gw.client.HsfReq";
    @Builder.Default
    private Object context = new Object();
    private String service;
    private String method;
    @Builder.Default
    private String version = "1.0.0";
    private String[] argTypes;
    private Object[] argValues;
    @Builder.Default
    private final String group = "HSF";
    private String timeout;
    @Builder.Default
    private final String targetClusterName = "alibaba-prod";
    @Builder.Default
    private final EagleEyeUserData eagleEyeUserData = null;
}
