/*
 * Builds request objects that carry the caller's shop, brand, device and user identity.
 * getPaasRequestInstance makes a fresh request and fills it from the basic context held by
 * BaseProcessContext, so that context must be set before the call. buildPaasBaseRequest copies the
 * shared base fields from one existing request to another, and also copies paging when both sides
 * are page queries.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.base.BasePageQueryRequest;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.context.BaseProcessContext;
import com.ralrolia.saas.pos.common.context.BasicContext;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;

/**
 * BaseRequest工具类
 */
public class BaseRequestUtil {

    /**
     * A null class is rejected with a plain RuntimeException, before any instance is made or any
     * context is read.
     */
    public static <T extends BaseRequest> T getPaasRequestInstance(Class<T> clazz) {
        if (clazz == null) {
            throw new RuntimeException("clazz不能为空");
        }
        T request = null;
        try {
            // Class.newInstance needs an accessible no-argument constructor. If it fails, the
            // stack trace is printed and request keeps its null value.
            request = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The context is checked only after the instance is made. Without a context the call ends
        // with NO_USER_CONTEXT.
        BasicContext basicContext = BaseProcessContext.getBasicContext();
        if (basicContext == null) {
            throw new CommonBizException(CommonErrorCode.NO_USER_CONTEXT);
        }
        // Only these seven identity fields come from the context. Fields such as requestId and
        // deviceName keep whatever the new instance's constructor gave them.
        request.setKryBrandId(basicContext.getKryBrandId());
        request.setKryShopId(basicContext.getKryShopId());
        request.setShopId(basicContext.getShopId());
        request.setBrandId(basicContext.getBrandId());
        request.setDeviceId(basicContext.getDeviceId());
        request.setEnterpriseId(basicContext.getEnterpriseId());
        request.setUserInfo(basicContext.getUserInfo());
        return request;
    }

    /**
     * Either side being null makes this a silent no-op.
     */
    public static void buildPaasBaseRequest(BaseRequest source, BaseRequest target) {
        if (source == null || target == null) {
            return;
        }
        // Each field is copied as is, so a null in source overwrites a value already set in
        // target.
        target.setShopId(source.getShopId());
        target.setBrandId(source.getBrandId());
        target.setDeviceId(source.getDeviceId());
        target.setDeviceName(source.getDeviceName());
        target.setEnterpriseId(source.getEnterpriseId());
        target.setKryBrandId(source.getKryBrandId());
        target.setKryShopId(source.getKryShopId());
        target.setRequestId(source.getRequestId());
        target.setUserInfo(source.getUserInfo());
        target.setRequestSource(source.getRequestSource());
        target.setBusinessFormat(source.getBusinessFormat());
        target.setRequestOrigin(source.getRequestOrigin());
        target.setBaseActionType(source.getBaseActionType());
        target.setBaseBizType(source.getBaseBizType());
        target.setDateCheck(source.getDateCheck());
        target.setBusinessCategory(source.getBusinessCategory());
        target.setAppVersion(source.getAppVersion());
        target.setOpAppId(source.getOpAppId());
        target.setOpAppName(source.getOpAppName());
        // Paging is copied only when both objects are page query requests. A mixed pair leaves the
        // target's page index and size untouched.
        if (source instanceof BasePageQueryRequest && target instanceof BasePageQueryRequest) {
            ((BasePageQueryRequest)target).setPageIndex(((BasePageQueryRequest)source).getPageIndex());
            ((BasePageQueryRequest)target).setPageSize(((BasePageQueryRequest)source).getPageSize());
        }
    }
}
