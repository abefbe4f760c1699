/*
 * Reports whether the software service agreement of the calling device, or of the local server
 * context's own device, has expired or reached its reminder time. trans loads both agreement
 * records plus a bar code read from a JSON setting, and doBusiness checks them in a fixed order.
 * The result carries a status, a hint text holding the expiry date and the bar code. It takes no
 * locks and emits no events.
 */
package com.ralrolia.saas.kds.processor.baisc;

import com.ralrolia.saas.kds.base.enums.AgreementStatusEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dto.basic.DeviceAgreementDTO;
import com.ralrolia.saas.kds.model.basic.CheckDeviceAgreementModel;
import com.ralrolia.saas.kds.model.basic.KdsDeviceAgreementModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.KdsDeviceAgreementService;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CheckDeviceAgreementProcessor extends AbstractProcessor<CheckDeviceAgreementModel, BaseRequest, DeviceAgreementDTO> {

    /**
     * Settings code whose moduleValue holds a JSON object; trans reads its barCode property.
     */
    private final String KDS_AGREEMENT_INFO = "KDS_AGREEMENT_INFO";

    @Autowired
    private KdsDeviceAgreementService deviceAgreementService;

    @Autowired
    private KdsSettingsService kdsSettingsService;

    @Override
    protected void preTransValidate(BaseRequest baseRequest, ParamContext paramContext) {
        AssertUtil.isNotBlank(baseRequest.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, " 品牌id不能为空");
        AssertUtil.isNotBlank(baseRequest.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        // The device id selects the agreement that doBusiness checks first at each level.
        AssertUtil.isNotBlank(baseRequest.getDeviceId(), CommonErrorCode.ILLEGAL_PARAMETERS, "deviceId不能为空");
    }

    @Override
    protected CheckDeviceAgreementModel trans(BaseRequest baseRequest, ParamContext paramContext) {
        CheckDeviceAgreementModel checkDeviceAgreementModel = new CheckDeviceAgreementModel();
        checkDeviceAgreementModel.setKdsDeviceAgreement(deviceAgreementService.queryByDeviceId(baseRequest.getDeviceId()));
        // The second agreement belongs to the device id of the local server context and is kept as
        // the master agreement; either lookup may give null, which the check helpers treat as
        // neither expired nor due.
        checkDeviceAgreementModel.setKdsMasterAgreement(deviceAgreementService.queryByDeviceId(LocalServerSpringHolder.getContext().getDeviceId()));
        KdsSettingsModel kdsSettingsModel = kdsSettingsService.getKdsSettingsByCode(KDS_AGREEMENT_INFO);
        // The bar code is returned unchanged with every status, including NORMAL.
        checkDeviceAgreementModel.setBarCode(JsonUtil.parseObject(kdsSettingsModel.getModuleValue()).getString("barCode"));
        return checkDeviceAgreementModel;
    }

    @Override
    protected void afterTransValidate(CheckDeviceAgreementModel checkDeviceAgreementModel, ParamContext paramContext) {

    }

    @Override
    protected DeviceAgreementDTO doBusiness(CheckDeviceAgreementModel checkDeviceAgreementModel, ParamContext paramContext) {
        KdsDeviceAgreementModel kdsDeviceAgreementModel = checkDeviceAgreementModel.getKdsDeviceAgreement();

        KdsDeviceAgreementModel kdsMasterAgreementModel = checkDeviceAgreementModel.getKdsMasterAgreement();

        String barCode = checkDeviceAgreementModel.getBarCode();

        if (checkAgreeOutTime(kdsDeviceAgreementModel)) {
            return buildAgreementDTO(expireHint(kdsDeviceAgreementModel), AgreementStatusEnum.EXPIRE, barCode);
        }
        if (checkAgreeOutTime(kdsMasterAgreementModel)) {
            return buildAgreementDTO(expireHint(kdsMasterAgreementModel), AgreementStatusEnum.EXPIRE, barCode);
        }
        if (checkAgreeAdvent(kdsDeviceAgreementModel)) {
            return buildAgreementDTO(adventHint(kdsDeviceAgreementModel), AgreementStatusEnum.ADVENT, barCode);
        }
        if (checkAgreeAdvent(kdsMasterAgreementModel)) {
            return buildAgreementDTO(adventHint(kdsMasterAgreementModel), AgreementStatusEnum.ADVENT, barCode);
        }
        // No agreement expired or due, so the hint is empty.
        return buildAgreementDTO("", AgreementStatusEnum.NORMAL, checkDeviceAgreementModel.getBarCode());
    }

    private DeviceAgreementDTO buildAgreementDTO(String hint, AgreementStatusEnum status, String barCode) {
        DeviceAgreementDTO deviceAgreementDTO = new DeviceAgreementDTO();
        deviceAgreementDTO.setHint(hint);
        deviceAgreementDTO.setAgreementStatus(status.getCode());
        deviceAgreementDTO.setBarCode(barCode);
        return deviceAgreementDTO;
    }


    /**
     * Expired when expireTime in epoch millis is before the current time; a time equal to now does
     * not count as expired.
     */
    private boolean checkAgreeOutTime(KdsDeviceAgreementModel agreementModel) {
        if (ObjectUtil.isNull(agreementModel)) {
            return Boolean.FALSE;
        }
        Long outTime = agreementModel.getExpireTime().getTime();
        return NumberUtil.compare(outTime, System.currentTimeMillis()) < 0;
    }

    /**
     * Uses remindTime rather than expireTime, so ADVENT applies from the reminder moment until
     * expiry, after which doBusiness has already returned EXPIRE.
     */
    private boolean checkAgreeAdvent(KdsDeviceAgreementModel agreementModel) {
        if (ObjectUtil.isNull(agreementModel)) {
            return Boolean.FALSE;
        }
        Long remindTime = agreementModel.getRemindTime().getTime();
        return NumberUtil.compare(remindTime, System.currentTimeMillis()) < 0;
    }

    /**
     * Both hints format expireTime with DateUtil.format; this one announces the coming expiry and
     * asks for renewal in advance.
     */
    private String adventHint(KdsDeviceAgreementModel agreementModel) {
        String hint = "您所购买的软件服务将于【%s】到期，为了不影响功能正常使用，请您提前进行续约。";
        return String.format(hint, DateUtil.format(agreementModel.getExpireTime()));
    }

    private String expireHint(KdsDeviceAgreementModel agreementModel) {
        String hint = "您所购买的软件服务已于【%s】到期，请您续费后继续使用。";
        return String.format(hint, DateUtil.format(agreementModel.getExpireTime()));
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest baseRequest, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(CheckDeviceAgreementModel checkDeviceAgreementModel, ParamContext paramContext) {
        return null;
    }
}
