/*
 * Runs a fixed request pipeline: check the raw request, convert it to a model, collect lock
 * descriptors and acquire them, check the model, run the business step, build and send events, and
 * finally release whatever was locked. Subclasses supply each step, and doProcessor is final so
 * the order cannot be changed. One fresh ParamContext per call is shared by every step. Locks use
 * the PROCESS category with the request id as the holder token.
 */
package com.ralrolia.saas.pos.common.templates.processor;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.context.ParamContext;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.templates.event.EventMsg;
import com.ralrolia.saas.pos.common.templates.event.service.EventService;
import com.ralrolia.saas.pos.common.templates.lock.BaseLockInfo;
import com.ralrolia.saas.pos.common.templates.lock.conf.LockEnum;
import com.ralrolia.saas.pos.common.templates.lock.service.LockService;
import com.ralrolia.saas.pos.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.google.common.collect.ImmutableList;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractProcessor<Model, Request extends BaseRequest, BizResult> extends BaseProcessor<Model, Request, BizResult> {

    @Autowired
    private LockService lockService;

    @Autowired
    private EventService eventService;

    @Override
    public final BizResult doProcessor(Request request) {
        ParamContext paramContext = new ParamContext();
        // Checking and conversion run before the try block. Failures here skip releaseLock, and no
        // lock has been taken yet at this point.
        preTransValidate(request, paramContext);
        // 转换
        Model model = trans(request, paramContext);
        // 获取锁key
        List<BaseLockInfo> lockList = getLockKey(model, paramContext);
        // Locking sits inside the try block, so a failure partway through addLock still reaches
        // releaseLock.
        try {
            // 加锁
            addLock(request, lockList);
            // 转换后置校验
            afterTransValidate(model, paramContext);
            // 业务执行
            BizResult bizResult = doBusiness(model, paramContext);
            // 事件
            List<EventMsg> messageList = event(model, paramContext);
            // 发送事件
            sendEvent(messageList);

            return bizResult;
        } finally {
            // Runs on success and on any exception from locking, checking, business or event
            // sending.
            releaseLock(request, lockList);
        }
    }


    /**
     * 数据转换前校验
     *
     * @param request
     * @param paramContext
     */
    protected abstract void preTransValidate(Request request, ParamContext paramContext);


    /**
     * 输入参数转换
     *
     * @param request
     * @param paramContext
     * @return
     */
    protected abstract Model trans(Request request, ParamContext paramContext);


    /**
     * 获取锁信息
     *
     * @param model
     * @param paramContext
     * @return
     */
    protected abstract List<BaseLockInfo> getLockKey(Model model, ParamContext paramContext);

    /**
     * 转换后数据校验
     *
     * @param model
     * @param paramContext
     */
    protected abstract void afterTransValidate(Model model, ParamContext paramContext);

    /**
     * 业务执行
     *
     * @param model
     * @param paramContext
     * @return
     */
    protected abstract BizResult doBusiness(Model model, ParamContext paramContext);


    /**
     * 事件
     *
     * @param model
     * @param paramContext
     * @return
     */
    public abstract List<EventMsg> event(Model model, ParamContext paramContext);


    /**
     * Acquires the locks in list order. Each descriptor stores its own success flag before the
     * assertion, so releaseLock can tell which keys this call actually holds.
     */
    private void addLock(Request request, List<BaseLockInfo> lockList) {
        if (CollectionUtil.isEmpty(lockList)) {
            return;
        }
        for (BaseLockInfo lock : lockList) {
            String key = lock.toLockKey();
            // The request id is the token, so releaseLock passes the same id to unlock.
            boolean success = lockService.lock(LockEnum.PROCESS, key, request.getRequestId(), lock.getFetchLockMillTime(), lock.getLockedMillTime());
            lock.setLocked(success);
            // The failure message is the BIZ_DATA_LOCKED code with the descriptor's error message
            // appended directly, with no separator.
            AssertUtil.isTrue(success, CommonErrorCode.BIZ_DATA_LOCKED.getCode() + lock.getErrorMessage());
        }
    }

    /**
     * Unlocks only the descriptors flagged as locked, using the same key and request id token that
     * were used to lock them.
     */
    private void releaseLock(Request request, List<BaseLockInfo> lockList) {
        if (CollectionUtil.isEmpty(lockList)) {
            return;
        }
        for (BaseLockInfo lock : lockList) {
            String key = lock.toLockKey();
            if (lock.isLocked()) {
                lockService.unlock(LockEnum.PROCESS, key, request.getRequestId());
            }
        }
    }


    /**
     * An empty list, as judged by CollectionUtil, skips the event service, so event() may return
     * no messages.
     */
    protected void sendEvent(List<EventMsg> messageList) {
        if (CollectionUtil.isEmpty(messageList)) {
            return;
        }
        eventService.sendEventMsg(messageList);
    }

    /**
     * A null message sends nothing. Otherwise the message is wrapped in an immutable one-element
     * list and sent through the list overload.
     */
    protected void sendOneEvent(EventMsg message) {
        if (null == message) {
            return;
        }
        eventService.sendEventMsg(ImmutableList.of(message));
    }




}
