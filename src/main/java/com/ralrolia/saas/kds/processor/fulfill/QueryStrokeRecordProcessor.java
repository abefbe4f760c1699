/*
 * Returns a station's stroke records either as a flat item list or as records built with the
 * station's stroke operations, chosen by the client's version code. Validation always requires a
 * station id, and requires a valid combo flag only for versions that KdsVCHelper.clientShowCombo
 * accepts. trans looks up the station and decides combo visibility. It takes the client's explicit
 * flag when that is allowed, and otherwise uses the station's own setting, gated by
 * allowShowCombo. doBusiness then switches on the stroke type, which trans sets to RECORD only for
 * versions that strokeRecordByRecord accepts.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.StrokeRecordTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.StrokeRecordDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryStrokeRecordRequest;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.model.fulfill.QueryStrokeRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.OperateRecordService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.transform.fullfill.OperateRecordTransform;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryStrokeRecordProcessor extends AbstractProcessor<QueryStrokeRecordModel, QueryStrokeRecordRequest, StrokeRecordDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private TaskFlowDetailService taskFlowDetailService;

    @Autowired
    private OperateRecordService operateRecordService;

    @Autowired
    private OperateRecordTransform operateRecordTransform;

    @Autowired
    private KdsStationService kdsStationService;

    @Override
    protected void preTransValidate(QueryStrokeRecordRequest request, ParamContext paramContext) {
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        if (KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getShowComboFlag()), "显示套餐标识为空或错误");
        }
    }

    @Override
    protected QueryStrokeRecordModel trans(QueryStrokeRecordRequest request, ParamContext paramContext) {
        KdsStationModel stationModel = kdsStationService.queryStationById(request.getStationId());
        QueryStrokeRecordModel queryStrokeRecordModel = new QueryStrokeRecordModel();
        queryStrokeRecordModel.setBrandId(request.getBrandId());
        queryStrokeRecordModel.setShopId(request.getShopId());
        queryStrokeRecordModel.setStationModel(stationModel);
        // An explicit flag wins only when it is non-blank and the version allows it; it means true
        // only when it equals the Y code. Otherwise the station's comboShowFlag decides, and only
        // for versions that allowShowCombo accepts. With no station, showCombo keeps the model's
        // default and afterTransValidate rejects the request.
        if (StringUtil.isNotBlank(request.getShowComboFlag()) && KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            queryStrokeRecordModel.setShowCombo(StringUtil.equals(request.getShowComboFlag(), YesOrNoEnum.Y.getCode()));
        } else if (ObjectUtil.isNotNull(stationModel)) {
            queryStrokeRecordModel.setShowCombo(
                KdsVCHelper.allowShowCombo(request.getVersionCode()) && StringUtil.equals(stationModel.getComboShowFlag(), YesOrNoEnum.Y.getCode()));
        }

        // For other versions the stroke type stays at whatever the model holds by default.
        if (KdsVCHelper.strokeRecordByRecord(request.getVersionCode())) {
            queryStrokeRecordModel.setStrokeType(StrokeRecordTypeEnum.RECORD);
        }
        return queryStrokeRecordModel;
    }

    @Override
    protected void afterTransValidate(QueryStrokeRecordModel queryStrokeRecordModel, ParamContext paramContext) {
        AssertUtil.isNotNull(queryStrokeRecordModel.getStationModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未查询到站点信息");
    }

    @Override
    protected StrokeRecordDTO doBusiness(QueryStrokeRecordModel queryStrokeRecordModel, ParamContext paramContext) {
        StrokeRecordDTO strokeRecordDTO = new StrokeRecordDTO();

        KdsStationModel kdsStationModel = queryStrokeRecordModel.getStationModel();
        List<StrokeRecordItemModel> strokeRecordItemModels = null;
        // Only DISH and RECORD are handled; for any other type both result fields stay unset. DISH
        // passes FALSE and returns flat item DTOs, while RECORD passes TRUE and also loads the
        // station's stroke operations to build record DTOs.
        switch (queryStrokeRecordModel.getStrokeType()) {
            case DISH:
                strokeRecordItemModels =
                    taskFlowDetailService.queryStrokeItemRecords(kdsStationModel.getId(), Boolean.FALSE, queryStrokeRecordModel.isShowCombo(), null, null);
                strokeRecordDTO.setStrokeFulfillItems(operateRecordTransform.transStrokeItemToDTOs(strokeRecordItemModels));
                break;
            case RECORD:
                strokeRecordItemModels =
                    taskFlowDetailService.queryStrokeItemRecords(kdsStationModel.getId(), Boolean.TRUE, queryStrokeRecordModel.isShowCombo(), null, null);
                List<OperateRecordModel> strokeOperates = operateRecordService.queryStrokeOpsByStation(kdsStationModel.getId(), false);
                strokeRecordDTO.setStrokeRecords(operateRecordTransform.transStrokeItemRecordsToDTOs(strokeOperates, strokeRecordItemModels));
                break;
        }
        return strokeRecordDTO;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryStrokeRecordRequest request, ParamContext paramContext) {
        // Returns null rather than lock keys for this query.
        return null;
    }

    @Override
    public List<EventMessage> event(QueryStrokeRecordModel queryStrokeRecordModel, ParamContext paramContext) {
        // Returns null; this query publishes no event messages.
        return null;
    }
}
