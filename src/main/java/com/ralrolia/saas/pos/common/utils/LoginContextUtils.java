/*
 * Reads and writes extension values on the current LoginContext, which is fetched from
 * LoginProcessContext on each call, using an enum constant's name as the map key. Writes go
 * through MapExtUtils and the resulting map is stored back. When no context is present, writes are
 * ignored and reads return null.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.context.LoginContext;
import com.ralrolia.saas.pos.common.context.LoginProcessContext;

import java.util.Map;

public class LoginContextUtils {

    /**
     * 收集键值对到登录上下文的扩展信息中
     * @param key
     * @param value
     */
    public static void collectExt(LoginContextExtEnums key,Object value){
        LoginContext loginContext = LoginProcessContext.getLoginContext();
        if(loginContext == null || key == null || value == null){
            return;
        }
        // setExts is needed because putValue returns a new HashMap when getExts() is null; without
        // it, that first value would be lost.
        loginContext.setExts(
                MapExtUtils.putValue(loginContext.getExts(),key.name(),value)
        );
    }
    public static Object getCollectExt(LoginContextExtEnums key){
        LoginContext loginContext = LoginProcessContext.getLoginContext();
        if(loginContext == null || key == null){
            return null;
        }
        return MapExtUtils.getValue(loginContext.getExts(),key.name());
    }

    public static Map<String,Object> getCollectExts(){
        LoginContext loginContext = LoginProcessContext.getLoginContext();
        // When the context has a map, putAllValue with null values returns that same map rather
        // than a copy, so changes to the result change the context. A missing map yields a new
        // empty one that is not stored.
        return loginContext == null ? null : MapExtUtils.putAllValue(loginContext.getExts(),null);
    }


    //登录上下文扩展信息的键，以枚举名作为键
    public enum LoginContextExtEnums{
        ORDER_SKU_CONUT("下单SKU个数"),
        PAY_MODE("支付方式"),
        CLOUD_NETWORK_RT("云端LS请求耗时"),
        CLOUD_TRACE_ID("云端TraceId"),
        REQUES_CLOUD_LS("请求云端LS请求"),
        HAS_CLOUD_REQ("是否涉及云端请求"),

        PAY_MODE_TYPE("支付方式类型"),
        PAY_COST_TIME("支付耗时"),
        SAAS_GW_TOTAL_RT("总共的网关请求云上耗时"),
        PAY_CLOUD_COST_TIME("支付云端总耗时，包括网络"),
        LS_FACADE_WAIT_TIME("ls-facade在netty等待调度的时间"),
        NET_CHANNEL("网络通道(请求LS的网络链路)"),
        HALF_ERROR("半成功用于数据分析"),
        HALF_MONITOR("半监控用于报警"),

        REMOTE_OPS_TOKEN("运维秘钥"),
        REMOTE_OPS_USER("运维用户"),

        MULTI_PROXY_FACADE("合并调用"),
        REQUEST_START_TIME("LS开始执行请求时间戳)"),

        LS_TRACE_ID("本地服务TraceId"),

        BIZ_RT("业务耗时"),



        /**
         * Keys come from name(), so these lowercase constants are stored under keys such as
         * "kryShopId"; desc is never used as a key.
         */
        operateUserId(""),
        deviceId(""),
        kryShopId(""),
        kryBrandId(""),
        orderId(""),
        couponNo("couponNo"),
        couponSource("couponSource"),
        version("");



        private String  desc ;
        LoginContextExtEnums(String desc){
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

    }

}
