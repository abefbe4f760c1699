/*
 * Serves the two boot-health endpoints. Health data is read from the BootMetrics singleton. A
 * device-list refresh is handed to the DeviceManager singleton. Failures of the refresh call
 * become error results: a business exception keeps its own code and message, and any other
 * exception falls back to the generic system error.
 */
package com.ralrolia.saas.kds.context.facade;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.web.facade.WebEndpoint;
import com.ralrolia.saas.kds.context.boot.BootMetrics;
import com.ralrolia.saas.kds.context.boot.health.ContainerHealthInfo;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.context.facade.request.RefreshDeviceListRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;

/**
 * Implements WebEndpoint as well as the facade interface. It holds no fields and keeps all state
 * in the two singletons it calls.
 */
public class BootHealthFacadeImpl implements BootHealthFacade, WebEndpoint {

    /**
     * health
     *
     * @return {@linkplain CommonBizResult}
     */
    @Override
    public CommonBizResult<ContainerHealthInfo> health() {
        // There is no try block here, so unlike refreshDeviceList, any exception thrown while
        // reading health info leaves this method instead of becoming an error result.
        ContainerHealthInfo healthInfo = BootMetrics.bootMetrics().getHealthInfo();
        return CommonBizResult.success(healthInfo);
    }

    @Override
    public CommonBizResult<Boolean> refreshDeviceList(RefreshDeviceListRequest request) {
        // The getter call on the request is inside the try, so a null request throws a
        // NullPointerException that is caught below and reported as SYSTEM_ERROR.
        try {
            DeviceManager.getInstance().refreshDeviceList(request.getDeviceInfoList());
            // Returns true only after refreshDeviceList returns without throwing.
            return CommonBizResult.success(true);
        } catch (Exception e) {
            // Catches Exception, not Throwable, so an Error thrown by the refresh still propagates
            // out of this method.
            return buildFailureResult(e);
        }
    }

    /**
     * 构建异常返回结果
     *
     * @param e 异常
     * @param <R> 返回结果类型
     * @return 返回结果
     */
    private <R> CommonBizResult<R> buildFailureResult(Throwable e) {
        // A CommonBizException passes its own string error code and message through to the caller,
        // which keeps business failures distinguishable.
        if (e instanceof CommonBizException) {
            CommonBizException ee = (CommonBizException) e;
            return CommonBizResult.error(ee.getErrorCodeStr(), ee.getErrorMsg());
        }

        // Every other exception, including NullPointerException, is reduced to the fixed
        // SYSTEM_ERROR code and message, so its details do not reach the caller.
        return CommonBizResult.error(CommonErrorCode.SYSTEM_ERROR.getCode(), CommonErrorCode.SYSTEM_ERROR.getMsg());
    }
}
