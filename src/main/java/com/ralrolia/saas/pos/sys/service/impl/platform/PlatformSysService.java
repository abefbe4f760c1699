package com.ralrolia.saas.pos.sys.service.impl.platform;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.jni.dto.CmdResultDTO;
import com.ralrolia.saas.pos.sys.dto.AppDiskInfo;
import com.ralrolia.saas.pos.sys.dto.MemInfo;

/**
 * Per-platform contract; SysServiceImpl loads its implementation reflectively and falls back to
 * SYSTEM_NOT_SUPPORTED when none loads.
 */
public interface PlatformSysService {

    /**
     * 查询磁盘信息
     *
     * @return
     */
    CommonBizResult<AppDiskInfo> queryDiskInfo();

    /**
     * 查询内存信息
     *
     * @return
     */
    CommonBizResult<MemInfo> queryMemInfo();

    /**
     * 查询操作系统运行时间(毫秒)
     *
     * @return
     */
    CommonBizResult<Long> querySysUptimeMills();

    /**
     * 列出应用程序列表
     *
     * @return
     */
    CommonBizResult<String> queryAppList();

    /**
     * 执行 Ping 探针
     *
     * @param targetHost 目标主机: 机器 ip/域名
     * @return
     */
    CommonBizResult<String> ping(String targetHost);

    /**
     * 列出进程列表
     *
     * @return
     */
    CommonBizResult<String> queryProcesses();

    /**
     * 列出 JVM 配置列表
     *
     * @return
     */
    CommonBizResult<String> queryJvmProperties();


    /**
     * Runs command in directory; waitFor is passed through unchanged from SysService.
     */
    CommonBizResult<CmdResultDTO> process(String directory, boolean waitFor, String... command);

}
