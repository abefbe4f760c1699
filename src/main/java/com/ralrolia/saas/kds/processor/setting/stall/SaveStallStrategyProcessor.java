/*
 * Saves a stall's allocation strategy and per-station capacity settings. preTransValidate requires
 * brand and shop ids, a stall id, valid fulfil-strategy and merge-dish codes, and a non-empty
 * station list. Each entry needs a station id and name, and any capacity it gives must be within
 * range. StallTransform then maps the request to a SaveStallStrategyModel, which doBusiness sends
 * to KdsStallServiceClient.saveStallStrategy before returning CommonBizDTO.SUCCESS. The enums
 * resolved during validation are only checked, not kept; trans works from the raw request again.
 */
package com.ralrolia.saas.kds.processor.setting.stall;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.SaveStallStrategyRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsStallServiceClient;
import com.ralrolia.saas.kds.model.setting.SaveStallStrategyModel;
import com.ralrolia.saas.kds.prod.common.enums.StallStrategyEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.transform.stall.StallTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStrategyDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 新增/修改档口分配策略
 */
@Component
public class SaveStallStrategyProcessor extends AbstractProcessor<SaveStallStrategyModel, SaveStallStrategyRequest, CommonBizDTO> {

    @Autowired
    private KdsStallServiceClient kdsStallServiceClient;
    @Autowired
    private StallTransform stallTransform;

    @Override
    protected void preTransValidate(SaveStallStrategyRequest request, ParamContext context) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        // The stall id is only null-checked, since it is not checked as a string the way the brand
        // and shop ids are.
        AssertUtil.isNotNull(request.getStallId(), CommonErrorCode.ILLEGAL_PARAMETERS, "档口id不能为空");
        // A null result means the code is missing or not a known strategy; both cases share one
        // error.
        StallStrategyEnum stallStrategy = StallStrategyEnum.getByCode(request.getFulfillStrategy());
        AssertUtil.isNotNull(stallStrategy, CommonErrorCode.ILLEGAL_PARAMETERS, "档口分配规则为空或错误");
        // Same rule as the strategy: a missing or unrecognised merge-dish code fails with one
        // message.
        YesOrNoEnum mergeDishFlag = YesOrNoEnum.getByCode(request.getMergeDishFlag());
        AssertUtil.isNotNull(mergeDishFlag, CommonErrorCode.ILLEGAL_PARAMETERS, "相同菜合并为空或错误");
        // At least one station entry is required, so a strategy cannot be saved with an empty
        // station list.
        AssertUtil.isNotEmpty(request.getStationStrategyList(), CommonErrorCode.ILLEGAL_PARAMETERS, "站点容量设置不能为空");
        for (StationStrategyDTO stationStrategyDTO : request.getStationStrategyList()) {
            // Id and name are only null-checked, so an empty station name passes.
            AssertUtil.isNotNull(stationStrategyDTO.getStationId(), CommonErrorCode.ILLEGAL_PARAMETERS, "站点id不能为空");
            AssertUtil.isNotNull(stationStrategyDTO.getStationName(), CommonErrorCode.ILLEGAL_PARAMETERS, "站点名称不能为空");
            // Capacity is optional: a null value skips the range checks, and the guard also keeps
            // the comparisons below from unboxing a null.
            if (ObjectUtil.isNotNull(stationStrategyDTO.getCapacity())) {
                // 取值范围为0～99999
                AssertUtil.isFalse(stationStrategyDTO.getCapacity() < 0, CommonErrorCode.ILLEGAL_PARAMETERS, "容量不能小于0");
                // Both bounds are inclusive. For example, 0 and 99999 pass, while -1 fails the
                // lower check and 100000 fails this one.
                AssertUtil.isFalse(stationStrategyDTO.getCapacity() > 99999, CommonErrorCode.ILLEGAL_PARAMETERS, "容量不能大于99999");
            }
        }
    }

    @Override
    protected SaveStallStrategyModel trans(SaveStallStrategyRequest request, ParamContext context) {
        // Mapping, including how the strategy and flag codes are stored, is left to
        // StallTransform.
        return stallTransform.toSaveStrategyModel(request);
    }

    @Override
    protected void afterTransValidate(SaveStallStrategyModel strategyModel, ParamContext context) {

    }

    @Override
    protected CommonBizDTO doBusiness(SaveStallStrategyModel strategyModel, ParamContext context) {
        // The call's outcome is not inspected; SUCCESS is returned whenever no exception is
        // thrown.
        this.kdsStallServiceClient.saveStallStrategy(strategyModel);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SaveStallStrategyRequest request, ParamContext context) {
        return null;
    }

    @Override
    public List<EventMessage> event(SaveStallStrategyModel strategyModel, ParamContext context) {
        return null;
    }
}
