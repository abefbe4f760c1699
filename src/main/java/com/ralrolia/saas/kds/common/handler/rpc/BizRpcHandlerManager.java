/*
 * Runs one RPC request message from start to finish and always returns a result: it parses the
 * body, stores an RpcContext, looks up the handler for the action, runs the checks, and invokes
 * the handler. Exceptions thrown by these steps are turned into error results rather than
 * rethrown. The finally block then records an emulation entry, writes the facade digest and the
 * sunfire monitor log, clears the stored context, and, if switched on, logs full request and
 * result details. A single shared instance is reached through getInstance.
 */
package com.ralrolia.saas.kds.common.handler.rpc;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.codec.Message;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContext;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.emulate.assist.EmulateAssist;
import com.ralrolia.saas.pos.common.emulate.client.ClientManager;
import com.ralrolia.saas.pos.common.emulate.dto.CollectDTO;
import com.ralrolia.saas.pos.common.emulate.enums.RecordTypeEnum;
import com.ralrolia.saas.pos.common.emulate.utils.RecordTsUtil;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLog;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.log.api.model.SunfireActionEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * rpc业务请求处理入口
 *
 */
public class BizRpcHandlerManager extends AbstractRpcHandlerManager {

    private static final Logger LOGGER = LoggerFactory .getLogger(BizRpcHandlerManager.class);

    private static final Logger FACADE_LOGGER = LoggerFactory.getLogger(LoggerName.FACADE_LOG);

    private static final Logger SERVICE_DETAIL_LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    private static final BizRpcHandlerManager instance = new BizRpcHandlerManager();

    public static BizRpcHandlerManager getInstance() {
        return instance;
    }

    private static final String PRINT_FACED_LOG = "PRINT_FACED_LOG";

    @Override
    public CommonBizResult<?> execute(Message msg) {
        CommonBizResult<?> bizResult = null;
        long startTime = System.currentTimeMillis();
        MonitorLevelEnum monitorLevel = MonitorLevelEnum.DEFAULT;

        JsonInfo jsonInfo = null;
        RpcContext rpcContext = null;
        RequestHandler handler = null;
        long recordStart = RecordTsUtil.genRecordTs();
        try {
            //构建包体body信息
            jsonInfo = buildJsonBodyInfo(msg);
            //构建登录信息
            rpcContext = buildLoginContext(msg, jsonInfo);
            // The context set here is cleared again by clearLoginContext in the finally block,
            // after the logs have read it.
            RpcContextManager.setPrcContext(rpcContext);
            //获取请求的handler
            handler = getRequestHandler(jsonInfo.getAction());
            // The checks run before invoke, so a rejected request never reaches the handler; a
            // check that throws CommonBizException returns that exception's code, message and
            // monitor level.
            checkHandler(handler);
            checkLocalServer(handler.instance);
            validateParam(rpcContext);
            doFilter(handler.instance);
            bizResult = invoke(handler, rpcContext, jsonInfo);
            return bizResult;
        } catch (CommonBizException e) {
            // Business failures keep their own error code and message, and the monitor level comes
            // from the exception instead of DEFAULT.
            bizResult = CommonBizResult.error(e.getErrorCodeStr(), e.getErrorMsg());
            monitorLevel = e.getLevel();
            LoggerUtil.error(e, LOGGER, "invoke controller method error");
            return bizResult;
        } catch (Throwable e) {
            // Any other failure, including a bad body or a missing context, is reported as the
            // generic SYSTEM_ERROR at ERROR level.
            monitorLevel = MonitorLevelEnum.ERROR;
            bizResult = CommonBizResult.error(CommonErrorCode.SYSTEM_ERROR);
            LoggerUtil.error(e, LOGGER, "invoke controller error request{0} result{1}",
                    msg.getMessageBody(), bizResult);
            return bizResult;
        } finally {
            long recordEnd = RecordTsUtil.genRecordTs();
            // jsonInfo is null here if body parsing failed, so the emulation record may hold a
            // null request.
            saveEmulate(recordStart, recordEnd, jsonInfo, bizResult);
            try {
                // This is elapsed milliseconds rather than a clock time; for example, a start of
                // 1000 and a current time of 1250 give 250.
                long endTime = System.currentTimeMillis() - startTime;
                // The digest needs the action from the context, so it is skipped when parsing or
                // context building failed.
                if (rpcContext != null) {
                    //facade请求监控
                    LoggerUtil.digest(FACADE_LOGGER, rpcContext.getAction(), "",
                            !bizResult.isSuccess(), endTime, "");
                }

                //记录调用sunfire日志
                String logContent = null;
                // Only a parsed body is serialized; otherwise the sunfire log gets null content.
                if (jsonInfo != null && jsonInfo.getBody() != null) {
                    logContent = JsonUtil.toJSONString(jsonInfo.getBody());
                }
                // handler and rpcContext may still be null after an early failure, and
                // buildSunfireLog leaves their fields unset in that case.
                SunfireLoggerUtil.info(this.buildSunfireLog(bizResult, endTime, rpcContext, monitorLevel, handler), logContent);
                clearLoginContext();

            } catch (Throwable e) {
                LoggerUtil.error(e, LOGGER, "invoke controller finally error");
            }

            // This separate try means a failure in the detail log cannot affect the earlier
            // logging or the returned result.
            try {
                //facade请求详情日志
                if (StringUtil.equals(YesOrNoEnum.Y.getCode(), System.getProperty(PRINT_FACED_LOG))) {
                    LoggerUtil.info(SERVICE_DETAIL_LOGGER, "request:{0},bizResult:{1}", JsonUtil.toJSONString(msg), JsonUtil.toJSONString(bizResult));
                }
            } catch (Exception e) {
                LoggerUtil.error(e, LOGGER, "打印详情日志异常");
            }
        }
    }

    /**
     * Does nothing unless recording is open; the request is the parsed JsonInfo, not the raw
     * message. Errors are only logged, so recording can never change the response.
     */
    private static void saveEmulate(long start, long end, Object request, Object response) {
        if (!EmulateAssist.isRecordOpen()) {
            return;
        }
        try {
            ServerRecordInfo record = ServerRecordInfo.builder()
                    .request(request)
                    .result(response)
                    .build();
            ClientManager.getRecordClient().collect(CollectDTO.builder()
                    .ts(start)
                    .recordType(RecordTypeEnum.BIZ_REQUEST)
                    .endTs(end)
                    .content(record)
                    .build());
        } catch (Throwable t) {
            com.ralrolia.saas.pos.common.utils.LoggerUtil.error(LOGGER, "err when save emulate record");
        }
    }

    private void clearLoginContext() {
        RpcContextManager.clearRpcContext();
    }

    /**
     * Status is "Y" or "N" from the result, and rt is the elapsed milliseconds as text. Handler
     * and context fields are filled only when those objects exist.
     */
    private SunfireLog buildSunfireLog(CommonBizResult<?> bizResult, long endTime,
                                       RpcContext rpcContext, MonitorLevelEnum monitorLevel, RequestHandler handler) {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.INTERFACE_MONITOR.getCode());
        sunfireLog.setLogLevel(monitorLevel.name());
        sunfireLog.setStatus(bizResult.isSuccess() ? "Y" : "N");
        sunfireLog.setRt(String.valueOf(endTime));
        sunfireLog.setErrorCode(bizResult.getErrorCode());
        sunfireLog.setErrorMessage(bizResult.getErrorMsg());
        if (handler != null) {
            sunfireLog.setBizGroup(handler.module.name());
            sunfireLog.setBizExtra2(handler.describe);
        }

        if (rpcContext != null) {
            sunfireLog.setBizCategory(rpcContext.getAction());
            sunfireLog.setBizProperty(rpcContext.getRequestOrigin() != null ? rpcContext.getRequestOrigin().getValue() : null);
            sunfireLog.setBizExtra1(rpcContext.getTraceId());
        }

        return sunfireLog;
    }
}
