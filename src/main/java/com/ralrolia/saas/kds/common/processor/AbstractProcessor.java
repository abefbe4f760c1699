/*
 * Runs one request through a fixed pipeline. Validation and pre-processing happen outside any
 * lock. Then come locking, conversion to a business model, model validation, the business step and
 * event publishing, and finally unlocking. Subclasses supply each stage, and a fresh ParamContext
 * carries values between the stages of the same call.
 */
package com.ralrolia.saas.kds.common.processor;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.lock.LockManager;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.enums.LockEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.List;

public abstract class AbstractProcessor<BizModel, R extends BaseRequest, BR> extends BaseProcessor<R, BR> {

    @Override
    public BR doProcessor(R params) {
        ParamContext paramContext = new ParamContext();

        preTransValidate(params, paramContext);
        preTrans(params, paramContext);

        // getLockKey is called before the try, so an exception here or in the earlier stages
        // leaves nothing to release.
        List<AbstractLockInfo> lockList = getLockKey(params, paramContext);
        try {
            addLock(params, lockList);

            BizModel model = trans(params, paramContext);
            afterTransValidate(model, paramContext);
            BR bizResult = doBusiness(model, paramContext);

            // Events are built and sent only after doBusiness returns, while the locks are still
            // held. If sending throws, the caller gets the exception instead of bizResult.
            List<EventMessage> eventList = event(model, paramContext);
            sendEvent(eventList);

            return bizResult;
        } finally {
            // Runs on success and on any exception, including a failed lock inside addLock.
            releaseLock(params, lockList);
        }
    }

    //前置业务校验
    protected abstract void preTransValidate(R params, ParamContext paramContext);

    //原始入参的业务处理
    protected abstract BizModel trans(R params, ParamContext paramContext);

    //处理后的数据业务校验
    protected abstract void afterTransValidate(BizModel model, ParamContext paramContext);

    protected abstract BR doBusiness(BizModel model, ParamContext paramContext);

    protected abstract List<AbstractLockInfo> getLockKey(R params, ParamContext paramContext);

    public abstract List<EventMessage> event(BizModel model, ParamContext paramContext);


    protected void preTrans(R request, ParamContext paramContext) {
    }


    protected void addLock(R request, List<AbstractLockInfo> lockList) {
        if (CollectionUtil.isEmpty(lockList)) {
            return;
        }
        for (AbstractLockInfo lock : lockList) {
            String key = lock.toLockKey();
            // The request id is the owner value for the lock, and the same id is passed to unlock
            // later.
            boolean success = LockManager.getLockService().lock(LockEnum.PROCESS, key, request.getRequestId(),
                    lock.getFetchLockMillTime(), lock.getLockedMillTime());
            // The outcome is stored before the assertion. If this lock fails and the call ends,
            // releaseLock then unlocks only the locks already taken earlier in the list.
            lock.setLocked(success);
            AssertUtil.isTrue(success, CommonErrorCode.BIZ_DATA_LOCKED, lock.getErrorMessage());
        }
    }

    protected void releaseLock(R request, List<AbstractLockInfo> lockList) {
        if (CollectionUtil.isEmpty(lockList)) {
            return;
        }
        for (AbstractLockInfo lock : lockList) {
            String key = lock.toLockKey();
            if (lock.isLocked()) {
                LockManager.getLockService().unlock(LockEnum.PROCESS, key, request.getRequestId());
            }
        }
    }

    protected void sendEvent(List<EventMessage> messageList) {
        if (CollectionUtil.isEmpty(messageList)) {
            return;
        }
        for (EventMessage eventMessage : messageList) {
            // Sends one snd call per message, in list order; a null or empty list sends nothing.
            EventServiceFactory.create().snd(eventMessage.getEventType(), eventMessage.getData());
        }

    }
}
