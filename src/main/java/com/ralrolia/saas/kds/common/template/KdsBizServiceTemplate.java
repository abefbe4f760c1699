/*
 * Runs a request through a fixed pipeline: assign a request id, check that request, action and
 * type are non-null, call the callback's before hook, take the data from a processor registered
 * for the type and action or else from the callback, and wrap it as success. Any thrown error is
 * turned into an error result by buildFailureResult and passed to onException. Failed results are
 * then logged with their request. When the processor config is not injected, the callback always
 * supplies the data.
 */
package com.ralrolia.saas.kds.common.template;

import com.ralrolia.device.base.rpc.exception.SaasException;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.processor.BaseProcessor;
import com.ralrolia.saas.kds.common.processor.KdsProcessorConfig;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.ActionType;
import com.ralrolia.saas.kds.prod.common.enums.BizType;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;

import java.net.SocketException;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @desc 服务模板
 **/
public class KdsBizServiceTemplate {

    private static final Logger LOGGER = LoggerFactory.getLogger(KdsBizServiceTemplate.class);

    @Resource(name = "kdsProcessorManager")
    private KdsProcessorConfig kdsProcessorConfig;

    /**
     * Used by the three-argument execute; its execute returns null, so with no matching processor
     * the result is a success carrying null data.
     */
    private ClientCallBack defaultClientCallback = new ClientCallBack() {
        @Override
        public void before() {
        }

        @Override
        public Object execute() {
            return null;
        }

        @Override
        public void onException(Throwable e, CommonBizResult r) {

        }

        @Override
        public void after(CommonBizResult r) {

        }
    };

    protected <Q extends BaseRequest, R> CommonBizResult<R> execute(Q request, BizType bizType, ActionType bizAction) {
        return execute(request, bizType, bizAction, defaultClientCallback);
    }

    protected <Q extends BaseRequest, R> CommonBizResult<R> execute(Q request, BizType bizType, ActionType bizAction, ClientCallBack<R> callBack) {
        CommonBizResult<R> result;
        try {
            // A caller-supplied id is kept; a blank one is replaced by a random UUID, so every
            // logged request carries an id.
            request.setRequestId(StringUtil.defaultIfBlank(request.getRequestId(), UUIDUtil.generateRandomUUID()));
            baseVerify(request, bizType, bizAction);
            callBack.before();
            R bizData;
            // A registered processor takes precedence; the callback's execute runs only when none
            // is found or the config was not injected.
            if (ObjectUtil.isNotNull(kdsProcessorConfig)) {
                BaseProcessor processor = kdsProcessorConfig.getProcessor(bizType, bizAction);
                if (ObjectUtil.isNotNull(processor)) {
                    // The cast is unchecked under erasure, so a processor returning another type
                    // is not detected here.
                    bizData = (R) processor.doProcessor(request);
                } else {
                    bizData = callBack.execute();
                }
            } else {
                bizData = callBack.execute();
            }
            result = CommonBizResult.success(bizData);
            // If after throws, the catch below replaces the success with a failure and onException
            // runs as well.
            callBack.after(result);
        } catch (Exception e) {
            result = buildFailureResult(e);
            callBack.onException(e, result);
            LoggerUtil.error(e, LOGGER, "execute error");
        } catch (Throwable e) {
            result = buildFailureResult(e);
            callBack.onException(e, result);
            LoggerUtil.error(e, LOGGER, "execute error");
        }
        try {
            // Only failures are logged, with full request and response JSON; the separate try
            // keeps a serialization error from replacing the result already built.
            if (!result.isSuccess() && ObjectUtil.isNotNull(bizAction)) {
                LoggerUtil.info(LOGGER, "【{0}】request: {1}", bizAction.getDesc(), JsonUtil.toJSONString(request));
                LoggerUtil.info(LOGGER, "【{0}】response: {1}", bizAction.getDesc(), JsonUtil.toJSONString(result));
            }
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "execute error");
        }
        return result;
    }

    private void baseVerify(BaseRequest request, BizType bizType, ActionType bizAction) {
        // Checks run in the order request, action, type, so the first missing one decides the
        // message.
        AssertUtil.isNotNull(request, CommonErrorCode.ILLEGAL_PARAMETERS, "request不能为空");
        AssertUtil.isNotNull(bizAction, CommonErrorCode.ILLEGAL_PARAMETERS, "操作类型不能为空");
        AssertUtil.isNotNull(bizType, CommonErrorCode.ILLEGAL_PARAMETERS, "业务类型不能为空");
    }


    /**
     * Example: IllegalArgumentException("bad id") becomes the illegal-parameter code with message
     * "bad id"; SaasException and SocketException map to fixed codes and drop their message; both
     * CommonBizException types keep their own code and message; anything unmatched keeps its
     * message under the system error code.
     */
    private <R> CommonBizResult<R> buildFailureResult(Throwable e) {
        if (e instanceof CommonBizException) {
            CommonBizException kdsCommonEx = (CommonBizException) e;
            return CommonBizResult.error(kdsCommonEx.getErrorCodeStr(), kdsCommonEx.getErrorMsg());
        } else if (e instanceof com.ralrolia.saas.pos.common.exception.CommonBizException) {
            com.ralrolia.saas.pos.common.exception.CommonBizException posCommonEx = (com.ralrolia.saas.pos.common.exception.CommonBizException) e;
            return CommonBizResult.error(posCommonEx.getErrorCodeStr(), posCommonEx.getErrorMsg());
        } else if (e instanceof IllegalArgumentException) {
            return CommonBizResult.error(CommonErrorCode.ILLEGAL_PARAMETERS.getCode(), e.getMessage());
        } else if (e instanceof SaasException) {
            return CommonBizResult.error(CommonErrorCode.SASS_GW_ERROR);
        } else if (e instanceof SocketException) {
            return CommonBizResult.error(CommonErrorCode.NETWORK_ERROR);
        } else {
            return CommonBizResult.error(CommonErrorCode.SYSTEM_ERROR.getCode(), e.getMessage());
        }
    }

}
