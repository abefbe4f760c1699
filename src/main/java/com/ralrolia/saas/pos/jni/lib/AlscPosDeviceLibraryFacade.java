/*
 * Wraps the native device library in a lazily created singleton and turns each native JSON string
 * into a typed CommonBizResult. Each query first checks whether the library loaded, and returns
 * SYSTEM_NOT_SUPPORTED without touching native code if it did not. Otherwise it calls the native
 * method, and any Throwable, including link errors, becomes a SYSTEM_ERROR result that carries the
 * message. Blank native output is reported as an error. Other output is parsed with the
 * TypeReference that matches the method's result type.
 */
package com.ralrolia.saas.pos.jni.lib;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.error.ErrCodes;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.jni.dto.DeviceActivationInfo;
import com.ralrolia.saas.pos.jni.dto.GeneratePasswordRequest;
import com.ralrolia.saas.pos.jni.dto.PasswordInfo;
import com.ralrolia.saas.pos.jni.dto.SlsAccessInfo;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SDK中用于操作Native库的Facade
 */
public final class AlscPosDeviceLibraryFacade {

    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    //////////////////////////////////////////////////////////////////////////////////////////

    private static final TypeReference<?> APP_LOGS_PATH_TYPE
            = new TypeReference<CommonBizResult<Map<String, String>>>() {};

    /**
     * Each reference captures the full generic type, so parsing builds the nested data object
     * rather than a plain map.
     */
    private static final TypeReference<?> SLS_ACCESS_INFO_TYPE
            = new TypeReference<CommonBizResult<SlsAccessInfo>>() {};

    private static final TypeReference<?> DEVICE_ACTIVATION_INFO_TYPE
            = new TypeReference<CommonBizResult<DeviceActivationInfo>>() {};

    private static final TypeReference<?> PASSWORD_INFO_TYPE
            = new TypeReference<CommonBizResult<PasswordInfo>>() {};

    //////////////////////////////////////////////////////////////////////////////////////////

    private static AlscPosDeviceLibraryFacade I;

    private final AlscPosDeviceLibrary library;

    private AlscPosDeviceLibraryFacade() {
        // The native library is loaded here, once per facade. An unsupported system leaves support
        // false, while any other load failure propagates out of the first getInstance call.
        library = new AlscPosDeviceLibrary();
    }

    /**
     * Creates the facade on the first call while holding the class lock. The second null check
     * inside the lock stops two racing threads from both constructing it and loading the library
     * twice.
     */
    public static AlscPosDeviceLibraryFacade getInstance() {
        if (ObjectUtil.isNull(I)) {
            synchronized (AlscPosDeviceLibraryFacade.class) {
                if (ObjectUtil.isNull(I)) {
                    I = new AlscPosDeviceLibraryFacade();
                }
            }
        }

        return I;
    }

    /**
     * 返回是否支持设备SDK功能
     */
    public CommonBizResult<Boolean> support() {
        return CommonBizResult.success(ObjectUtil.isNotNull(library) && library.support());
    }

    /**
     * 查询应用日志文件路径信息
     */
    public CommonBizResult<Map<String, String>> queryAppLogsPath() {
        // Without this guard, calling a native method whose library never loaded would throw
        // UnsatisfiedLinkError.
        if (!library.support()) {
            return CommonBizResult.error(ErrCodes.SYSTEM_NOT_SUPPORTED);
        }

        try {
            String result = library.queryAppLogsPath();
            // The raw native JSON is logged before parsing, so a later parse failure can be traced
            // to its input.
            LoggerAsynUtil.info(LOGGER, "jni日志路径查询结果:{0}", result);

            return parseResult(result, APP_LOGS_PATH_TYPE);
        } catch (Throwable t) {
            LoggerAsynUtil.error(t, LOGGER, "queryAppLogsPath failed");
            return CommonBizResult.error(ErrCodes.SYSTEM_ERROR, t.getMessage());
        }
    }

    /**
     * 查询sls access token
     */
    public CommonBizResult<SlsAccessInfo> querySlsAccessInfo() {
        if (!library.support()) {
            return CommonBizResult.error(ErrCodes.SYSTEM_NOT_SUPPORTED);
        }

        try {
            String result = library.querySlsAccessInfo();
            return parseResult(result, SLS_ACCESS_INFO_TYPE);
        } catch (Throwable t) {
            LoggerAsynUtil.error(t, LOGGER, "querySlsAccessInfo failed");
            return CommonBizResult.error(ErrCodes.SYSTEM_ERROR, t.getMessage());
        }
    }

    /**
     * 查询设备激活信息
     */
    public CommonBizResult<DeviceActivationInfo> queryDeviceActivationInfo() {
        if (!library.support()) {
            return CommonBizResult.error(ErrCodes.SYSTEM_NOT_SUPPORTED);
        }

        try {
            String result = library.queryActivationInfo();
            return parseResult(result, DEVICE_ACTIVATION_INFO_TYPE);
        } catch (Throwable t) {
            LoggerAsynUtil.error(t, LOGGER, "queryDeviceActivationInfo failed");
            return CommonBizResult.error(ErrCodes.SYSTEM_ERROR, t.getMessage());
        }
    }

    /**
     * 生成加密的设备密码
     */
    public CommonBizResult<PasswordInfo> generatePassword(GeneratePasswordRequest request) {
        if (!library.support()) {
            return CommonBizResult.error(ErrCodes.SYSTEM_NOT_SUPPORTED);
        }

        try {
            // The request crosses the native boundary as a JSON string serialized by fastjson.
            String result = library.generatePassword(JSON.toJSONString(request));
            return parseResult(result, PASSWORD_INFO_TYPE);
        } catch (Throwable t) {
            LoggerAsynUtil.error(t, LOGGER, "generatePassword failed");
            return CommonBizResult.error(ErrCodes.SYSTEM_ERROR, t.getMessage());
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////

    private static <T> CommonBizResult<T> parseResult(String result, TypeReference<?> typeReference) {
        // A blank native reply becomes a SYSTEM_ERROR result instead of being handed to the JSON
        // parser.
        if (StringUtil.isBlank(result)) {
            return CommonBizResult.error(ErrCodes.SYSTEM_ERROR, "返回结果为空");
        }

        // The parsed object carries the success flag and data exactly as the native side wrote
        // them. The type reference must match T, because the result is converted to the caller's
        // type without a check.
        return JsonUtil.parseObject(result, typeReference.getType());
    }
}
