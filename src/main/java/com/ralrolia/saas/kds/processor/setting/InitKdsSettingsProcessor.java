/*
 * Fetches the supply agreement for a brand and shop from the cloud settings client and stores it
 * locally as a settings row under the KDS_AGREEMENT_INFO code. preTransValidate rejects blank
 * brand or shop ids, and trans copies them into a BaseModel. doBusiness then rebuilds a
 * BaseRequest from that model for the remote call. A null or failed reply leaves storage
 * untouched.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.KdsIDUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.repository.basic.KdsSettingsRepository;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.SupplyAgreeDTO;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 初始化kds协议配置信息
 *
 *
 */
@Component
public class InitKdsSettingsProcessor extends AbstractProcessor<BaseModel, BaseRequest, CommonBizDTO> {

    @Autowired
    private KdsCloudClientManager kdsCloudClientManager;
    @Autowired
    private KdsSettingsRepository settingsRepository;

    @Override
    protected void preTransValidate(BaseRequest baseRequest, ParamContext paramContext) {
        // Both checks pass ILLEGAL_PARAMETERS with their own message, and the brand id is checked
        // before the shop id.
        AssertUtil.isNotBlank(baseRequest.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(baseRequest.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
    }

    @Override
    protected BaseModel trans(BaseRequest baseRequest, ParamContext paramContext) {
        BaseModel baseModel = new BaseModel();
        baseModel.setBrandId(baseRequest.getBrandId());
        baseModel.setShopId(baseRequest.getShopId());
        return baseModel;
    }

    @Override
    protected void afterTransValidate(BaseModel model, ParamContext paramContext) {
    }

    @Override
    protected CommonBizDTO doBusiness(BaseModel model, ParamContext paramContext) {
        // A fresh request is built instead of reusing the incoming one, so only the brand and shop
        // ids reach the cloud query.
        BaseRequest request = new BaseRequest();
        request.setBrandId(model.getBrandId());
        request.setShopId(model.getShopId());
        CommonBizResult<SupplyAgreeDTO> agreementInfoResp = kdsCloudClientManager.getKdsSettingsClient().querySupplyAgreeInfo(request);
        // A null response and one whose isSuccess is false both skip the write.
        if (ObjectUtil.isNotNull(agreementInfoResp) && agreementInfoResp.isSuccess()) {

            KdsSettingsModel kdsSettingsModel = new KdsSettingsModel();
            // The generated id is also reused as dataId below, so both fields hold the same value
            // for this row.
            kdsSettingsModel.setId(KdsIDUtil.generateRandomUUID());
            kdsSettingsModel.setBrandId(model.getBrandId());
            kdsSettingsModel.setShopId(model.getShopId());
            kdsSettingsModel.setModuleCode(KdsSettingCodeEnum.KDS_AGREEMENT_INFO.getCode());
            // moduleValue holds the reply's data serialized as JSON.
            kdsSettingsModel.setModuleValue(JsonUtil.toJSONString(agreementInfoResp.getData()));
            kdsSettingsModel.setDataId(kdsSettingsModel.getId());
            kdsSettingsModel.setStatusFlag(YesOrNoEnum.Y.getCode());
            // The created and modified times come from two separate Date calls and can differ by a
            // millisecond.
            kdsSettingsModel.setGmtCreate(new Date());
            kdsSettingsModel.setGmtModified(new Date());

            // Removal is by module code only, with no brand or shop argument. It runs before the
            // insert, so it cannot match the row being added.
            settingsRepository.deleteSettingByCode(KdsSettingCodeEnum.KDS_AGREEMENT_INFO.getCode());
            settingsRepository.insert(kdsSettingsModel);
        }
        // SUCCESS is returned whether or not the agreement was stored.
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest baseRequest, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(BaseModel model, ParamContext paramContext) {
        return null;
    }

}
