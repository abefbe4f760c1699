/*
 * Fills request objects and answers environment questions from the LocalServerSpringContext held
 * by LocalServerSpringHolder. Both public buildRequest variants create a request and hand it to
 * the private buildRequest, which copies shop, device, enterprise and brand ids from the context.
 * The remaining methods each read one value from that context, and most return null, false or an
 * empty string when no context is set.
 */
package com.ralrolia.saas.pos.goods.common.utils;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.context.LocalServerSpringContext;
import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.context.enums.ContainerTypeEnum;
import com.ralrolia.saas.pos.common.context.enums.ContextKeyEnum;

import zbrd.env.EnvEnum;

public class ContextUtil {

    /**
     * <code>
     * BaseRequest request = ContextUtil.buildBaseRequest();
     * </code>
     */
    public static BaseRequest buildBaseRequest() {
        BaseRequest request = new BaseRequest();
        buildRequest(request);
        return request;
    }

    /**
     * <code>GoodsPriceRpcSearchRequest request = ContextUtil.buildRequest(GoodsPriceRpcSearchRequest.class);</code>
     */
    public static <T extends BaseRequest> T buildRequest(Class<T> clzz) {
        if (clzz == null) {
            return null;
        }

        T request = null;
        try {
            // Needs an accessible no-argument constructor. If instantiation fails, the method
            // returns null. If filling fails afterwards, the already created request is returned
            // with only the fields set before the failure.
            request = clzz.newInstance();
            buildRequest(request);
        } catch (Exception e) {
            // 实例化失败时返回null
        }

        return request;
    }

    /**
     * 是否为pandora容器
     * @return boolean
     */
    public static boolean isPandoraContainer() {
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        if (context != null) {
            return ContainerTypeEnum.PANDORA.equals(context.getContainerType());
        }
        return false;
    }

    /**
     * Request消息构建
     * @param request
     */
    private static void buildRequest(BaseRequest request) {
        // Precondition: a context must be present in LocalServerSpringHolder, because this method
        // has no fallback when it is absent.
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        request.setShopId(context.getShopId());
        request.setDeviceId(context.getDeviceId());
        request.setEnterpriseId(context.getEnterpriseId());

        // 云端品牌id兼容kry品牌id
        request.setBrandId(context.getBrandId());
        request.setKryBrandId(context.getKryBrandId());
        // 云端门店id兼容kry门店id
        request.setKryShopId(context.getShopId());
    }

    /**
     * 根据容器,获取门店id
     * @return String
     */
    public static String getShopIdByEnv(String shopId) {
        // Inside Pandora the caller's shopId is returned. Elsewhere the argument is ignored and
        // the context's shop id is used, so getShopIdByEnv("s1") then gives the context value.
        if (ContextUtil.isPandoraContainer()) {
            return shopId;
        }
        return ContextUtil.getContextShopId();
    }

    /**
     * 获取context中的shopId
     * @return String
     */
    public static String getContextShopId() {
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        if (context == null) {
            return null;
        }
        return context.getShopId();
    }

    /**
     * 获取context中的brandId
     * @return String
     */
    public static String getContextBrandId() {
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        if (context == null) {
            return null;
        }
        return context.getBrandId();
    }

    /**
     * 获取当前环境
     * @return 环境标识
     */
    public static String getEnv() {
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        if (context != null) {
            EnvEnum env = context.getEnv();
            if (env != null) {
                return env.getCode();
            }
        }
        // Gives an empty string, not null, when there is no context or no env.
        return "";
    }

    /**
     * @Description:主从应用本地切换
     **/
    public static boolean isMasterSlaveSwitch() {
        // True whenever any value is stored under the tag key, and the value itself is not
        // inspected beyond the cast. The context must be present.
        ContextKeyEnum slaveValue = (ContextKeyEnum) LocalServerSpringHolder.get().getValue(ContextKeyEnum.MASTER_SLAVE_SYNC_DATA_PROCESS_TAG);
        return slaveValue != null ? true : false;
    }

}
