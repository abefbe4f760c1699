/*
 * Groups the account, device-agreement and worker operations behind one Spring component. Every
 * method forwards its request unchanged to the inherited execute, pairs it with the KDS_BASIC type
 * and one action constant, and returns the resulting CommonBizResult. The class declares no
 * fields, so nothing is held between calls here. Methods that share a request type, such as
 * startWork and endWork, differ only in the action they pass.
 */
package com.ralrolia.saas.kds.facade.basic.impl;

import com.ralrolia.saas.kds.base.web.facade.WebFacade;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.dto.basic.DeviceAgreementDTO;
import com.ralrolia.saas.kds.dto.basic.WorkerListDTO;
import com.ralrolia.saas.kds.dto.basic.account.AccountListDTO;
import com.ralrolia.saas.kds.dto.basic.account.SessionDTO;
import com.ralrolia.saas.kds.facade.basic.SsoFacade;
import com.ralrolia.saas.kds.facade.basic.request.LoginRequest;
import com.ralrolia.saas.kds.facade.basic.request.SortWorkerRequest;
import com.ralrolia.saas.kds.facade.basic.request.WorkStatusRequest;
import com.ralrolia.saas.kds.facade.basic.request.WorkerAllocationStallRequest;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import org.springframework.stereotype.Component;

@Component
public class SsoFacadeImpl extends KdsBizServiceTemplate implements SsoFacade, WebFacade {

    @Override
    public CommonBizResult<CommonBizDTO> checkLogin(BaseRequest baseRequest) {
        return execute(baseRequest, KdsBizType.KDS_BASIC, KdsBizAction.ACCOUNT_CHECK_LOGIN);
    }

    @Override
    public CommonBizResult<AccountListDTO> getLoginAccounts(BaseRequest baseRequest) {
        return execute(baseRequest, KdsBizType.KDS_BASIC, KdsBizAction.ACCOUNT_LOGIN_LIST);
    }

    /**
     * This is the one call here that takes a LoginRequest, and the SessionDTO it returns is
     * whatever execute produces for ACCOUNT_LOGIN.
     */
    @Override
    public CommonBizResult<SessionDTO> login(LoginRequest loginRequest) {
        return execute(loginRequest, KdsBizType.KDS_BASIC, KdsBizAction.ACCOUNT_LOGIN);
    }

    @Override
    public CommonBizResult<CommonBizDTO> loginOut(BaseRequest baseRequest) {
        return execute(baseRequest, KdsBizType.KDS_BASIC, KdsBizAction.ACCOUNT_LOGIN_OUT);
    }

    @Override
    public CommonBizResult<DeviceAgreementDTO> checkDeviceAgreement(BaseRequest baseRequest) {
        return execute(baseRequest, KdsBizType.KDS_BASIC, KdsBizAction.DEVICE_AGREE_CHECK);
    }

    /**
     * startWork and endWork accept the same WorkStatusRequest, so swapping START_WORK and END_WORK
     * would invert the two operations without any type error.
     */
    @Override
    public CommonBizResult<CommonBizDTO> startWork(WorkStatusRequest workRequest) {
        return execute(workRequest, KdsBizType.KDS_BASIC, KdsBizAction.START_WORK);
    }

    @Override
    public CommonBizResult<CommonBizDTO> endWork(WorkStatusRequest workRequest) {
        return execute(workRequest, KdsBizType.KDS_BASIC, KdsBizAction.END_WORK);
    }

    @Override
    public CommonBizResult<WorkerListDTO> queryWorkerList(BaseRequest baseRequest) {
        return execute(baseRequest, KdsBizType.KDS_BASIC, KdsBizAction.QUERY_WORKER_LIST);
    }

    /**
     * A whole list of WorkerStallDTO entries goes in one request, so the allocation reaches
     * execute as a single call rather than one call per worker.
     */
    @Override
    public CommonBizResult<CommonBizDTO> workerAllocationStall(WorkerAllocationStallRequest workerAllocationStallRequest) {
        return execute(workerAllocationStallRequest, KdsBizType.KDS_BASIC, KdsBizAction.ALLOCATION_STALL_WORKER);
    }

    /**
     * The new order travels as the list inside SortWorkerRequest; this method neither checks nor
     * reorders it before execute.
     */
    @Override
    public CommonBizResult<CommonBizDTO> sortWorker(SortWorkerRequest sortWorkerRequest) {
        return execute(sortWorkerRequest, KdsBizType.KDS_BASIC, KdsBizAction.SORT_WORKER);
    }


}
