/*
 * Runs a business request through a processor chosen by business type and action. execute fills a
 * missing requestId, checks required fields, builds a key from the two codes, asks the injected
 * BizProcessorManager for the matching BaseProcessor and hands it the request. The result comes
 * back cast to the type the caller assigns it to.
 */
package com.ralrolia.saas.pos.common.templates;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.enums.ActionType;
import com.ralrolia.saas.pos.common.enums.BizType;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.templates.component.BizProcessorManager;
import com.ralrolia.saas.pos.common.templates.processor.BaseProcessor;
import com.ralrolia.saas.pos.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 业务模板入口
 */
public class BaseBizServiceTemplate {

    @Autowired
    private BizProcessorManager bizProcessorManager;

    /**
     * The requestId default runs before baseVerify, so a blank id is replaced by a random UUID and
     * never fails the requestId check. shopId has no default and must already be set by the
     * caller.
     */
    protected final <BizData> BizData execute(BaseRequest request, ActionType actionType, BizType bizType) {
        try {
            // 如果没有requestId，兜底
            if (StringUtil.isBlank(request.getRequestId())) {
                request.setRequestId(UUID.randomUUID().toString());
            }
            baseVerify(request, actionType, bizType);
            // step1 获取 processor
            String bizKey = getBizKey(actionType, bizType);
            AssertUtil.notBlank(bizKey);
            BaseProcessor baseProcessor = bizProcessorManager.getProcessor(bizKey);
            AssertUtil.notNull(baseProcessor, CommonErrorCode.PROCESSOR_NOT_EXIST.getCode());
            // step2 构造上下文
            buildBaseContext(request, actionType);

            // step3 处理
            return doProcess(baseProcessor, request);
        } catch (Throwable t) {
            throw t;
        }
    }

    private <BizData> BizData doProcess(BaseProcessor baseProcessor, BaseRequest request) {
        // Unchecked cast: a mismatched result type surfaces as ClassCastException where the caller
        // uses the value, not here.
        return (BizData) baseProcessor.doProcessor(request);
    }

    private String getBizKey(ActionType actionType, BizType bizType) {
        // Joins the bizType code, a hyphen and the action code, so codes ORDER and CREATE give
        // "ORDER-CREATE"; the manager lookup uses this exact string.
        return bizType.getCode() + "-" + actionType.getCode();
    }

    private void baseVerify(BaseRequest baseRequest, ActionType actionType, BizType bizType) {
        AssertUtil.notNull(baseRequest, "request不能为空");
        AssertUtil.notNull(actionType, "操作类型不能为空");
        AssertUtil.notNull(bizType, "业务类型不能为空");
        AssertUtil.notBlank(baseRequest.getRequestId(), "requestId不能为空");
        AssertUtil.notBlank(baseRequest.getShopId(), "当前门店id不能为空");
    }

    private void buildBaseContext(BaseRequest request, ActionType actionType) {
    }

}
