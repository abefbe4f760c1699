/*
 * Wraps a business action in uniform error handling, logging and digest recording for goods client
 * calls. A subclass passes a request and a BaseBizAction to execute. execute runs doAction once
 * and turns its return value, or any exception it throws, into a CommonBizResult. It then records
 * a digest with the elapsed time and the calling method's name.
 */
package com.ralrolia.saas.pos.goods.common.template;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.ActionType;
import com.ralrolia.saas.pos.common.enums.BizType;
import com.ralrolia.saas.pos.common.enums.LogLevelEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.error.ErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.goods.common.digest.util.GoodsDigestUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BaseClientTemplate {
    private static final Logger logger = LoggerFactory.getLogger("GOODS_MODULE");

    protected final <T extends BaseRequest, BizData> CommonBizResult<BizData> execute(BaseRequest request, BaseBizAction<BizData> action,
                                                                                     BizType bizType, ActionType actionType) {

        // Created up front so the catch blocks can fill in its failure fields. On success it is
        // replaced by the result of CommonBizResult.success.
        CommonBizResult<BizData> bizResult = new CommonBizResult<>();

        long start = System.currentTimeMillis();

        try {
            LoggerAsynUtil.info(logger, "产品层client端接收 request:{0}", request);
            BizData resultData = action.doAction();
            bizResult = CommonBizResult.success(resultData);
        } catch (CommonBizException e) {
            // A CommonBizException is logged at error level only when its level is ERROR. A null
            // or any other level logs as a warning.
            if (null != e.getLevel() && MonitorLevelEnum.ERROR.equals(e.getLevel())) {
                LoggerAsynUtil.error(e, logger, "商品处理业务异常");
            } else {
                LoggerAsynUtil.warn(e, logger, "商品处理业务异常");
            }
            bizResult.setSuccess(false);
            // DEFAULT is the fallback. It is overwritten below whenever the exception carries an
            // error code.
            bizResult.setMonitorType(MonitorLevelEnum.DEFAULT.name());
            ErrorCode errorCode = e.getErrorCode();
            if (errorCode != null) {
                bizResult.setErrorCode(errorCode.getCode());
                bizResult.setErrorMsg(e.getErrorMsg());
                bizResult.setMonitorType(e.getLevel() != null ? e.getLevel().toString() : MonitorLevelEnum.DEFAULT.toString());
            } else {
                // With no error code on the exception, the generic BIZ_ERROR code is used, but the
                // exception's own message is still returned.
                bizResult.setErrorCode(CommonErrorCode.BIZ_ERROR.getCode());
                bizResult.setErrorMsg(e.getErrorMsg());
            }
        } catch (IllegalArgumentException e) {
            bizResult.setErrorCode(CommonErrorCode.ILLEGAL_PARAMETERS.getCode());
            bizResult.setMonitorType(MonitorLevelEnum.DEFAULT.name());
            bizResult.setErrorMsg(e.getMessage());
            bizResult.setSuccess(false);
            LoggerAsynUtil.warn(e, logger, "处理参数校验异常");
        } catch (Exception e) {
            bizResult.setSuccess(false);
            // Unexpected exceptions are marked with the ERROR monitor type. They get the fixed
            // SYSTEM_ERROR message, so the exception text reaches only the log.
            bizResult.setMonitorType(LogLevelEnum.ERROR.name());
            bizResult.setErrorCode(CommonErrorCode.SYSTEM_ERROR.getCode());
            bizResult.setErrorMsg(CommonErrorCode.SYSTEM_ERROR.getMsg());
            LoggerAsynUtil.error(e, logger, "处理异常");
        } finally {
            try {
                String logClassName = getClass().getSimpleName();
                // 调用 execute 的子类方法名
                String methodName = Thread.currentThread().getStackTrace()[2].getMethodName();
                long end = System.currentTimeMillis();
                // The elapsed time covers the request log and doAction together, measured from
                // before the try block.
                GoodsDigestUtils.digestGoods(request, bizResult, bizType, actionType, logClassName, methodName, end - start);
                LoggerAsynUtil.debug(logger, "Client商品服务端处理耗时：" + (end - start) + "ms");
            } catch (Exception e) {
                // A failure while recording the digest is thrown from the finally block. This
                // replaces the result that would have been returned.
                throw new RuntimeException(e);
            }
        }

        return bizResult;
    }


}
