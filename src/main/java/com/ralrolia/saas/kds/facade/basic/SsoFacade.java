/*
 * Declares the base-module endpoints under "/basic/sso" for device sessions and staff shifts.
 * These cover login checks, listing login accounts, logging in and out, and checking the device
 * agreement. They also cover the worker side: starting and ending work, listing on-duty workers,
 * assigning them to stalls and reordering them. Every method answers with a CommonBizResult.
 * Methods without a specific payload use the shared CommonBizDTO.
 */
package com.ralrolia.saas.kds.facade.basic;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.web.annotation.RequestMapping;
import com.ralrolia.saas.kds.base.web.annotation.RestController;
import com.ralrolia.saas.kds.dto.basic.DeviceAgreementDTO;
import com.ralrolia.saas.kds.dto.basic.WorkerListDTO;
import com.ralrolia.saas.kds.dto.basic.account.AccountListDTO;
import com.ralrolia.saas.kds.dto.basic.account.SessionDTO;
import com.ralrolia.saas.kds.facade.basic.request.LoginRequest;
import com.ralrolia.saas.kds.facade.basic.request.SortWorkerRequest;
import com.ralrolia.saas.kds.facade.basic.request.WorkStatusRequest;
import com.ralrolia.saas.kds.facade.basic.request.WorkerAllocationStallRequest;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

/**
 * SSO相关
 */
@RestController(module = ModuleEnum.BASE_MODULE)
@RequestMapping("/basic/sso")
public interface SsoFacade {

    /**
     * Needs only BaseRequest, like every read and check here. Login state must therefore be judged
     * from the base request fields alone.
     */
    @RequestMapping(value = "/checkLogin", describe = "登录检查")
    CommonBizResult<CommonBizDTO> checkLogin(BaseRequest request);

    @RequestMapping(value = "/getLoginAccounts", describe = "获取登录账号")
    CommonBizResult<AccountListDTO> getLoginAccounts(BaseRequest request);

    /**
     * This is the only method that returns a SessionDTO, and the only one that takes a
     * LoginRequest.
     */
    @RequestMapping(value = "/login", describe = "登录")
    CommonBizResult<SessionDTO> login(LoginRequest request);

    @RequestMapping(value = "/loginOut", describe = "登出")
    CommonBizResult<CommonBizDTO> loginOut(BaseRequest request);

    @RequestMapping(value = "/checkDeviceAgreement", describe = "检查设备合同")
    CommonBizResult<DeviceAgreementDTO> checkDeviceAgreement(BaseRequest request);

    /**
     * startWork and endWork share WorkStatusRequest, so any change to that type affects both ends
     * of a shift.
     */
    @RequestMapping(value = "/startWork", describe = "员工上班")
    CommonBizResult<CommonBizDTO> startWork(WorkStatusRequest request);

    @RequestMapping(value = "/endWork", describe = "员工下班")
    CommonBizResult<CommonBizDTO> endWork(WorkStatusRequest request);

    /**
     * Answers with WorkerListDTO from nothing but the base request.
     */
    @RequestMapping(value = "/queryWorkerList", describe = "查询上班员工列表")
    CommonBizResult<WorkerListDTO> queryWorkerList(BaseRequest request);

    /**
     * Stall allocation and sorting each take their own request type rather than BaseRequest.
     */
    @RequestMapping(value = "/workerAllocationStall", describe = "上班员工分配档口")
    CommonBizResult<CommonBizDTO> workerAllocationStall(WorkerAllocationStallRequest request);

    @RequestMapping(value = "/sortWorker", describe = "员工排序")
    CommonBizResult<CommonBizDTO> sortWorker(SortWorkerRequest request);

}
