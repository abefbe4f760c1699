/*
 * Wraps a facade call so an action runs with a request-derived context, and any exception thrown
 * inside the try becomes a failed CommonBizResult. execute checks the request, builds the context,
 * starts the watch and runs doAction. In finally it stops the watch, writes a business digest,
 * clears the context and logs the result. Parameter, business and other failures each get their
 * own error code, message and monitor type.
 */
package com.ralrolia.saas.pos.goods.common.template;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.base.StopWatch;
import com.ralrolia.saas.pos.common.context.BaseProcessContext;
import com.ralrolia.saas.pos.common.context.BasicContext;
import com.ralrolia.saas.pos.common.enums.ActionType;
import com.ralrolia.saas.pos.common.enums.BizType;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.error.ErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.utils.AssertUtils;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.pos.common.utils.LoginContextUtils;
import com.ralrolia.saas.pos.goods.common.config.LogCacheBuilder;
import com.ralrolia.saas.pos.goods.common.digest.util.GoodsDigestUtils;
import com.ralrolia.saas.pos.goods.common.utils.ContextUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BaseFacadeTemplate {

    private static final Logger logger = LoggerFactory.getLogger("GOODS_MODULE");

    /**
     * Only req is read; T is unused. The digest's method name comes from the stack, so call this
     * directly from the facade method.
     */
    protected final <T extends BaseRequest, BizData> CommonBizResult<BizData> execute(
            BaseRequest req, BaseBizAction<BizData> action, BizType bizType, ActionType actionType) {
        CommonBizResult<BizData> serviceResult = new CommonBizResult<>();
        StopWatch stopWatch = new StopWatch();
        // Stays null unless doAction and getLogKey both succeed, and this picks the logging branch
        // in finally.
        String logKey = null;
        // Wall-clock start for the logged duration, kept apart from stopWatch, which feeds the
        // digest.
        Long startMis = System.currentTimeMillis();
        // This check is outside the try, so a null request escapes with no digest and no clean-up.
        AssertUtils.notNull(req, CommonErrorCode.ILLEGAL_PARAMETERS, "请求request不能为空");
        

        try {
            LoggerAsynUtil.info(logger, "产品层facade端接收actionType: {0}, request:{1}", actionType, req);
            stopWatch.start();
            // 构建上下文
            buildContext(req, stopWatch);
            BizData bizData = action.doAction();
            logKey = action.getLogKey(bizData);
            serviceResult = CommonBizResult.success(bizData);

        } catch (IllegalArgumentException iae) {
            LoggerAsynUtil.warn(iae, logger, "商品处理参数校验异常");
            serviceResult.setMonitorType(MonitorLevelEnum.DEFAULT.name());
            serviceResult.setErrorCode(CommonErrorCode.ILLEGAL_PARAMETERS.getCode());
            serviceResult.setErrorMsg(iae.getMessage());
            serviceResult.setSuccess(false);
        } catch (CommonBizException be) {
            if(null!=be.getLevel() && MonitorLevelEnum.ERROR.equals(be.getLevel())){
                LoggerAsynUtil.error(be, logger, "商品处理业务异常");
            }else{
                LoggerAsynUtil.warn(be, logger, "商品处理业务异常");
            }

            serviceResult.setMonitorType(MonitorLevelEnum.DEFAULT.name());
            ErrorCode errorCode = be.getErrorCode();
            // Without an error code, the result falls back to BIZ_ERROR and keeps DEFAULT. With
            // one, the exception's level, or DEFAULT if that is null, becomes the monitor type.
            if(errorCode != null){
                serviceResult.setErrorCode(errorCode.getCode());
                serviceResult.setErrorMsg(be.getErrorMsg());
                serviceResult.setMonitorType(be.getLevel() != null ? be.getLevel().toString() : MonitorLevelEnum.DEFAULT.toString());
            }else {
                serviceResult.setErrorCode(CommonErrorCode.BIZ_ERROR.getCode());
                serviceResult.setErrorMsg(be.getErrorMsg());
            }
            serviceResult.setSuccess(false);
            LoginContextUtils.collectExt(LoginContextUtils.LoginContextExtEnums.HALF_MONITOR,be.isHalfMonitor());
            LoginContextUtils.collectExt(LoginContextUtils.LoginContextExtEnums.HALF_ERROR,be.isHalfError());
        } catch (Throwable e) { //其他异常
            serviceResult.setMonitorType(MonitorLevelEnum.ERROR.name());
            serviceResult.setErrorCode(CommonErrorCode.SYSTEM_ERROR.getCode());
            serviceResult.setErrorMsg(CommonErrorCode.SYSTEM_ERROR.getMsg());
            serviceResult.setSuccess(false);

            // Inside a Pandora container the error goes through LoggerUtil instead of the async
            // logger.
            if (ContextUtil.isPandoraContainer()) {
                LoggerUtil.error(e, logger, "处理异常");
            } else {
                LoggerAsynUtil.error(e, logger, "处理异常");
            }
        }finally {
            try {
                String clazzName = this.getClass().getSimpleName();
                // Index 0 is getStackTrace and 1 is execute, so 2 names the method that called
                // execute.
                String methodName = Thread.currentThread().getStackTrace()[2].getMethodName();
                // If the opening log call threw before start, the watch never started, so it is
                // stopped only when running.
                if (stopWatch.isRunning()) {
                    stopWatch.stop();
                }
                // 业务消息摘要
                GoodsDigestUtils.digestGoods(req, serviceResult, bizType, actionType, clazzName, methodName, stopWatch.getTotalTimeMillis());

                // Runs on every path, so the context built for this request does not outlast the
                // call.
                clearContext();
                //响应结果回传消息
                Long endMis = System.currentTimeMillis();
                // Without a key, data is logged unless its toString contains '@', as Object's
                // default form such as Foo@1b6d3586 does.
                if(null==logKey){
                    if(serviceResult.getData()!=null && !serviceResult.getData().toString().contains("@")){
                        LoggerAsynUtil.info(logger, "产品层返回结果 result:{0},耗时:{1}ms", serviceResult.getData().toString(),endMis - startMis);
                    }
                }else{
                    // The full result is logged only the first time a key is seen; later calls log
                    // just key and duration.
                    if(!LogCacheBuilder.hasExists(logKey)) {
                        LoggerAsynUtil.info(logger, "产品层返回结果 result_key:{0},result:{1}", logKey, serviceResult.getData().toString());
                        LogCacheBuilder.add(logKey);
                    }
                    if(serviceResult.getData()!=null){
                        LoggerAsynUtil.info(logger, "产品层返回结果 result_key:{0},耗时:{1}ms",logKey,endMis - startMis);
                    }
                }

            } catch (Exception e) {
                throw e;
            }
        }
        return serviceResult;
    }

    private void buildContext(BaseRequest req, StopWatch stopWatch) {
        // Copies brand, shop, device and user from the request and shares the stop watch through
        // BaseProcessContext.
        BasicContext customContext = new BasicContext();
        customContext.setBrandId(req.getBrandId());
        customContext.setShopId(req.getShopId());
        customContext.setDeviceId(req.getDeviceId());
        customContext.setStopWatch(stopWatch);
        customContext.setUserInfo(req.getUserInfo());
        BaseProcessContext.setBasicContext(customContext);
    }

    private void clearContext() {
        BaseProcessContext.clearBasicContext();
    }
}
