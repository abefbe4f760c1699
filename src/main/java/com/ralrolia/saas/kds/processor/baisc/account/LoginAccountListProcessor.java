/*
 * Lists the staff accounts available for login on a device and checks that the device's service
 * agreements are still valid. trans loads two agreements: one for the requesting device and one
 * for the local server's own device. afterTransValidate fails when either has passed its expiry
 * time. doBusiness returns every account with an optional renewal hint, which comes from the
 * requesting device's agreement only.
 */
package com.ralrolia.saas.kds.processor.baisc.account;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.AccountConvert;
import com.ralrolia.saas.kds.dto.basic.account.AccountDTO;
import com.ralrolia.saas.kds.dto.basic.account.AccountListDTO;
import com.ralrolia.saas.kds.helper.SunfireLogHelper;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.model.basic.KdsDeviceAgreementModel;
import com.ralrolia.saas.kds.model.basic.QueryAccountListModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.AccountService;
import com.ralrolia.saas.kds.service.basic.KdsDeviceAgreementService;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 员工登录列表查询
 */
@Component
public class LoginAccountListProcessor extends AbstractProcessor<QueryAccountListModel, BaseRequest, AccountListDTO> {

    @Autowired
    private AccountService accountService;

    @Autowired
    private KdsDeviceAgreementService deviceAgreementService;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext paramContext) {
        // All three ids are required, because trans uses deviceId for the agreement lookup and
        // copies the brand and shop ids into the query model.
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotBlank(request.getDeviceId(), CommonErrorCode.ILLEGAL_PARAMETERS, "设备id不能为空");
    }

    @Override
    protected QueryAccountListModel trans(BaseRequest request, ParamContext paramContext) {
        QueryAccountListModel queryModel = new QueryAccountListModel();
        queryModel.setBrandId(request.getBrandId());
        queryModel.setShopId(request.getShopId());
        queryModel.setDeviceId(request.getDeviceId());
        queryModel.setDeviceAgreementModel(deviceAgreementService.queryByDeviceId(request.getDeviceId()));
        // The second lookup uses the device id of the local server context, not the request. This
        // lets a lapsed main device block logins from any device.
        queryModel.setMainDeviceAgreementModel(deviceAgreementService.queryByDeviceId(LocalServerSpringHolder.get().getDeviceId()));
        return queryModel;
    }

    @Override
    protected void afterTransValidate(QueryAccountListModel queryModel, ParamContext paramContext) {
        // Each agreement is paired with its own error code, so callers can tell whether the
        // device's own agreement or the main device's agreement has lapsed.
        checkDeviceInvalid(queryModel.getDeviceAgreementModel(), CommonErrorCode.AGREEMENT_INVALID);
        checkDeviceInvalid(queryModel.getMainDeviceAgreementModel(), CommonErrorCode.MAIN_DEVICE_AGREEMENT_INVALID);
    }

    @Override
    protected AccountListDTO doBusiness(QueryAccountListModel queryModel, ParamContext paramContext) {
        // queryAll takes no brand, shop or device filter. The result therefore does not depend on
        // the ids checked above.
        List<AccountModel> models = accountService.queryAll();
        // A null result from the service becomes an empty list, so the DTO never carries a null
        // account list.
        List<AccountDTO> accountList = Collections.EMPTY_LIST;
        if (ObjectUtil.isNotNull(models)) {
            accountList = AccountConvert.INSTANCE.convertDTO(models);
        }
        AccountListDTO accountListDTO = new AccountListDTO();
        accountListDTO.setAccountList(accountList);
        accountListDTO.setDeviceAgreementHint(checkDeviceRemind(queryModel.getDeviceAgreementModel()));
        return accountListDTO;
    }

    /**
     * 检查设备状态
     */
    private String checkDeviceRemind(KdsDeviceAgreementModel deviceAgreementModel) {
        // Returns no hint when the agreement, its expiry time or its remind time is missing, or
        // when the remind time is still in the future.
        if (ObjectUtil.isNull(deviceAgreementModel)) {
            return null;
        }

        if (ObjectUtil.isNull(deviceAgreementModel.getExpireTime()) || ObjectUtil.isNull(deviceAgreementModel.getRemindTime())) {
            return null;
        }

        Long currentTime = System.currentTimeMillis();
        Long remindTime = deviceAgreementModel.getRemindTime().getTime();
        Long expireTime = deviceAgreementModel.getExpireTime().getTime();
        if (remindTime > currentTime) {
            return null;
        }
        // toDays truncates partial days. For example, an expiry 3 days and 20 hours away gives 3.
        // afterTransValidate has already rejected an agreement whose expiry time has passed, so
        // the difference is normally positive here.
        Long invalidDay = TimeUnit.MILLISECONDS.toDays(expireTime - currentTime);
        return String.format("当前设备年费还有%s天到期，如需继续使用请联系销售购买并续约", String.valueOf(invalidDay));
    }

    /**
     * 校验设备合法性
     */
    private void checkDeviceInvalid(KdsDeviceAgreementModel deviceAgreementModel, CommonErrorCode errorCode) {
        // A missing agreement is only logged and does not fail validation. A missing expiry time
        // also passes.
        if (ObjectUtil.isNull(deviceAgreementModel)) {
            SunfireLoggerUtil.info(SunfireLogHelper.buildDeviceAgreementIsNullLog(), null);
            return;
        }
        if (ObjectUtil.isNull(deviceAgreementModel.getExpireTime())) {
            return;
        }
        Long currentTime = System.currentTimeMillis();
        Long expireTime = deviceAgreementModel.getExpireTime().getTime();
        // The comparison is strict, so an expiry time equal to the current millisecond already
        // fails with the given error code.
        AssertUtil.isTrue(expireTime > currentTime, errorCode);
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(QueryAccountListModel baseModel, ParamContext paramContext) {
        return null;
    }
}
