package com.ralrolia.saas.pos.jni.lib;

import com.ralrolia.saas.pos.common.error.ErrCodes;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.lib.LibraryLoader;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 设备Native库
 */
final class AlscPosDeviceLibrary {

    static final String LIB_NAME = "AlscPosDeviceLibrary";

    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     * Becomes true only after the native library has loaded without error.
     */
    private boolean support = false;

    /**
     * Loads the native library once per instance. If the system is unsupported, this is logged and
     * support stays false, so the native methods must not be called.
     */
    public AlscPosDeviceLibrary() {
        try {
            LibraryLoader.load(LOGGER, LIB_NAME);
            support = true;
        } catch (CommonBizException ex) {
            if (ObjectUtil.equals(ex.getErrorCode(), ErrCodes.SYSTEM_NOT_SUPPORTED)) {
                LoggerAsynUtil.info(LOGGER, ex.getMessage());
                return;
            }

            // Any other load error propagates, so construction fails.
            throw ex;
        }
    }

    public boolean support() {
        return support;
    }

    /**
     * 总是返回jsonStr
     * CommonBizResult
     * {
     *      "success":
     *      "data": {
     *          "key": "value"
     *       }
     * }
     */
    public native String queryAppLogsPath();

    /**
     * 总是返回jsonStr
     * CommonBizResult
     * {
     *      "success":
     *      "data": {
     *          "ak": "value",
     *          "aks": "value"
     *      }
     * }
     */
    public native String querySlsAccessInfo();

    /**
     * 总是返回jsonStr
     * CommonBizResult
     * {
     *      "success":
     *      "data": {
     *          "brand_id": "xxx";
     *          "device_id": xxx
     *          "enterprise_id": "xxx",
     *          "isv_shop_id": "xxx",
     *          "shop_id": "xxx",
     *          "sn": "xxx",
     *          "uttid": "xxx",
     *          "devcie_model": "ALX-AL00",
     *          "env": 1,
     *          "is_master":true,
     *          "device_active_time":1693380791000
     *      }
     * }
     */
    public native String queryActivationInfo();

    /**
     * 总是返回jsonStr
     * CommonBizResult
     * {
     *      "success":
     *      "data": {
     *          "password": {加密后密文}
     *       }
     * }
     */
    public native String generatePassword(String request);
}
