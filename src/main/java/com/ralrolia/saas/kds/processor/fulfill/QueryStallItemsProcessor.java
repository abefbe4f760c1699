/*
 * Answers a station's query for stall fulfilment items and returns them as a StallFulfillDTO.
 * preTransValidate checks the request, and trans loads the station and the dish-task sort setting
 * into a QueryFulfillItemsModel, which doBusiness then works on. doBusiness fetches the items
 * through the kitchen or the monitor path, chosen by station type, and groups them into a lane
 * model with LaneService. It then builds the DTO items with either the order-time or the smart
 * builder, passing in the device's lane-merge setting. One StopWatch is shared by the item query
 * and the DTO-building steps, and its summary is logged at the end.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.time.StopWatch;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.StallFulfillDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryFulfillItemRequest;
import com.ralrolia.saas.kds.model.fulfill.BuildLaneModel;
import com.ralrolia.saas.kds.model.fulfill.QueryFulfillItemsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.monitor.MonitorFulfillQueryModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.DishTaskSortEnum;
import com.ralrolia.saas.kds.prod.common.enums.DivideDishFulfilTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.QueryFulfillTaskService;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.LaneService;
import com.ralrolia.saas.kds.util.QueryStallItemsUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The type parameters are, in order, the internal query model, the incoming request and the
 * returned DTO, which match the signatures of trans and doBusiness.
 */
@Component
public class QueryStallItemsProcessor extends AbstractProcessor<QueryFulfillItemsModel, QueryFulfillItemRequest,
        StallFulfillDTO> {

    /**
     * Used once, at the end of doBusiness, to log the StopWatch timing summary.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private QueryFulfillTaskService queryFulfillTaskService;
    @Autowired
    private KdsSettingsService kdsSettingsService;
    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;
    @Autowired
    private KdsStallService kdsStallService;
    @Autowired
    private KdsStationService stationService;
    /**
     * Turns the lane model and item list into DTO items, with one builder per sort type, and
     * derives the stall category list from the result.
     */
    @Autowired
    private QueryStallItemsUtils queryStallItemsUtils;
    @Autowired
    private LaneService laneService;


    @Override
    protected void preTransValidate(QueryFulfillItemRequest request, ParamContext paramContext) {
        //1.check param
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        // The combo flag is required only when clientShowCombo accepts the request's version code;
        // for other versions a missing or unknown flag is allowed here and trans falls back to the
        // station setting.
        if (KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getShowComboFlag()), "显示套餐标识为空或错误");
        }
    }


    @Override
    protected QueryFulfillItemsModel trans(QueryFulfillItemRequest request, ParamContext paramContext) {
        // The station is loaded before anything else because its combo flag and its station type
        // drive later steps; a missing station fails the request at the next line.
        KdsStationModel stationModel = stationService.queryStationById(request.getStationId());
        AssertUtil.isNotNull(stationModel, "站点信息不存在");
        // The setting's module value becomes the sort type in the model, and that sort type picks
        // the branch of the switch in doBusiness.
        KdsSettingsModel sortKdsSetting = kdsSettingsService.getKdsSettingsByCode(KdsSettingCodeEnum.DISH_TASK_SORT.getCode());
        KdsSettingsModel divideType = kdsSettingsService.getKdsSettingsByCode(KdsSettingCodeEnum.DISH_TASK_SORT.getCode());
        QueryFulfillItemsModel queryFulfillItemsModel = new QueryFulfillItemsModel();
        queryFulfillItemsModel.setDeviceId(request.getDeviceId());
        queryFulfillItemsModel.setVersionCode(request.getVersionCode());
        queryFulfillItemsModel.setStation(stationModel);
        queryFulfillItemsModel.setBrandId(request.getBrandId());
        queryFulfillItemsModel.setShopId(request.getShopId());
        queryFulfillItemsModel.setStationId(request.getStationId());
        queryFulfillItemsModel.setStallIdList(request.getStallIdList());
        queryFulfillItemsModel.setOrderType(PageFilterTypeEnum.getEnumByCode(request.getType()));
        queryFulfillItemsModel.setSortType(DishTaskSortEnum.getByCode(sortKdsSetting.getModuleValue()));
        queryFulfillItemsModel.setKeyWord(request.getKeyWord());
        queryFulfillItemsModel.setSearchType(SearchTypeEnum.getEnumByCode(request.getSearchType()));
        // This query always sets the fulfil-code search on, whatever the request says.
        queryFulfillItemsModel.setSearchFulfillCode(true);
        // Normalises the nullable request flag, so a null or false containUnMake becomes
        // Boolean.FALSE.
        queryFulfillItemsModel.setContainUnMake(BooleanUtil.isTrue(request.getContainUnMake()) ? Boolean.TRUE : Boolean.FALSE);
        queryFulfillItemsModel.setDivideItem(StringUtil.equals(divideType.getModuleValue(), DivideDishFulfilTypeEnum.ONLY_DOUBLE_UNIT_WEIGHT_DISH.getCode()));
        //客户端传了套餐标识时优先使用客户端的，否则取站点配置
        if (StringUtil.isNotBlank(request.getShowComboFlag()) && KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            // The client's flag wins only when it is non-blank and the version passes
            // clientShowCombo: "Y" gives true and any other code gives false.
            queryFulfillItemsModel.setShowCombo(StringUtil.equals(request.getShowComboFlag(), YesOrNoEnum.Y.getCode()));
        } else {
            // Fallback: both conditions must hold. For example, a blank client flag, a version
            // accepted by allowShowCombo and a station comboShowFlag of "N" give false.
            queryFulfillItemsModel.setShowCombo(KdsVCHelper.allowShowCombo(request.getVersionCode())
                    && StringUtil.equals(stationModel.getComboShowFlag(), YesOrNoEnum.Y.getCode()));
        }
        // 是否拆分子品
        queryFulfillItemsModel.setDivideItem(kdsDeviceSettingService.checkDivideItem(request.getVersionCode(), request.getDeviceId()));
        return queryFulfillItemsModel;
    }


    @Override
    protected void afterTransValidate(QueryFulfillItemsModel queryOrderItemsModel, ParamContext paramContext) {

    }


    @Override
    protected StallFulfillDTO doBusiness(QueryFulfillItemsModel queryOrderItemsModel, ParamContext paramContext) {
        StopWatch stopWatch = new StopWatch();
        // The item query runs before any span is started here, and the kitchen path receives the
        // same StopWatch so it can record its own spans.
        List<TaskStallItemModel> stallItemModelList = queryStallItemList(queryOrderItemsModel, stopWatch);
        stopWatch.start("buildLaneModel");
        // The lane model is built from the whole item list, and its lane type code is copied onto
        // the DTO below.
        BuildLaneModel buildLaneModel = laneService.buildLaneModel(queryOrderItemsModel, stallItemModelList);
        stopWatch.stop();

        stopWatch.start("buildStallFulfillItemDTO");
        StallFulfillDTO stallFulfillDTO = new StallFulfillDTO();
        stallFulfillDTO.setLaneType(buildLaneModel.getLaneType().getCode());

        //查询档口合并配置
        boolean isMerge = kdsDeviceSettingService.checkMergeAllLane(queryOrderItemsModel.getDeviceId());
        //排序类型
        switch (queryOrderItemsModel.getSortType()) {
            case ORDER_TIME_SORT:
                //1. build model --> dto
                stallFulfillDTO.setStallFulfillItems(queryStallItemsUtils.buildStallFulfillItemDTO(buildLaneModel,
                        stallItemModelList, isMerge));
                break;
            case MIND_SORT:
                //智选排序
                stallFulfillDTO.setStallFulfillItems(queryStallItemsUtils.buildStallFulfillItemBySmart(buildLaneModel,
                        stallItemModelList, isMerge));
                break;
            // For any other sort type no items are set on the DTO, and the category step receives
            // whatever the getter then returns.
            default:
                break;
        }
        //设置档口种类
        stallFulfillDTO.setCategoryList(queryStallItemsUtils.setMergeStallCategory(
                stallFulfillDTO.getStallFulfillItems()));
        // Closes the span started before the DTO was built, so it covers both the item conversion
        // and the category computation.
        stopWatch.stop();

        // prettyPrintInfo reports every span recorded on this StopWatch, including any that the
        // kitchen query recorded.
        LoggerUtil.info(LOGGER, stopWatch.prettyPrintInfo());
        return stallFulfillDTO;
    }

    /**
     * Chooses the data source by comparing the station's type code with the KITCHEN and MONITOR
     * codes. For any other type the list stays null, and that null is what doBusiness passes to
     * buildLaneModel.
     */
    private List<TaskStallItemModel> queryStallItemList(QueryFulfillItemsModel queryOrderItemsModel, StopWatch stopWatch) {
        List<TaskStallItemModel> stallItemModelList = null;
        KdsStationModel station = queryOrderItemsModel.getStation();
        String stationType = station.getStationType();
        if (StringUtil.equals(StationTypeEnum.KITCHEN.getCode(), stationType)) {
            //厨房站点：查询任务项数据
            stallItemModelList = queryFulfillTaskService.queryStallItemList(queryOrderItemsModel, stopWatch);
        } else if (StringUtil.equals(StationTypeEnum.MONITOR.getCode(), stationType)) {
            //监控屏站点：查询任务项数据
            MonitorFulfillQueryModel queryModel = new MonitorFulfillQueryModel();
            // The monitor query takes its own model, which copies the filter, sort, combo and
            // divide fields from the query model; the StopWatch is not passed on this path.
            queryModel.setMonitorStation(station);
            queryModel.setOrderType(queryOrderItemsModel.getOrderType());
            queryModel.setStallIds(queryOrderItemsModel.getStallIdList());
            queryModel.setSortTypeEnum(queryOrderItemsModel.getSortType());
            queryModel.setKeyWord(queryOrderItemsModel.getKeyWord());
            queryModel.setSearchType(queryOrderItemsModel.getSearchType());
            queryModel.setContainUnMake(queryOrderItemsModel.getContainUnMake());
            queryModel.setShowCombo(queryOrderItemsModel.isShowCombo());
            queryModel.setDivideItem(queryOrderItemsModel.isDivideItem());
            stallItemModelList = queryFulfillTaskService.queryMonitorStallItemList(queryModel);
        }

        return stallItemModelList;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryFulfillItemRequest request, ParamContext paramContext) {
        // Returns null, so no lock keys are supplied for this query.
        return null;
    }

    @Override
    public List<EventMessage> event(QueryFulfillItemsModel queryOrderItemsModel, ParamContext paramContext) {
        // Returns null, so no event messages are produced.
        return null;
    }
}
