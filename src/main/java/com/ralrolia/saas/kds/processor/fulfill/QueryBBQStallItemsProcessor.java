/*
 * Builds the barbecue-station display for one station by turning the request into a query model,
 * loading the station's task items and grouping them into lanes, dish groups and recipe lines. The
 * trans hook builds the model that afterTransValidate checks and doBusiness consumes, carrying the
 * station, device, filter and item-splitting settings. doBusiness asks LaneService which lanes to
 * show, then nests each task item under a lane and a dish group bucketed by a time window read
 * from KDS settings. Lanes, dish groups, recipe lines and categories are then sorted. When the
 * device merges all lanes, categories from every lane are also collected and each dish group gets
 * a position across all lanes.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.LaneTypeEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.enums.ops.OpsConfigEnum;
import com.ralrolia.saas.kds.base.time.StopWatch;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.BBQStallFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.CategoryDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallBBQFulfillDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryFulfillItemRequest;
import com.ralrolia.saas.kds.helper.LaneHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.BBQFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.BBQGroupFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.BBQStallFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.BuildLaneModel;
import com.ralrolia.saas.kds.model.fulfill.CategoryModel;
import com.ralrolia.saas.kds.model.fulfill.FulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.fulfill.QueryFulfillItemsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.processor.fulfill.sort.BBQFulfillItemsSort;
import com.ralrolia.saas.kds.processor.fulfill.sort.FulfillItemsSort;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.MergeTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.QueryFulfillTaskService;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.LaneService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 烤肉工位-查询订单内容
 */
@Component
public class QueryBBQStallItemsProcessor extends AbstractProcessor<QueryFulfillItemsModel, QueryFulfillItemRequest, StallBBQFulfillDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private QueryFulfillTaskService queryFulfillTaskService;

    @Autowired
    private KdsSettingsService kdsSettingsService;

    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;

    @Autowired
    private OrderItemTransform orderItemTransform;

    /**
     * Orders the recipe lines inside each dish group, while bbqFulfillItemsSort orders the dish
     * groups within a lane and across lanes when merged.
     */
    @Autowired
    private FulfillItemsSort fulfillItemsSort;

    @Autowired
    private BBQFulfillItemsSort bbqFulfillItemsSort;

    @Autowired
    private KdsStationService stationService;

    @Autowired
    private OpsConfigService opsConfigService;

    @Autowired
    private LaneService laneService;

    @Override
    protected void preTransValidate(QueryFulfillItemRequest request, ParamContext paramContext) {
        // Needed before trans because the station is looked up by this id.
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
    }

    @Override
    protected QueryFulfillItemsModel trans(QueryFulfillItemRequest request, ParamContext paramContext) {
        // 基本信息处理
        QueryFulfillItemsModel queryFulfillItemsModel = new QueryFulfillItemsModel();
        queryFulfillItemsModel.setDeviceId(request.getDeviceId());
        queryFulfillItemsModel.setVersionCode(request.getVersionCode());
        queryFulfillItemsModel.setBrandId(request.getBrandId());
        queryFulfillItemsModel.setShopId(request.getShopId());
        queryFulfillItemsModel.setStationId(request.getStationId());
        // A station id with no match leaves this null, and afterTransValidate then rejects the
        // request before any task query runs.
        queryFulfillItemsModel.setStation(stationService.queryStationById(request.getStationId()));
        queryFulfillItemsModel.setOrderType(PageFilterTypeEnum.getEnumByCode(request.getType()));
        queryFulfillItemsModel.setKeyWord(request.getKeyWord());
        queryFulfillItemsModel.setSearchType(SearchTypeEnum.getEnumByCode(request.getSearchType()));
        // This path never searches by fulfill code, whatever the request holds.
        queryFulfillItemsModel.setSearchFulfillCode(false);
        // Turns the request flag into an explicit Boolean, so anything other than true becomes
        // FALSE.
        queryFulfillItemsModel.setContainUnMake(BooleanUtil.isTrue(request.getContainUnMake()) ? Boolean.TRUE : Boolean.FALSE);
        // 设备拆分菜项配置
        queryFulfillItemsModel.setDivideItem(kdsDeviceSettingService.checkDivideItem(request.getVersionCode(), request.getDeviceId()));
        return queryFulfillItemsModel;
    }

    @Override
    protected void afterTransValidate(QueryFulfillItemsModel queryOrderItemsModel, ParamContext paramContext) {
        AssertUtil.isNotNull(queryOrderItemsModel.getStation(), "屏显信息不存在");
    }

    @Override
    protected StallBBQFulfillDTO doBusiness(QueryFulfillItemsModel queryOrderItemsModel, ParamContext paramContext) {
        // The same watch goes to the query service and then times the two segments here; its
        // summary is logged once the DTO is built.
        StopWatch stopWatch = new StopWatch();
        // 查询任务单
        List<TaskStallItemModel> stallItemModelList = queryFulfillTaskService.queryStallItemList(queryOrderItemsModel, stopWatch);
        stopWatch.start("buildLaneModel");
        // 设置泳道屏参数
        BuildLaneModel buildLaneModel = laneService.buildLaneModel(queryOrderItemsModel, stallItemModelList);
        stopWatch.stop();
        stopWatch.start("buildStallBBQFulfillDTO");
        // 组装
        StallBBQFulfillDTO stallBBQFulfillDTO = new StallBBQFulfillDTO();
        stallBBQFulfillDTO.setLaneType(buildLaneModel.getLaneType().getCode());
        // Read once and used twice: the sort records positions across all lanes, and category
        // lists are merged across lanes.
        boolean isMerge = kdsDeviceSettingService.checkMergeAllLane(queryOrderItemsModel.getDeviceId());
        // The grouping window is read from settings on every request, so a settings change applies
        // to the next query.
        stallBBQFulfillDTO.setStallFulfillItems(buildStallBBQFulfillItemDTOs(buildLaneModel, stallItemModelList, getGroupTime(), isMerge));
        if (isMerge) {
            // 合屏时汇总所有工位下的分类，作为类目信息
            stallBBQFulfillDTO.setCategoryList(setMergeStallCategory(stallBBQFulfillDTO.getStallFulfillItems()));
        }
        stopWatch.stop();
        LoggerUtil.info(LOGGER, stopWatch.prettyPrintInfo());
        return stallBBQFulfillDTO;
    }


    /**
     * 汇总所有工位的分类，去重后排序，分类id为-1的排在最后
     */
    public List<CategoryDTO> setMergeStallCategory(List<BBQStallFulfillItemDTO> stallFulfillItems) {
        // Gathers the categories of every lane in lane order, skipping lanes whose category list
        // is empty.
        List<CategoryDTO> allStallCategoryList = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(stallFulfillItems)) {
            for (BBQStallFulfillItemDTO stallFulfillItem : stallFulfillItems) {
                List<CategoryDTO> categoryList = stallFulfillItem.getCategoryList();
                if (CollectionUtil.isNotEmpty(categoryList)) {
                    allStallCategoryList.addAll(categoryList);
                }
            }
        }
        List<CategoryDTO> mergeStallCategoryList = new ArrayList<>();
        Set<String> mergeStallCategoryIds = new HashSet<>();
        // Keeps the first entry per categoryId, so a category shown in several lanes takes its
        // name from the earliest lane.
        for (CategoryDTO category : allStallCategoryList) {
            if (!mergeStallCategoryIds.contains(category.getCategoryId())) {
                mergeStallCategoryList.add(category);
                mergeStallCategoryIds.add(category.getCategoryId());
            }
        }
        // Category "-1" goes last; other ids compare as strings, so "10" sorts before "9".
        Collections.sort(mergeStallCategoryList, new Comparator<CategoryDTO>() {
            @Override
            public int compare(CategoryDTO consult, CategoryDTO target) {
                if ("-1".equals(consult.getCategoryId())) {
                    return "-1".equals(target.getCategoryId()) ? 0 : 1;
                }
                if ("-1".equals(target.getCategoryId())) {
                    return -1;
                }
                return consult.getCategoryId().compareTo(target.getCategoryId());
            }
        });
        return mergeStallCategoryList;
    }



    /**
     * 构建烤肉工位展示项
     */
    private List<BBQStallFulfillItemDTO> buildStallBBQFulfillItemDTOs(BuildLaneModel model, List<TaskStallItemModel> taskStallItemModels,
        Long groupTime, boolean isMerge) {
        // No task items gives no lanes at all, even when every lane is set to show.
        if (CollectionUtil.isEmpty(taskStallItemModels)) {
            return ListUtil.empty();
        }
        boolean isDivideItem = model.isDivideItem();
        boolean isWorkerModel = ObjectUtil.equal(model.getLaneType(), LaneTypeEnum.WORKER);
        // 可展示工位信息
        Map<String, BBQStallFulfillItemModel> mapBBQStallFulfillItem = initLaneModels(model.getLaneModels(), model.getLaneType(),
                model.isShowAllLane());
        Map<String, BBQFulfillItemModel> mapBBQFulfillItem = new HashMap<>();
        Map<String, LaneModel> mapLaneModel = LaneHelper.getMapByLaneId(model.getLaneModels());
        // 转换展示
        for (TaskStallItemModel taskStallItemModel : taskStallItemModels) {
            // The lane key depends on whether lanes are per worker or per stall; the default lane
            // model goes to LaneHelper along with the item.
            String laneKey = LaneHelper.getLaneKey(taskStallItemModel, isWorkerModel, model.getDefaultLaneModel());
            BBQStallFulfillItemModel stallBBQFulfillItem = mapBBQStallFulfillItem.get(laneKey);
            // First item for a lane with no seeded entry creates it from the resolved lane model.
            if (ObjectUtil.isNull(stallBBQFulfillItem)) {
                LaneModel laneModel = LaneHelper.getLaneModel(taskStallItemModel, mapLaneModel, model.getDefaultLaneModel(), isWorkerModel);
                stallBBQFulfillItem = orderItemTransform.toStallBBQFulfilItemModel(laneModel, isWorkerModel);
                mapBBQStallFulfillItem.put(laneKey, stallBBQFulfillItem);
            }
            // 工位菜项汇总
            String stallDishKey = laneKey + "_" + taskStallItemModel.getStallId() + "_" + taskStallItemModel.getSpuName() + "_" + taskStallItemModel.getStallDishFulfillStatus();
            BBQFulfillItemModel bbqFulfillItem = mapBBQFulfillItem.get(stallDishKey);
            // Uses serving time when set and item creation time otherwise, turned into a
            // time-bucket number.
            Long mergeGroupTime = getMergeItemTime(taskStallItemModel.getServingTime() == null ? taskStallItemModel.getItemCreateTime().getTime() : taskStallItemModel.getServingTime().getTime(), groupTime);
            // The map holds only the latest group per key, so a new group starts whenever the
            // bucket differs from that group's bucket; items in buckets 5, 6, 5 for one key give
            // three groups, not two.
            if (ObjectUtil.isNull(bbqFulfillItem) || bbqFulfillItem.getMergeItemTime() != mergeGroupTime.longValue()) {
                bbqFulfillItem = orderItemTransform.toBBQFulfillItemModel(taskStallItemModel);
                bbqFulfillItem.setMergeItemTime(mergeGroupTime);
                // The group id combines dish name, bucket and status, so groups of one dish in
                // different windows stay distinct.
                bbqFulfillItem.setSkuGroupId(taskStallItemModel.getSpuName() + "_" + mergeGroupTime + "_" + taskStallItemModel.getStallDishFulfillStatus());
                mapBBQFulfillItem.put(stallDishKey, bbqFulfillItem);
                stallBBQFulfillItem.getFulfillItems().add(bbqFulfillItem);
            }
            // 工位菜项-bom展示
            String keyItemMerge = laneKey + "_" + taskStallItemModel.getMergeKey() + "_" + taskStallItemModel.getStallId() + "_" + taskStallItemModel.getStallDishFulfillStatus();
            FulfillItemModel fulfillItem = orderItemTransform.toFulfillItemModel(taskStallItemModel);
            List<FulfillItemModel> divideFulfillItems = ListUtil.list(false);
            // Splitting into single units needs both the device setting and OrderItemHelper's
            // check on quantity, weighed flag and join type.
            if (isDivideItem && OrderItemHelper.isDivideShow(fulfillItem.getItemNum(),fulfillItem.getWeighFlag(), fulfillItem.getJoinItemType())) {
                divideFulfillItems = orderItemTransform.divideFulfillItemModel(fulfillItem);
            }
            bbqFulfillItem.addFulfillItem(keyItemMerge, fulfillItem, divideFulfillItems);
            // The group total adds raw quantities, including fractional and weighed amounts.
            bbqFulfillItem.setItemNum(bbqFulfillItem.getItemNum().add(fulfillItem.getItemNum()));
            // The lane count, unlike the group total, counts weighed or fractional lines as one
            // each (see getFulfillCount).
            stallBBQFulfillItem.setFulfillCount(stallBBQFulfillItem.getFulfillCount().add(getFulfillCount(fulfillItem)));
        }
        // Lanes come out in map order; sort puts them in lane sort order afterwards.
        List<BBQStallFulfillItemModel> result = ListUtil.toList(mapBBQStallFulfillItem.values());
        // 类目信息
        for (BBQStallFulfillItemModel stall : result) {
            List<CategoryModel> categoryList = new ArrayList<>();
            Set<String> categoryIds = new HashSet<>();
            List<BBQFulfillItemModel> orderItems = stall.getFulfillItems();
            for (BBQFulfillItemModel orderItem : orderItems) {
                if (!categoryIds.contains(orderItem.getCategoryId())) {
                    CategoryModel category = new CategoryModel();
                    category.setCategoryId(orderItem.getCategoryId());
                    category.setCategoryName(orderItem.getCategoryName());
                    categoryList.add(category);
                    categoryIds.add(orderItem.getCategoryId());
                }
            }
            stall.setCategoryList(categoryList);
        }
        // 排序
        sort(result, isMerge);
        // 转换输出
        return orderItemTransform.toBBQStallFulfillItemDTOs(result);
    }

    private void sort(List<BBQStallFulfillItemModel> bbqStallFulfillItemModels, boolean isMerge) {
        if (CollectionUtil.isEmpty(bbqStallFulfillItemModels)) {
            return;
        }
        // 合屏时记录排序后的泳道所有任务单
        List<BBQFulfillItemModel> mergeStallOrderItems = new ArrayList<>();
        for (BBQStallFulfillItemModel bbqStallFulfillItemModel : bbqStallFulfillItemModels) {
            List<BBQFulfillItemModel> bbqFulfillItemModels = bbqStallFulfillItemModel.getFulfillItems();
            if (CollectionUtil.isEmpty(bbqFulfillItemModels)) {
                continue;
            }
            // 合屏至工位-记录泳道内所有任务单
            if (isMerge) {
                mergeStallOrderItems.addAll(bbqFulfillItemModels);
            }
            for (BBQFulfillItemModel bbqFulfillItemModel : bbqFulfillItemModels) {
                List<BBQGroupFulfillItemModel> bbqGroupFulfillItemModels = bbqFulfillItemModel.getGroupFulfillItems();
                // Dish groups with no recipe groups are skipped.
                if (CollectionUtil.isEmpty(bbqFulfillItemModel.getGroupFulfillItems())) {
                    continue;
                }
                for (BBQGroupFulfillItemModel bbqGroupFulfillItemModel : bbqGroupFulfillItemModels) {
                    // 分组下bom排序
                    fulfillItemsSort.sort(bbqGroupFulfillItemModel.getFulfillItems());
                }
            }
            // 排序降级，若不为true，则执行排序
            String sortDownGradeSwitch = opsConfigService.getConfig(OpsConfigEnum.BBQ_SORT_DOWNGRADE.getCode());
            if (!YesOrNoEnum.isTrue(sortDownGradeSwitch)) {
                bbqFulfillItemsSort.sort(bbqStallFulfillItemModel.getFulfillItems());
            }
            // Same rule as setMergeStallCategory: "-1" last, other ids as strings.
            Collections.sort(bbqStallFulfillItemModel.getCategoryList(), new Comparator<CategoryModel>() {
                @Override
                public int compare(CategoryModel consult, CategoryModel target) {
                    if ("-1".equals(consult.getCategoryId())) {
                        return "-1".equals(target.getCategoryId()) ? 0 : 1;
                    }
                    if ("-1".equals(target.getCategoryId())) {
                        return -1;
                    }
                    return consult.getCategoryId().compareTo(target.getCategoryId());
                }
            });
        }

        // The cross-lane order ignores the downgrade switch.
        if (isMerge) {
            if (CollectionUtil.isNotEmpty(mergeStallOrderItems)) {
                bbqFulfillItemsSort.sort(mergeStallOrderItems);
            }
            // 记录合屏至工位的序号
            for (int i = 0; i < mergeStallOrderItems.size(); i++) {
                mergeStallOrderItems.get(i).setMergeStallSort(i);
            }
        }
        // 工位排序
        Collections.sort(bbqStallFulfillItemModels, new Comparator<BBQStallFulfillItemModel>() {
            @Override
            public int compare(BBQStallFulfillItemModel consult, BBQStallFulfillItemModel target) {
                return consult.getSort().intValue() - target.getSort().intValue();
            }
        });
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryFulfillItemRequest queryFulfillItemRequest, ParamContext paramContext) {
        // No lock info is supplied for this query.
        return null;
    }

    @Override
    public List<EventMessage> event(QueryFulfillItemsModel queryOrderItemsModel, ParamContext paramContext) {
        // No events are returned for this query.
        return null;
    }

    /**
     * 获取当前组内的时间门店时间
     */
    private long getMergeItemTime(Long servingTime, Long groupTime) {
        // A window of zero or less puts every item in bucket -1, so one dish per key forms a
        // single group; this covers both merge-all and a missing window setting.
        if (groupTime <= 0) {
            return -1;
        }
        // The JVM default zone's raw offset moves epoch milliseconds to local time before
        // dividing, so windows start on local clock marks; with offset 28,800,000 and a 600,000 ms
        // window, time 1,000,000 gives (29,800,000)/600,000 = 49; daylight saving is not applied.
        int zoneOffset = TimeZone.getDefault().getRawOffset();
        return (servingTime + zoneOffset) / groupTime;
    }

    private long getGroupTime() {
        // Merge type is read first; only if it is not merge-all does the window length matter.
        KdsSettingsModel mergeTypeModel = kdsSettingsService.getKdsSettingsByCode(KdsSettingCodeEnum.BBQ_DISH_MERGE_TYPE.getCode());
        MergeTypeEnum mergeType = MergeTypeEnum.getByCode(mergeTypeModel.getModuleValue());
        // 合并所有
        if (ObjectUtil.equal(mergeType, MergeTypeEnum.MERGE_ALL)) {
            // -1 tells getMergeItemTime to use a single bucket.
            return -1;
        }
        // 有时间分组则走分组
        KdsSettingsModel kdsSettingsModel = kdsSettingsService.getKdsSettingsByCode(KdsSettingCodeEnum.BBQ_DISH_GROUP_TIME.getCode());
        // Stays 0 if the window setting is missing, which getMergeItemTime treats like merge-all.
        long groupTime = 0;
        if (ObjectUtil.isNotNull(kdsSettingsModel)) {
            // The setting holds whole minutes as text; "5" gives 300,000 ms.
            int groupTimeMin = Integer.parseInt(kdsSettingsModel.getModuleValue());
            groupTime = TimeUnit.MINUTES.toMillis(groupTimeMin);
        }
        return groupTime;
    }

    private BigDecimal getFulfillCount(FulfillItemModel bbqFulfillItem) {
        // A weighed line counts as one however much it weighs.
        if (StringUtil.equalsIgnoreCase(bbqFulfillItem.getWeighFlag(), YesOrNoEnum.Y.getCode())) {
            return BigDecimal.ONE;
        }
        // A fractional quantity counts as one, so 2.5 gives 1 while 3 gives 3.
        if (BooleanUtil.isFalse(NumberUtil.isIntegerValue(bbqFulfillItem.getItemNum()))) {
            return BigDecimal.ONE;
        }
        return bbqFulfillItem.getItemNum();
    }


    /**
     * 初始化泳道
     */
    private Map<String, BBQStallFulfillItemModel> initLaneModels(List<LaneModel> laneModels, LaneTypeEnum laneType, boolean isShowAll) {
        // With no lanes configured, or with show-all off, nothing is seeded and lanes appear only
        // through their items.
        if (CollectionUtil.isEmpty(laneModels)) {
            return MapUtil.newHashMap();
        }
        // 不显示所有泳道时，返回空
        if (BooleanUtil.isFalse(isShowAll)) {
            return MapUtil.newHashMap();
        }
        Map<String, BBQStallFulfillItemModel> mapLaneModel = MapUtil.newHashMap();
        for (LaneModel laneModel : laneModels) {
            BBQStallFulfillItemModel bbqStallFulfillItemDTO = new BBQStallFulfillItemModel();
            // Only stall lanes carry a stall id, so their lane ids must parse as long values.
            if (ObjectUtil.equal(laneType, LaneTypeEnum.STALL)) {
                bbqStallFulfillItemDTO.setStallId(Long.parseLong(laneModel.getLaneId()));
                bbqStallFulfillItemDTO.setStallName(laneModel.getLaneName());
            }
            bbqStallFulfillItemDTO.setLaneId(laneModel.getLaneId());
            bbqStallFulfillItemDTO.setLaneName(laneModel.getLaneName());
            bbqStallFulfillItemDTO.setSort(laneModel.getSort());
            bbqStallFulfillItemDTO.setFulfillCount(BigDecimal.ZERO);
            bbqStallFulfillItemDTO.setFulfillItems(ListUtil.list(false));
            // The builder looks lanes up by LaneHelper.getLaneKey, so a seeded lane is reused only
            // where that key equals this lane id.
            mapLaneModel.put(laneModel.getLaneId(), bbqStallFulfillItemDTO);
        }
        return mapLaneModel;
    }
}
