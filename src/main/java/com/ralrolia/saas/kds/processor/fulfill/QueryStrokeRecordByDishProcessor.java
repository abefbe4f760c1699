/*
 * Answers a station's query for stroke records and returns them grouped by stall in a
 * StrokeRecordByDishDTO. preTransValidate requires a station id and a valid combo flag, trans
 * loads the station into a QueryStrokeRecordModel, and afterTransValidate rejects the request if
 * no station was found. doBusiness loads the station's stroke item records and stroke operations,
 * then lets StrokeRecordUtils.fillRecordIds work on both lists. Finally it builds a lane model
 * from the items and converts them into stall DTOs. getLockKey and event both return null.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.StrokeRecordByDishDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryStrokeRecordRequest;
import com.ralrolia.saas.kds.model.fulfill.BuildLaneModel;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.model.fulfill.QueryStrokeRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.service.fulfill.OperateRecordService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.LaneService;
import com.ralrolia.saas.kds.transform.fullfill.OperateRecordTransform;
import com.ralrolia.saas.kds.util.StrokeRecordUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryStrokeRecordByDishProcessor extends AbstractProcessor<QueryStrokeRecordModel,
        QueryStrokeRecordRequest, StrokeRecordByDishDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);
    @Autowired
    private TaskFlowDetailService taskFlowDetailService;
    @Autowired
    private KdsStationService kdsStationService;
    @Autowired
    private OperateRecordTransform operateRecordTransform;
    @Autowired
    private OperateRecordService operateRecordService;
    @Autowired
    private LaneService laneService;

    @Override
    protected void preTransValidate(QueryStrokeRecordRequest request, ParamContext paramContext) {
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        // The combo flag is mandatory here for every version: YesOrNoEnum.getByCode must recognise
        // it.
        AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getShowComboFlag()), "显示套餐标识为空或错误");
    }

    @Override
    protected QueryStrokeRecordModel trans(QueryStrokeRecordRequest request, ParamContext paramContext) {
        // The result is not checked in this method; a missing station is stored as null and
        // rejected in afterTransValidate.
        KdsStationModel stationModel = kdsStationService.queryStationById(request.getStationId());
        QueryStrokeRecordModel queryStrokeRecordModel = new QueryStrokeRecordModel();
        queryStrokeRecordModel.setDeviceId(request.getDeviceId());
        queryStrokeRecordModel.setVersionCode(request.getVersionCode());
        queryStrokeRecordModel.setBrandId(request.getBrandId());
        queryStrokeRecordModel.setShopId(request.getShopId());
        queryStrokeRecordModel.setStationModel(stationModel);
        // Because the flag has already passed the getByCode check, isTrue only has to tell the two
        // valid codes apart.
        queryStrokeRecordModel.setShowCombo(YesOrNoEnum.isTrue(request.getShowComboFlag()));
        queryStrokeRecordModel.setKeyWord(request.getKeyWord());
        queryStrokeRecordModel.setSearchType(SearchTypeEnum.getEnumByCode(request.getSearchType()));
        return queryStrokeRecordModel;
    }

    @Override
    protected void afterTransValidate(QueryStrokeRecordModel queryStrokeRecordModel, ParamContext paramContext) {
        // Fails with ILLEGAL_BIZ_PARAMETERS, so doBusiness can read the station id without a null
        // check.
        AssertUtil.isNotNull(queryStrokeRecordModel.getStationModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未查询到站点信息");
    }

    @Override
    protected StrokeRecordByDishDTO doBusiness(QueryStrokeRecordModel queryStrokeRecordModel, ParamContext paramContext) {
        StrokeRecordByDishDTO strokeRecordByDish = new StrokeRecordByDishDTO();
        // The station's id keys both the record query and the operation query below, and both pass
        // the same false flag.
        KdsStationModel kdsStationModel = queryStrokeRecordModel.getStationModel();

        // 查询出餐记录
        List<StrokeRecordItemModel> strokeRecordItemModels = taskFlowDetailService.queryStrokeItemRecords(kdsStationModel.getId(),
                Boolean.FALSE, queryStrokeRecordModel.isShowCombo(), queryStrokeRecordModel.getKeyWord(),
                queryStrokeRecordModel.getSearchType().getCode());
        List<OperateRecordModel> strokeOperates = operateRecordService.queryStrokeOpsByStation(kdsStationModel.getId(), false);
        // Runs before the lane build and the transform, so anything it sets on the item models is
        // already there when they are converted.
        StrokeRecordUtils.fillRecordIds(strokeRecordItemModels, strokeOperates);

        // Uses the same LaneService as the stall-items query, here fed with the stroke query model
        // and the stroke items.
        BuildLaneModel buildLaneModel = laneService.buildLaneModel(queryStrokeRecordModel, strokeRecordItemModels);
        strokeRecordByDish.setStrokeRecordStalls(operateRecordTransform.transStrokeItemToStallDTOs(buildLaneModel, strokeRecordItemModels));

        return strokeRecordByDish;
    }


    @Override
    protected List<AbstractLockInfo> getLockKey(QueryStrokeRecordRequest request, ParamContext paramContext) {
        // Returns null, so no lock keys are supplied for this query.
        return null;
    }

    @Override
    public List<EventMessage> event(QueryStrokeRecordModel queryStrokeRecordModel, ParamContext paramContext) {
        // Returns null, so no event messages are produced.
        return null;
    }
}
