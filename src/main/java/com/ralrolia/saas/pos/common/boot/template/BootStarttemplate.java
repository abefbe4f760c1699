/*
 * Runs one boot step through a shared singleton template and turns whatever the step throws into a
 * BootStartException tied to that step's BootHealthInfo. excute calls doAction. On failure it
 * marks the health info FAIL, maps port-binding failures to port-in-use error codes, unwraps
 * reflective-call failures that carry a BootStartException, and otherwise wraps the error with the
 * caller's default code. For the entry mapped to TCP_BIZ_PORT_IN_USE_ERROR, it first runs a
 * Windows-only probe that logs which processes listen on the port.
 */
package com.ralrolia.saas.pos.common.boot.template;

import com.alibaba.fastjson.JSON;
import com.ralrolia.saas.pos.common.OsInfo;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.boot.exceptions.BootStartException;
import com.ralrolia.saas.pos.common.boot.health.BootHealthInfo;
import com.ralrolia.saas.pos.common.boot.health.HealthEnum;
import com.ralrolia.saas.pos.common.context.enums.ContainerStatusEnum;
import com.ralrolia.saas.pos.common.error.boot.BootErrorCode;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.jni.dto.CmdResultDTO;
import com.ralrolia.saas.pos.sys.service.impl.SysServiceImpl;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.BindException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BootStarttemplate {

    /**
     * Eager singleton; with the private constructor, getTemplate is the only way to obtain an
     * instance.
     */
    private static final BootStarttemplate template = new BootStarttemplate();

    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");
    /**
     * 方法描述 :模板类，捕获异常信息
     */
    public void excute(BootHealthInfo bootHealthInfo ,BootErrorCode error, BootStartAction action) {
        try {
            action.doAction(bootHealthInfo);
        } catch (BootStartException e) {
            e.setBootHealthInfo(bootHealthInfo);
            throw e;
        }catch (Throwable e) {
            LoggerAsynUtil.cloudError(e, LOGGER, "启动异常");
            Throwable ex = e;
            if (bootHealthInfo != null) {
                bootHealthInfo.setStatus(ContainerStatusEnum.FAIL.getName());
            }
            // 处理两类异常  1.端口绑定失败直接抛出
            if (bootHealthInfo != null && (ex instanceof BindException || ex.getCause() instanceof BindException)){
                // to check occupied process
                if (HealthEnum.KOUBEI_SERVER.getName().equals(bootHealthInfo.getName())) {
                    // The probe catches all of its own errors, so the port-in-use exception below
                    // is always thrown after it.
                    detectionPortOccupy(8624);
                    throw new BootStartException(bootHealthInfo, BootErrorCode.TCP_BIZ_PORT_IN_USE_ERROR, e);
                }else if (HealthEnum.HTTP_SERVER.getName().equals(bootHealthInfo.getName())) {
                    throw new BootStartException(bootHealthInfo, BootErrorCode.HTTP_PORT_IN_USE_ERROR, e);
                }else if (HealthEnum.LAN_SERVER.getName().equals(bootHealthInfo.getName())) {
                    throw new BootStartException(bootHealthInfo, BootErrorCode.TCP_LAN_PORT_IN_USE_ERROR, e);
                }
            }
            // 2. 反射类型的抛出
            if (ex instanceof InvocationTargetException) {
                InvocationTargetException invocationTargetException = (InvocationTargetException) ex;
                Throwable targetException = invocationTargetException.getTargetException();
                if (targetException != null && targetException instanceof BootStartException) {
                    ex = targetException;
                }
            }

            if (ex instanceof BootStartException) {
                BootStartException bootStartException = (BootStartException) ex;
                bootStartException.setBootHealthInfo(bootHealthInfo);
                throw bootStartException;
            }
            // The caller-supplied error code is used only on this fallback path.
            throw new BootStartException(bootHealthInfo, error, ex);
        }

    }

    private BootStarttemplate() {

    }

    public static BootStarttemplate getTemplate() {
        return template;
    }

    /**
     * Logs the processes listening on the port, using netstat and then tasklist. It runs only on
     * Windows, from the parent of the working directory, and it never throws.
     */
    private void detectionPortOccupy(int port){
        try{
            if (!OsInfo.getOSType().isWindows()) {
                return;
            }
            LoggerAsynUtil.info(LOGGER, "detectionPortOccupy 探测端口被占用情况port: {0}", port);
            String localServerPath = System.getProperty("user.dir") + File.separator + ".." + File.separator;
            CommonBizResult<CmdResultDTO> result = new SysServiceImpl()
                    .process(localServerPath, true, "cmd.exe", "/c", "netstat -ano | findstr " + port + " | findstr LISTENING");
            if (!result.isSuccess()) {
                return ;
            }
            List<String> tcpList = result.getData().getConsoleResultList();
            if (CollectionUtil.isEmpty(tcpList)){
                LoggerAsynUtil.error(LOGGER, "detectionPortOccupy 探测端口{0}没有找到占用进程为", port);
                return ;
            }
            for (String tcp : tcpList){
                String[] lineArray = tcp.split(" ");
                String pid = lineArray[lineArray.length - 1];
                CommonBizResult<CmdResultDTO> result2 = new SysServiceImpl()
                        .process(localServerPath, true, "cmd.exe", "/c", "tasklist /fi \"PID eq " + pid + "\" | findstr " + pid);
                LoggerAsynUtil.info(LOGGER, "detectionPortOccupy 探测端口被占用情况port: {0},占用进程信息为{1}", port, JSON.toJSONString(result2));
            }
        }catch(Throwable t){
            LoggerAsynUtil.error(t, LOGGER, "detectionPortOccupy 启动探测占用端口{0}异常", port);
        }
    }
}
