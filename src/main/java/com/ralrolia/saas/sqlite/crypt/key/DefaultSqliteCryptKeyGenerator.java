/*
 * Produces the SQLite key for a shop by asking the device library facade, after two early exits: a
 * mock server context gets a fixed placeholder key, and a device that reports no encryption
 * support gets null. isSupport queries the same facade, and generateDbKey calls isSupport before
 * each key request, so support is checked again on every key generation.
 */
package com.ralrolia.saas.sqlite.crypt.key;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;
import com.ralrolia.saas.pos.common.utils.CommonBizResultUtil;
import com.ralrolia.saas.pos.jni.dto.GeneratePasswordRequest;
import com.ralrolia.saas.pos.jni.dto.PasswordInfo;
import com.ralrolia.saas.pos.jni.lib.AlscPosDeviceLibraryFacade;

import org.apache.commons.lang3.BooleanUtils;

public class DefaultSqliteCryptKeyGenerator implements SqliteCryptKeyGenerator {

    private static final String MOCK_KEY = "mockKey";

    @Override
    public String generateDbKey(String shopId, String version) {
        // LocalServerSpringHolder.get() can return null outside a server context, and then the
        // mock branch is skipped.
        if (LocalServerSpringHolder.get() != null && BooleanUtils.isTrue(LocalServerSpringHolder.get().isMock())) {
            return MOCK_KEY;
        }
        if (!isSupport()) {
            /*不支持加密SQLite，直接返回null */
            return null;
        }
        AlscPosDeviceLibraryFacade alscPosDeviceLibraryFacade = AlscPosDeviceLibraryFacade.getInstance();
        // The shop ID is checked only after the mock and support checks, so those two paths accept
        // a blank shop ID.
        AssertUtils.notBlank(shopId, CommonErrorCode.ILLEGAL_PARAMETERS, "门店ID不能为空");
        GeneratePasswordRequest request = new GeneratePasswordRequest();
        request.setShopId(shopId);
        request.setVersion(version);
        CommonBizResult<PasswordInfo> result = alscPosDeviceLibraryFacade.generatePassword(request);
        PasswordInfo passwordInfo = CommonBizResultUtil.checkAndGet(result);
        return passwordInfo.getPassword();
    }

    @Override
    public boolean isSupport() {
        AlscPosDeviceLibraryFacade alscPosDeviceLibraryFacade = AlscPosDeviceLibraryFacade.getInstance();
        CommonBizResult<Boolean> supportResult = alscPosDeviceLibraryFacade.support();
        Boolean isSupport = CommonBizResultUtil.checkAndGet(supportResult);
        return BooleanUtils.isTrue(isSupport);
    }
}
