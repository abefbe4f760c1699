/*
 * Reports the smart fulfilment switches and whether any fulfilment task is waiting for allocation.
 * doBusiness reads the SWITCH_SMART_FULFILL and SWITCH_WORKER_FULFILL settings through
 * KdsSettingsService and asks TaskFlowService about waiting tasks. It packs the results as Y or N
 * codes into a SmartFlagDTO. Brand and shop are validated and copied into the model, but the
 * lookups take only a setting code. No locks or events are declared.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.setting.SmartFlagDTO;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.WorkerService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QuerySmartFlagProcessor extends AbstractProcessor<BaseModel, BaseRequest, SmartFlagDTO> {

    @Autowired
    private KdsStationService stationService;
    @Autowired
    private KdsSettingsService settingsService;
    @Autowired
    private TaskFlowService taskFlowService;
    @Autowired
    private WorkerService workerService;

    @Override
    protected void preTransValidate(BaseRequest baseRequest, ParamContext paramContext) {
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
    protected void afterTransValidate(BaseModel baseModel, ParamContext paramContext) {

    }

    @Override
    protected SmartFlagDTO doBusiness(BaseModel baseModel, ParamContext paramContext) {
        // A missing setting comes back null and is reported as the N code; a present setting's
        // stored module value is passed through as it is.
        KdsSettingsModel smartFulfillFlag = settingsService.getKdsSettingsByCode(KdsSettingCodeEnum.SWITCH_SMART_FULFILL.getCode());
        // This boolean becomes the Y or N code of waitAllocationFlag two lines below.
        boolean hasWaitAllocationTask = taskFlowService.checkWaitAllocationFulfillTask();
        String smartFlag = ObjectUtil.isNull(smartFulfillFlag) ? YesOrNoEnum.N.getCode() : smartFulfillFlag.getModuleValue();
        String hasWaitAllocationFlag = hasWaitAllocationTask ? YesOrNoEnum.Y.getCode() : YesOrNoEnum.N.getCode();

        // The worker fulfilment setting follows the same rule: null becomes the N code, otherwise
        // the stored value is passed through.
        KdsSettingsModel workerFulfillFlag = settingsService.getKdsSettingsByCode(KdsSettingCodeEnum.SWITCH_WORKER_FULFILL.getCode());
        SmartFlagDTO smartFlagDTO = new SmartFlagDTO();
        smartFlagDTO.setSmartFulfillFlag(smartFlag);
        // The multi-worker task flag is always set to the N code; nothing here computes it.
        smartFlagDTO.setMultiWorkerTaskFlag(YesOrNoEnum.N.getCode());
        smartFlagDTO.setMultiWorkerFulfillFlag(ObjectUtil.isNull(workerFulfillFlag) ? YesOrNoEnum.N.getCode() : workerFulfillFlag.getModuleValue());
        smartFlagDTO.setWaitAllocationFlag(hasWaitAllocationFlag);
        return smartFlagDTO;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest baseRequest, ParamContext paramContext) {
        // Returns null, so no lock keys are declared.
        return null;
    }

    @Override
    public List<EventMessage> event(BaseModel baseModel, ParamContext paramContext) {
        // Returns null, so this query emits no events.
        return null;
    }
}
