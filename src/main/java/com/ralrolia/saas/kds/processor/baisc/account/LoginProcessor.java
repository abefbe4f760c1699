/*
 * Handles a KDS device login. It validates the request, builds a LoginModel, checks device
 * agreements, then signs the account in and starts it working. preTransValidate rejects blank
 * credentials, an unresolved request origin, or a client version higher than the master's. trans
 * gathers the station, an optional new WorkerModel, and the agreements of the requesting and main
 * devices into the LoginModel that afterTransValidate and doBusiness read. doBusiness first logs
 * in through KposSsoFacade when not in cloud mode, passes the resulting token to SsoService, and
 * calls startWork only when trans prepared a worker.
 */
package com.ralrolia.saas.kds.processor.baisc.account;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.AccountConvert;
import com.ralrolia.saas.kds.dto.basic.account.SessionDTO;
import com.ralrolia.saas.kds.facade.basic.request.LoginRequest;
import com.ralrolia.saas.kds.helper.SunfireLogHelper;
import com.ralrolia.saas.kds.kpos.sso.KposSsoFacade;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.model.basic.KdsDeviceAgreementModel;
import com.ralrolia.saas.kds.model.basic.LoginModel;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.model.basic.TokenModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.AccountService;
import com.ralrolia.saas.kds.service.basic.KdsDeviceAgreementService;
import com.ralrolia.saas.kds.service.basic.SsoService;
import com.ralrolia.saas.kds.service.basic.impl.TokenGenerator;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.WorkerService;
import com.ralrolia.saas.kds.transform.work.WorkerTransform;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LoginProcessor extends AbstractProcessor<LoginModel, LoginRequest, SessionDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private SsoService ssoService;

    @Autowired
    private KposSsoFacade kposSsoFacade;
    @Autowired
    private TokenGenerator tokenGenerator;
    @Autowired
    private KdsDeviceAgreementService deviceAgreementService;

    @Autowired
    private AccountService accountService;

    @Autowired
    private WorkerService workerService;

    @Autowired
    private WorkerTransform workerTransform;

    @Autowired
    private KdsStationService stationService;


    @Override
    protected void preTransValidate(LoginRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getDeviceId(), CommonErrorCode.ILLEGAL_PARAMETERS, "deviceId不能为空");
        AssertUtil.isNotBlank(request.getAccountId(), CommonErrorCode.ILLEGAL_PARAMETERS, "accountId不能为空");
        AssertUtil.isNotBlank(request.getPassword(), CommonErrorCode.ILLEGAL_PARAMETERS, "password不能为空");

        // If the origin value does not resolve to an enum constant (null result), the next
        // assertion fails with ILLEGAL_PARAMETERS.
        RequestOriginEnum requestOriginEnum = RequestOriginEnum.getByValue(request.getRequestOrigin());
        AssertUtil.isNotNull(requestOriginEnum, CommonErrorCode.ILLEGAL_PARAMETERS, "requestOrigin不能为空");
        // 主KDS版本号小于最低版本号，禁止登陆
        if (ObjectUtil.isNotNull(request.getVersionCode())) {
            LocalServerSpringContext ctx = LocalServerSpringHolder.get();
            // The master's version code is kept as a string in the local server context and parsed
            // here, so a non-numeric value throws NumberFormatException. For example, master 120
            // with client 121 fails with MASTER_LOW_VERSION, while client 120 or lower passes. The
            // whole check is skipped when the client sends no version code.
            Long curMasterVersionCode = Long.parseLong(ctx.getVersionCode());
            AssertUtil.isTrue(curMasterVersionCode.longValue() >= request.getVersionCode().longValue(),CommonErrorCode.MASTER_LOW_VERSION);
        }
    }

    @Override
    protected LoginModel trans(LoginRequest request, ParamContext paramContext) {
        // A null station, meaning the device is not bound, is treated below the same way as a
        // kitchen station, so such devices also get a worker prepared.
        KdsStationModel stationModel = stationService.queryStationByDeviceId(request.getDeviceId());
        WorkerModel workerModel = null;

        // Only unbound devices and kitchen stations prepare a worker. For any other station type
        // workerModel stays null and doBusiness skips startWork.
        if (ObjectUtil.isNull(stationModel)
                || StringUtil.equals(stationModel.getStationType(), StationTypeEnum.KITCHEN.getCode())) {
            /** 1.判断当前账号是否上班 */
            boolean isExist = workerService.checkWorkerWorking(request.getDeviceId(), request.getAccountId());
            // An account already working on this device leaves workerModel null, so logging in
            // again does not call startWork a second time.
            if (BooleanUtil.isFalse(isExist)) {
                /** 2.根据userId及shopId构建WorkerModel对象 */
                AccountModel accountModel = accountService.query(request.getAccountId());
                workerModel = workerTransform.toWorkerModel(request.getBrandId(), request.getShopId(), LocalServerSpringHolder.get().getEnvStr(), request.getDeviceId(), accountModel);
                // When toWorkerModel yields null, no sort is assigned and no work is started for
                // this login.
                if (ObjectUtil.isNotNull(workerModel)) {
                    /** 设置倒叙排序 */
                    int sortIndex = workerService.queryWorkerLastSortByDeviceId(request.getDeviceId());
                    // New workers are placed after the device's current last entry; for example, a
                    // last sort of 3 gives this worker 4.
                    workerModel.setSort(sortIndex + 1);
                }
            }
        }

        LoginModel loginModel = new LoginModel();
        loginModel.setStationModel(stationModel);
        loginModel.setAccountId(request.getAccountId());
        loginModel.setWorkerModel(workerModel);
        loginModel.setPassword(request.getPassword());
        loginModel.setDeviceId(request.getDeviceId());
        loginModel.setRequestOrigin(request.getRequestOrigin());
        // Agreements are loaded both for the requesting device and for the main device taken from
        // the local context. Either may be null, which afterTransValidate only logs.
        loginModel.setDeviceAgreementModel(deviceAgreementService.queryByDeviceId(request.getDeviceId()));
        loginModel.setMainDeviceAgreementModel(deviceAgreementService.queryByDeviceId(LocalServerSpringHolder.get().getDeviceId()));
        return loginModel;
    }

    @Override
    protected void afterTransValidate(LoginModel loginModel, ParamContext paramContext) {
        // kds 配置校验
        checkDeviceInvalid(loginModel.getDeviceAgreementModel(), CommonErrorCode.AGREEMENT_INVALID);
        // 主KDS配置
        checkDeviceInvalid(loginModel.getMainDeviceAgreementModel(), CommonErrorCode.MAIN_DEVICE_AGREEMENT_INVALID);

    }

    @Override
    protected SessionDTO doBusiness(LoginModel loginModel, ParamContext paramContext) {
        LocalServerSpringContext ctx = LocalServerSpringHolder.get();
        TokenModel tokenModel = null;
        // Outside cloud mode the KPOS SSO login runs first. A failed result is rethrown as
        // CommonBizException with its own code and message, so nothing below runs. In cloud mode
        // tokenModel stays null when it is handed to ssoService.login.
        if (BooleanUtil.isFalse(ctx.isCloudMode())) {
            CommonBizResult<SessionDTO> result = kposSsoFacade.login(loginModel);
            if (BooleanUtil.isFalse(result.isSuccess())) {
                throw new CommonBizException(result.getErrorCode(), result.getErrorMsg());
            }

            String token = result.getData().getToken();
            tokenModel = TokenModel.of(token);
        }

        SessionModel model = ssoService.login(loginModel, tokenModel);
        // workerModel is null when the account was already working, when the station is not a
        // kitchen station, or when no worker could be built. Every one of these cases reaches the
        // log line in the else branch.
        if (ObjectUtil.isNotNull(loginModel.getWorkerModel())) {
            /** 3.调用上班方法，并构建返回用户信息 */
            workerService.startWork(loginModel.getStationModel(), ListUtil.toList(loginModel.getWorkerModel()));
        } else {
            LoggerUtil.info(LOGGER, "员工已上班中,accountId:{0}", loginModel.getAccountId());
        }
        return AccountConvert.INSTANCE.convertDTO(model);
    }

    /**
     * A missing agreement is only logged, and a missing expire time means no expiry. Otherwise the
     * expire time must be strictly later than now; for example, an agreement that expired one
     * millisecond ago fails with the given error code.
     */
    private void checkDeviceInvalid(KdsDeviceAgreementModel deviceAgreementModel, CommonErrorCode errorCode) {
        if (ObjectUtil.isNull(deviceAgreementModel)) {
            // 获取不到时记录日志,并返回
            SunfireLoggerUtil.info(SunfireLogHelper.buildDeviceAgreementIsNullLog(), null);
            return;
        }

        if (ObjectUtil.isNull(deviceAgreementModel.getExpireTime())) {
            return;
        }

        Long currentTime = System.currentTimeMillis();
        Long expireTime = deviceAgreementModel.getExpireTime().getTime();
        AssertUtil.isTrue(expireTime > currentTime, errorCode);
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(LoginRequest request, ParamContext paramContext) {
        // Login supplies no lock keys and, in event below, no events; both hooks return null.
        return null;
    }

    @Override
    public List<EventMessage> event(LoginModel loginModel, ParamContext paramContext) {
        return null;
    }

}
