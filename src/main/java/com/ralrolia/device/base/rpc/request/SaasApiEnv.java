package com.ralrolia.device.base.rpc.request;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * 封装接口调用相关的环境
 *
 * <p>
 * 封装gw需要的环境信息
 * 
 **/
@Getter
@Setter
@EqualsAndHashCode
@ToString(callSuper = true)
@SuperBuilder
public class SaasApiEnv {

    /**
     * 接口版本
     */
    String version;

    /**
     * 接口timeout
     */
    String timeout;

    /**
     * 用户自定义数据 透传到EagleEye&日志
     */
    EagleEyeUserData eagleEyeUserData;

    /**
     * 目标集群名,向特定的集群发起请求
     */
    String targetClusterName;

    /**
     * 请求上下文
     */
    Context context;

    /**
     * gw调用总超时时间
     */
    Long callTimeOut;

    /**
     * gw调用建立链接超时时间
     */
    Integer connectTimeout;

    /**
     * gw调用读超时时间
     */
    Integer readTimeout;

    /**
     * gw调用写超时时间
     */
    Integer writeTimeout;

}
