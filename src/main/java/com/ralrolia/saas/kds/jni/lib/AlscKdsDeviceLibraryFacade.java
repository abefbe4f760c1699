/*
 * Gives the application one shared entry to the native device library and turns its raw output
 * into CommonBizResult values. The first getInstance call builds the library, which copies and
 * loads the DLL, so that cost is paid once. queryStartParam checks support, calls native code and
 * parses the JSON it returns. An unsupported OS, a blank result or any thrown error becomes an
 * error result.
 */
package com.ralrolia.saas.kds.jni.lib;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.jni.dto.ApplicationStartInfo;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.error.ErrCodes;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AlscKdsDeviceLibraryFacade {


    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");


    private final AlscKdsDeviceLibrary library;

    /**
     * Built once as an anonymous subclass so the full generic type
     * CommonBizResult<ApplicationStartInfo> is kept for the JSON parser at run time.
     */
    private final static TypeReference<?> APPLICATION_START_INFO_TYPE = new TypeReference<CommonBizResult<ApplicationStartInfo>>() {};

    /**
     * 单例
     */
    private static AlscKdsDeviceLibraryFacade I;

    /**
     * The outer null test skips the lock once the instance exists; the inner one stops two racing
     * threads from each loading the library.
     */
    public static AlscKdsDeviceLibraryFacade getInstance() {
        if (ObjectUtil.isNull(I)) {
            synchronized (AlscKdsDeviceLibraryFacade.class) {
                if (ObjectUtil.isNull(I)) {
                    I = new AlscKdsDeviceLibraryFacade();
                }
            }
        }
        return I;
    }


    /**
     * 私有化构造
     */
    private AlscKdsDeviceLibraryFacade() {
        this.library = new AlscKdsDeviceLibrary();
    }


    public CommonBizResult<Boolean> support() {
        return CommonBizResult.success(ObjectUtil.isNotNull(this.library) && this.library.support());
    }


    public CommonBizResult<ApplicationStartInfo> queryStartParam() {
        if (!this.library.support()) {
            return CommonBizResult.error(ErrCodes.SYSTEM_NOT_SUPPORTED);
        }

        try {
            String result = this.library.queryStartParam();
            return parseResult(result, APPLICATION_START_INFO_TYPE);
        } catch (Throwable e) {
            LoggerAsynUtil.error(e, LOGGER, "queryStartParam failed");
            return CommonBizResult.error(ErrCodes.SYSTEM_ERROR, e.getMessage());
        }
    }



    private static <T> CommonBizResult<T> parseResult(String result, TypeReference<?> typeReference) {
        // 结果中含SLS接入密钥，只记录长度
        LoggerUtil.info(LOGGER, "jni get result length : {0}", result == null ? 0 : result.length());
        if (StringUtil.isBlank(result)) {
            return CommonBizResult.error(ErrCodes.SYSTEM_ERROR, "返回结果为空");
        }
        // The native string must be a whole result envelope, not a bare ApplicationStartInfo.
        return JsonUtil.parseObject(result, typeReference.getType());
    }
}
