/*
 * Spring component that serves SysService by delegating to a platform-specific implementation
 * loaded by class name at construction. The delegate is created once and shared by all calls. If
 * loading or instantiation fails, the field stays null and every delegating method answers
 * SYSTEM_NOT_SUPPORTED instead of calling it. queryDnsInfo is the only method that never consults
 * the delegate.
 */
package com.ralrolia.saas.pos.sys.service.impl;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.error.ErrCodes;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.jni.dto.CmdResultDTO;
import com.ralrolia.saas.pos.sys.dto.AppDiskInfo;
import com.ralrolia.saas.pos.sys.dto.DnsResolveInfo;
import com.ralrolia.saas.pos.sys.dto.MemInfo;
import com.ralrolia.saas.pos.sys.service.SysService;
import com.ralrolia.saas.pos.sys.service.impl.platform.PlatformSysService;

import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SysServiceImpl implements SysService {

    private final static Logger LOGGER = LoggerFactory.getLogger("SYS");

    /**
     * Null when the platform class could not be loaded; each delegating method checks it first.
     */
    private PlatformSysService platformSysService;

    public SysServiceImpl() {
        try {
            // Loading by name rather than by direct reference lets this class compile and run even
            // when no PlatformSysServiceImpl is on the classpath; that class must be public with a
            // public no-argument constructor, since getConstructor only finds public ones.
            Class<?> clazz = Class.forName("com.ralrolia.saas.pos.sys.service.impl.platform.PlatformSysServiceImpl");
            this.platformSysService = (PlatformSysService) clazz.getConstructor().newInstance();
        } catch (Throwable t) {
        }
    }

    @Override
    public CommonBizResult<AppDiskInfo> queryDiskInfo() {
        if (ObjectUtil.isNull(this.platformSysService)) {
            return CommonBizResult.error(ErrCodes.SYSTEM_NOT_SUPPORTED);
        }
        return this.platformSysService.queryDiskInfo();
    }

    @Override
    public CommonBizResult<MemInfo> queryMemInfo() {
        if (ObjectUtil.isNull(this.platformSysService)) {
            return CommonBizResult.error(ErrCodes.SYSTEM_NOT_SUPPORTED);
        }
        return this.platformSysService.queryMemInfo();
    }

    @Override
    public CommonBizResult<Long> querySysUptimeMills() {
        if (ObjectUtil.isNull(this.platformSysService)) {
            return CommonBizResult.error(ErrCodes.SYSTEM_NOT_SUPPORTED);
        }
        return this.platformSysService.querySysUptimeMills();
    }

    @Override
    public CommonBizResult<String> queryAppList() {
        if (ObjectUtil.isNull(this.platformSysService)) {
            return CommonBizResult.error(ErrCodes.SYSTEM_NOT_SUPPORTED);
        }
        return this.platformSysService.queryAppList();
    }

    @Override
    public CommonBizResult<List<DnsResolveInfo>> queryDnsInfo() {
        // Always succeeds with an empty list without consulting the delegate, so it works even
        // when the platform class is absent.
        return CommonBizResult.success(Collections.emptyList());
    }

    @Override
    public CommonBizResult<String> ping(String host) {
        if (ObjectUtil.isNull(this.platformSysService)) {
            return CommonBizResult.error(ErrCodes.SYSTEM_NOT_SUPPORTED);
        }
        return this.platformSysService.ping(host);
    }

    @Override
    public CommonBizResult<String> queryProcesses() {
        if (ObjectUtil.isNull(this.platformSysService)) {
            return CommonBizResult.error(ErrCodes.SYSTEM_NOT_SUPPORTED);
        }
        return this.platformSysService.queryProcesses();
    }

    @Override
    public CommonBizResult<String> queryJvmProperties() {
        if (ObjectUtil.isNull(this.platformSysService)) {
            return CommonBizResult.error(ErrCodes.SYSTEM_NOT_SUPPORTED);
        }
        return this.platformSysService.queryJvmProperties();
    }

    @Override
    public CommonBizResult<CmdResultDTO> process(String directory, boolean waitFor, String... command) {
        if (ObjectUtil.isNull(this.platformSysService)) {
            return CommonBizResult.error(ErrCodes.SYSTEM_NOT_SUPPORTED);
        }
        return this.platformSysService.process(directory, waitFor, command);
    }

}
