/*
 * Assesses the risk of an operation on a station and returns a risk level and a risk type, without
 * changing any data. trans resolves the operate code to StationOperateEnum and loads the station
 * by id. afterTransValidate rejects an unresolved operation or a missing station, so doBusiness
 * can read both without null checks. doBusiness then works through a chain of checks: station
 * type, pending fulfil tasks, operation type and finally the number of bound devices.
 */
package com.ralrolia.saas.kds.processor.setting.station;

import com.ralrolia.saas.kds.base.enums.RiskLevelEnum;
import com.ralrolia.saas.kds.base.enums.RiskTypeEnum;
import com.ralrolia.saas.kds.base.enums.StationOperateEnum;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.setting.CheckResultDTO;
import com.ralrolia.saas.kds.facade.setting.request.CheckStationOperateRequest;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.StationOpCheckModel;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import static com.ralrolia.saas.kds.prod.common.error.CommonErrorCode.ILLEGAL_PARAMETERS;

/**
 * 屏显操作检查
 */
@Component
public class StationOperateCheckProcessor extends
    AbstractProcessor<StationOpCheckModel, CheckStationOperateRequest, CheckResultDTO> {

    /**
     * Reports whether the station still has fulfil tasks, which is what raises a kitchen station
     * operation from LOW to WARN.
     */
    @Autowired
    private TaskFlowService taskFlowService;

    /**
     * Loads the station in trans and its bound devices in doBusiness.
     */
    @Autowired
    private KdsStationService kdsStationService;
    
    @Override
    protected void preTransValidate(CheckStationOperateRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotNull(request.getStationId(), ILLEGAL_PARAMETERS, "屏显id不能为空");
        AssertUtil.isNotBlank(request.getOperateType(), ILLEGAL_PARAMETERS, "操作类型不能为空");
    }

    @Override
    protected StationOpCheckModel trans(CheckStationOperateRequest request, ParamContext paramContext) {
        StationOpCheckModel stationOpCheckModel = new StationOpCheckModel();
        stationOpCheckModel.setBrandId(request.getBrandId());
        stationOpCheckModel.setShopId(request.getShopId());
        // Resolved here and asserted non-null in afterTransValidate, so an unsupported code is
        // rejected before any risk logic runs.
        stationOpCheckModel.setOperateType(StationOperateEnum.getByCode(request.getOperateType()));
        stationOpCheckModel.setKdsStationModel(kdsStationService.queryStationById(request.getStationId()));
        return stationOpCheckModel;
    }

    @Override
    protected void afterTransValidate(StationOpCheckModel stationOpCheckModel, ParamContext paramContext) {
        AssertUtil.isNotNull(stationOpCheckModel.getOperateType(), ILLEGAL_PARAMETERS, "不支持的操作类型");
        AssertUtil.isNotNull(stationOpCheckModel.getKdsStationModel(), ILLEGAL_PARAMETERS, "未查询到屏显信息");
    }

    @Override
    protected CheckResultDTO doBusiness(StationOpCheckModel stationOpCheckModel, ParamContext paramContext) {
        KdsStationModel stationModel = stationOpCheckModel.getKdsStationModel();
        //非厨打屏显无风险
        boolean isKitchenStation = StringUtil.equals(stationModel.getStationType(), StationTypeEnum.KITCHEN.getCode());
        if (BooleanUtil.isFalse(isKitchenStation)) {
            return CheckResultDTO.buildCheckResult(RiskLevelEnum.LOW.getCode(), RiskTypeEnum.NONE.getCode());
        }

        // Only kitchen stations reach this lookup; without pending tasks the operation is LOW/NONE
        // whatever its type.
        boolean haveFulfillTask = taskFlowService.checkStationFulfillTask(stationModel.getId());
        if (BooleanUtil.isFalse(haveFulfillTask)) {
            return CheckResultDTO.buildCheckResult(RiskLevelEnum.LOW.getCode(), RiskTypeEnum.NONE.getCode());
        }

        // DELETE with pending tasks returns WARN/FULFILL_TASK at once and skips the device lookup;
        // for example, deleting a kitchen station that still has tasks never queries its devices.
        if (ObjectUtil.equal(stationOpCheckModel.getOperateType(), StationOperateEnum.DELETE)) {
            return CheckResultDTO.buildCheckResult(RiskLevelEnum.WARN.getCode(), RiskTypeEnum.FULFILL_TASK.getCode());
        }

        List<KdsStationDeviceModel> kdsStationDeviceModels = kdsStationService.queryBindDeviceByStationId(stationOpCheckModel.getShopId(), stationModel.getId());
        // Only more than one bound device counts as several: 2 devices give MORE_DEVICE, while 1
        // device or an empty list give SINGLE_DEVICE.
        boolean haveMoreDevice = CollectionUtil.isNotEmpty(kdsStationDeviceModels) && kdsStationDeviceModels.size() > 1;
        return buildRiskResult(haveMoreDevice);
    }

    /**
     * Every result from this helper is WARN, and only the risk type changes with the device count.
     */
    private CheckResultDTO buildRiskResult(boolean haveMoreDevice) {
        if (haveMoreDevice) {
            return CheckResultDTO.buildCheckResult(RiskLevelEnum.WARN.getCode(), RiskTypeEnum.MORE_DEVICE.getCode());
        }
        return CheckResultDTO.buildCheckResult(RiskLevelEnum.WARN.getCode(), RiskTypeEnum.SINGLE_DEVICE.getCode());
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(CheckStationOperateRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(StationOpCheckModel stationOpCheckModel, ParamContext paramContext) {
        // Returns null, so this check emits no events.
        return null;
    }
}
