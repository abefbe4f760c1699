/*
 * Implements the ACCS transfer endpoint. It hands the request's message string to the message
 * consumer and wraps the consumer's boolean answer. Anything thrown along the way becomes a logged
 * system-error result instead of propagating.
 */
package com.ralrolia.saas.kds.facade.message.impl;

import com.ralrolia.saas.kds.base.web.facade.WebEndpoint;
import com.ralrolia.saas.kds.facade.message.AccsMessageFacade;
import com.ralrolia.saas.kds.facade.message.request.AccsTransferRequest;
import com.ralrolia.saas.kds.message.AccsMessageConsumer;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * ACCS消息透传实现类
 */
@Component
public class AccsMessageFacadeImpl implements AccsMessageFacade, WebEndpoint {

    /**
     * Looked up by the fixed name MESSAGE_MODULE rather than by this class, so entries go under
     * that logger name.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("MESSAGE_MODULE");

    @Autowired
    private AccsMessageConsumer accsMessageConsumer;

    @Override
    public CommonBizResult<Boolean> transfer(AccsTransferRequest request) {
        try {
            // The consumer's boolean becomes the success payload, so a false still comes back as a
            // successful call carrying false.
            boolean result = accsMessageConsumer.recvAccsMessage(request.getKMessage());
            return CommonBizResult.success(result);
        } catch (Throwable t) {
            LoggerAsynUtil.error(t, LOGGER, "accs消息透传失败");
            return CommonBizResult.error(CommonErrorCode.SYSTEM_ERROR);
        }
    }
}
