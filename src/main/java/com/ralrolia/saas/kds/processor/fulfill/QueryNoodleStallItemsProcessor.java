/*
 * Answers a station's request for noodle-stall work items by fetching its task items, grouping
 * them into lanes, then into preparation-style groups, and ordering the result. preTransValidate
 * requires a station id, and trans copies the request into a QueryFulfillItemsModel along with the
 * station record and device settings. doBusiness queries the stall items and builds the lane model
 * from them. buildStallFulfillItemDTOs then fills a map of lanes, using either pre-filled lanes or
 * lanes created on demand, and keys each group by lane, stall, style and status. sort orders the
 * items, groups and lanes, numbers groups across lanes when merging is on, and the models are
 * converted to DTOs.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.base.enums.LaneTypeEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import com.ralrolia.saas.kds.base.helper.StringFormatHelper;
import com.ralrolia.saas.kds.base.time.StopWatch;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.NoodleStallFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallNoodleFulfillDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryFulfillItemRequest;
import com.ralrolia.saas.kds.helper.LaneHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.FulfillSortBaseModel;
import com.ralrolia.saas.kds.model.fulfill.BuildLaneModel;
import com.ralrolia.saas.kds.model.fulfill.FulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.fulfill.NoodleFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.NoodleStallFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.QueryFulfillItemsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.processor.fulfill.sort.NoodleFulfillItemsSort;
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
import com.ralrolia.saas.kds.service.fulfill.QueryFulfillTaskService;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.LaneService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.util.FulfillSortUtil;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring-managed bean whose fields are only injected services; all working maps and lists are
 * locals of each call, so concurrent requests share no mutable state here.
 */
@Component
public class QueryNoodleStallItemsProcessor extends AbstractProcessor<QueryFulfillItemsModel, QueryFulfillItemRequest, StallNoodleFulfillDTO> {

    /**
     * Used only to print the stopwatch timing summary at the end of doBusiness.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private QueryFulfillTaskService queryFulfillTaskService;

    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;

    @Autowired
    private KdsStationService stationService;

    @Autowired
    private LaneService laneService;

    @Autowired
    private OrderItemTransform orderItemTransform;

    /**
     * Orders the group lists, both inside each lane and in the combined cross-lane list built when
     * merging is on.
     */
    @Autowired
    private NoodleFulfillItemsSort noodleFulfillItemsSort;

    @Override
    protected void preTransValidate(QueryFulfillItemRequest request, ParamContext paramContext) {
        // The station id is the only required field; trans uses it both as the model's station id
        // and for the station lookup.
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
    }

    @Override
    protected QueryFulfillItemsModel trans(QueryFulfillItemRequest request, ParamContext paramContext) {
        QueryFulfillItemsModel queryFulfillItemsModel = new QueryFulfillItemsModel();
        queryFulfillItemsModel.setBrandId(request.getBrandId());
        queryFulfillItemsModel.setShopId(request.getShopId());
        queryFulfillItemsModel.setDeviceId(request.getDeviceId());
        queryFulfillItemsModel.setVersionCode(request.getVersionCode());
        queryFulfillItemsModel.setStationId(request.getStationId());
        // The station record is stored exactly as returned by the lookup; there is no null check
        // on it here.
        queryFulfillItemsModel.setStation(stationService.queryStationById(request.getStationId()));
        // The request's type code is mapped through PageFilterTypeEnum, so any unknown code is
        // resolved by that enum's own lookup.
        queryFulfillItemsModel.setOrderType(PageFilterTypeEnum.getEnumByCode(request.getType()));
        // This query always uses fuzzy search; the request cannot choose the search type.
        queryFulfillItemsModel.setSearchType(SearchTypeEnum.FUZZY);
        // A null or false flag becomes Boolean.FALSE, so the model never holds null for
        // containUnMake.
        queryFulfillItemsModel.setContainUnMake(BooleanUtil.isTrue(request.getContainUnMake()) ? Boolean.TRUE : Boolean.FALSE);

        // Item splitting is a per-device setting and also depends on the client version code.
        queryFulfillItemsModel.setDivideItem(kdsDeviceSettingService.checkDivideItem(request.getVersionCode(), request.getDeviceId()));
        return queryFulfillItemsModel;
    }

    /**
     * Nothing is checked after transformation; all validation happens in preTransValidate.
     */
    @Override
    protected void afterTransValidate(QueryFulfillItemsModel argument, ParamContext paramContext) {

    }

    @Override
    protected StallNoodleFulfillDTO doBusiness(QueryFulfillItemsModel queryOrderItemsModel, ParamContext paramContext) {

        // A single stopwatch is shared by every step and passed into the item query, so each start
        // must be paired with a stop before the next start.
        StopWatch stopWatch = new StopWatch();
        // 1、查询制作清单
        final List<TaskStallItemModel> stallItemModelList = queryFulfillTaskService.queryStallItemList(queryOrderItemsModel, stopWatch);

        // 2、构建档口&工位模型
        stopWatch.start("buildLaneModel");
        // The lane model supplies everything the DTO builder reads: the lane type, the lane list,
        // the default lane, and the show-all and divide flags.
        BuildLaneModel buildLaneModel = laneService.buildLaneModel(queryOrderItemsModel, stallItemModelList);
        stopWatch.stop();

        //3、查询任务并包装所有工位的任务到DTO
        stopWatch.start("buildStallNoodleFulfillDTO");
        StallNoodleFulfillDTO stallNoodleFulfillDTO = new StallNoodleFulfillDTO();
        stallNoodleFulfillDTO.setLaneType(buildLaneModel.getLaneType().getCode());
        // Merging depends only on the device id. When it is on, sort also gives every group a
        // position in one list spanning all lanes.
        boolean isMerge = kdsDeviceSettingService.checkMergeAllLane(queryOrderItemsModel.getDeviceId());
        stallNoodleFulfillDTO.setStallFulfillItems(buildStallFulfillItemDTOs(buildLaneModel, stallItemModelList, isMerge));
        stopWatch.stop();

        //4、输出耗时
        LoggerUtil.info(LOGGER, stopWatch.prettyPrintInfo());
        return stallNoodleFulfillDTO;
    }

    /**
     * 根据工位任务构建多个档口工位的制作清单
     *
     * @param isMerge 是否整合
     */
    private List<NoodleStallFulfillItemDTO> buildStallFulfillItemDTOs(BuildLaneModel item, List<TaskStallItemModel> taskStallItemModels, boolean isMerge) {

        // An empty item list returns an empty result before initLaneModels runs, so even show-all
        // mode shows no empty lanes in that case.
        if (CollectionUtil.isEmpty(taskStallItemModels)) {
            return ListUtil.empty();
        }

        final boolean isDivide = item.isDivideItem();
        // In worker mode lanes stand for workers. Otherwise each lane is a stall and its lane id
        // is parsed as the stall id.
        final boolean isWorkerModel = ObjectUtil.equal(item.getLaneType(), LaneTypeEnum.WORKER);

        //key：工位+档口+做法+档口状态
        Map<String, NoodleFulfillItemModel> noodleAttachGroupModelMap = MapUtil.newHashMap();

        // In show-all mode every configured lane is pre-filled, so lanes with no items still
        // appear. Otherwise the map starts empty and lanes are added only as items reach them.
        Map<String, NoodleStallFulfillItemModel> noodleStallFulfillMap = initLaneModels(item.getLaneModels(), isWorkerModel, item.isShowAllLane());

        // This lane-by-id index is only consulted when an item's lane key is not yet in the lane
        // map.
        Map<String, LaneModel> mapLaneModel = LaneHelper.getMapByLaneId(item.getLaneModels());
        for (TaskStallItemModel taskStallItemModel : taskStallItemModels) {

            // 3、获取工位
            String laneKey = LaneHelper.getLaneKey(taskStallItemModel, isWorkerModel, item.getDefaultLaneModel());

            // 4、根据工位key从map获取工位对象
            NoodleStallFulfillItemModel noodleStallFulfill = noodleStallFulfillMap.get(laneKey);

            // 5、若取不到则创建新的工位对象
            if (ObjectUtil.isNull(noodleStallFulfill)) {
                // A lane is created on first use, for an item whose lane was not pre-filled, and
                // the next step stores it under the same key that was looked up.
                LaneModel laneModel = LaneHelper.getLaneModel(taskStallItemModel, mapLaneModel, item.getDefaultLaneModel(), isWorkerModel);
                noodleStallFulfill = buildNoodleStallFulfillItemModel(laneModel, isWorkerModel);
                // 6、将工位对象按工位key放入map
                noodleStallFulfillMap.put(laneKey, noodleStallFulfill);
            }

            // 7、获取做法分组-key 工位+档口+做法+档口状态
            final String attachGroupKey = laneKey + "_" + taskStallItemModel.getStallId() + "_" + getAttachProp(taskStallItemModel.getAttachProp()) + "_" + taskStallItemModel.getStallDishFulfillStatus();
            // The key combines the lane, stall, style and status. For example, lane key "12",
            // stall 12, a blank style and status S give "12_12_标准做法_S". Blank styles therefore
            // share one group, and the same style in another lane or status gets its own group.
            NoodleFulfillItemModel noodleAttachGroupModel = noodleAttachGroupModelMap.get(attachGroupKey);
            if (ObjectUtil.isNull(noodleAttachGroupModel)) {
                // A group is filled from the first item that produces its key and is appended to
                // its lane's list only then, so each group appears once, in one lane.
                noodleAttachGroupModel = new NoodleFulfillItemModel();
                noodleAttachGroupModel.setStallDishFulfillStatus(taskStallItemModel.getStallDishFulfillStatus());
                noodleAttachGroupModel.setAttachProp(getAttachProp(taskStallItemModel.getAttachProp()));
                noodleAttachGroupModel.setAttachGroupKey(attachGroupKey);
                noodleAttachGroupModel.setServingStatus(taskStallItemModel.getServingStatus());
                noodleAttachGroupModel.setStallId(taskStallItemModel.getStallId());
                noodleAttachGroupModel.setStallName(taskStallItemModel.getStallName());
                noodleAttachGroupModel.setStallSort(taskStallItemModel.getSort());
                noodleAttachGroupModelMap.put(attachGroupKey, noodleAttachGroupModel);
                noodleStallFulfill.getFulfillItems().add(noodleAttachGroupModel);
            }

            // Inside a group, items are passed with a key of stall, the item's own merge key and
            // status, so addFulfillItem can combine equivalent items.
            final String mergeKey = taskStallItemModel.getStallId() + "_" + taskStallItemModel.getMergeKey() + "_" + taskStallItemModel.getStallDishFulfillStatus();
            FulfillItemModel fulfillItemModel = orderItemTransform.toFulfillItemModel(taskStallItemModel);
            // The displayed remark joins the item's remark, the order's remark and the batch note.
            fulfillItemModel.setRemark(StringFormatHelper.formatRemark(taskStallItemModel.getRemark(), taskStallItemModel.getOrderRemark(), taskStallItemModel.getBatchNote()));
            // Split parts stay an empty list unless the device splits items and OrderItemHelper
            // says this item's quantity, weighing flag and join type qualify.
            List<FulfillItemModel> divideResult = ListUtil.list(false);
            if (isDivide && OrderItemHelper.isDivideShow(fulfillItemModel.getItemNum(), fulfillItemModel.getWeighFlag(), fulfillItemModel.getJoinItemType())) {
                divideResult = orderItemTransform.divideFulfillItemModel(fulfillItemModel);
            }
            noodleAttachGroupModel.addFulfillItem(mergeKey, fulfillItemModel, divideResult);
            // The lane total grows by the unit count of each item, not by the number of groups.
            noodleStallFulfill.setFulfillCount(noodleStallFulfill.getFulfillCount() + getStaticCount(fulfillItemModel));
        }

        // Lanes come out of a hash map in no defined order, which is why sort must run before
        // conversion.
        List<NoodleStallFulfillItemModel> noodleStallFulfillItemModels = ListUtil.toList(noodleStallFulfillMap.values());
        sort(noodleStallFulfillItemModels, isMerge);
        return orderItemTransform.toNoodleStallFulfillItemDTOs(noodleStallFulfillItemModels);
    }

    /**
     * Gives the number of units an item adds to its lane total. Weighed items (flag Y, any case)
     * and non-whole quantities count as 1. For example, quantity 3 gives 3, 2.5 gives 1, and a
     * weighed 0.8 gives 1. itemNum must be non-null because intValue is called before either
     * check.
     */
    public Integer getStaticCount(FulfillItemModel fulfillItemModel) {
        Integer staticCount = fulfillItemModel.getItemNum().intValue();
        if (StringUtil.equalsIgnoreCase(fulfillItemModel.getWeighFlag(), YesOrNoEnum.Y.getCode())) {
            staticCount = 1;
        }
        if (BooleanUtil.isFalse(NumberUtil.isIntegerValue(fulfillItemModel.getItemNum()))) {
            staticCount = 1;
        }
        return staticCount;
    }

    /**
     * 重新排序
     */
    private void sort(List<NoodleStallFulfillItemModel> stallFulfillItemModels, boolean isMerge) {
        // Ordering runs in three stages: items within each group, groups within each lane, then
        // lanes by their sort value. When merging is on, groups are also numbered across all
        // lanes.
        if (CollectionUtil.isEmpty(stallFulfillItemModels)) {
            return;
        }
        //所有档口的合并档口任务只先放进这个list
        List<NoodleFulfillItemModel> mergeStallOrderItems = new ArrayList<>();
        for (NoodleStallFulfillItemModel stallFulfillItemModel : stallFulfillItemModels) {
            // Lanes without groups are left out of both the merged list and the per-lane sorting.
            if (CollectionUtil.isEmpty(stallFulfillItemModel.getFulfillItems())) {
                continue;
            }
            if (isMerge) {
                mergeStallOrderItems.addAll(stallFulfillItemModel.getFulfillItems());
            }
            for (NoodleFulfillItemModel fulfillItem : stallFulfillItemModel.getFulfillItems()) {
                if (CollectionUtil.isEmpty(fulfillItem.getOrderItems())) {
                    continue;
                }
                // Items being made always come first. When neither is being made,
                // FulfillSortUtil's unmade-item rules decide. The code from 2.1 onward therefore
                // only compares two items that are both being made.
                Collections.sort(fulfillItem.getOrderItems(), new Comparator<FulfillItemModel>() {
                    @Override
                    public int compare(FulfillItemModel source, FulfillItemModel target) {
                        //制作中的排在前面
                        if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(source.getStallDishFulfillStatus())
                                && !StallDishFulfillStatusEnum.FULFILLING.getCode().equals(target.getStallDishFulfillStatus())) {
                            return -1;
                        }
                        if (!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(source.getStallDishFulfillStatus())
                                && StallDishFulfillStatusEnum.FULFILLING.getCode().equals(target.getStallDishFulfillStatus())) {
                            return 1;
                        }

                        //1、都不在制作中，按未制作规则比较
                        if (!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(source.getStallDishFulfillStatus())
                                && !StallDishFulfillStatusEnum.FULFILLING.getCode().equals(target.getStallDishFulfillStatus())) {
                            //拿到菜品存入model
                            FulfillSortBaseModel sourceSortModel =
                                    new FulfillSortBaseModel(
                                            source.getItemCreateTime(),
                                            source.getUrgingStatus(),
                                            source.getExpeditedState(),
                                            source.getWarnLevel(),
                                            source.getServingStatus());
                            FulfillSortBaseModel targetSortModel =
                                    new FulfillSortBaseModel(
                                            target.getItemCreateTime(),
                                            target.getUrgingStatus(),
                                            target.getExpeditedState(),
                                            target.getWarnLevel(),
                                            target.getServingStatus());
                            return FulfillSortUtil.unMakeItemCompare(sourceSortModel, targetSortModel);
                        }

                        //2.1 催菜时间
                        //都是已催菜且编码相等，则比较催菜时间
                        if (StringUtil.equalsIgnoreCase(source.getUrgingStatus(), target.getUrgingStatus())) {
                            // When both items are urged, the one urged earlier comes first.
                            if (StringUtil.equalsIgnoreCase(target.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
                                return Long.compare(source.getUrgingStartTime(), target.getUrgingStartTime());
                            }
                            //2.2 服务预警时间
                            //加急状态一样
                            if (StringUtil.equals(source.getExpeditedState(), target.getExpeditedState())) {
                                // When expedited states match, the higher warn level comes first.
                                // For example, a source at level 1 and a target at level 3 give 3
                                // - 1 = 2, so the source sorts after the target.
                                int result = WarnLevelEnum.getEnumByCode(target.getWarnLevel()).getLevel() - WarnLevelEnum.getEnumByCode(source.getWarnLevel()).getLevel();
                                if (result == 0) {
                                    //warnLevel一样，那么就比较上菜时间
                                    return Long.compare(source.getServingTime(), target.getServingTime());
                                } else {
                                    return result;
                                }
                            }
                            //2.3 加急状态
                            //一个加急，一个不加急
                            //已加急的排在前面
                            if (ExpeditedStateEnum.isExpedited(source.getExpeditedState())) {
                                // The expedited states differ here; an expedited source goes
                                // first, otherwise the source goes after the target.
                                return -1;
                            }
                            return 1;
                        }
                        //source不催菜
                        if (StringUtil.equalsIgnoreCase(target.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
                            return 1;
                        }
                        return -1;
                    }
                });
            }
            // Groups in this lane are ordered only after their own items are sorted.
            noodleFulfillItemsSort.sort(stallFulfillItemModel.getFulfillItems());
        }
        if (isMerge) {
            if (CollectionUtil.isNotEmpty(mergeStallOrderItems)) {
                // Each group's merged position is its index in the sorted combined list. For
                // example, three groups from two lanes get 0, 1 and 2 in merged order.
                noodleFulfillItemsSort.sort(mergeStallOrderItems);
            }
            for (int i = 0; i < mergeStallOrderItems.size(); i++) {
                mergeStallOrderItems.get(i).setMergeStallSort(i);
            }
        }

        //工位排序
        Collections.sort(stallFulfillItemModels, new Comparator<NoodleStallFulfillItemModel>() {
            @Override
            public int compare(NoodleStallFulfillItemModel o1, NoodleStallFulfillItemModel o2) {
                // Lanes are ordered by ascending sort value. Collections.sort is stable, so lanes
                // with equal values keep their earlier relative order.
                return o1.getSort() - o2.getSort();
            }
        });
    }


    /**
     * Blank styles map to the default label "标准做法". Both the grouping key and the group's
     * displayed style use this method, so they always agree.
     */
    public String getAttachProp(String attachProp) {
        if (StringUtil.isBlank(attachProp)) {
            return "标准做法";
        }
        return attachProp;
    }

    /**
     * 初始化档口结构
     *
     * @param laneModels     当前档口配置列表
     * @param isShowAll      是否默认显示所有档口
     */
    private Map<String, NoodleStallFulfillItemModel> initLaneModels(List<LaneModel> laneModels, boolean isWorkerModel, boolean isShowAll) {
        // An empty lane list or show-all turned off both give an empty map, and lanes are then
        // created only as items arrive.
        if (CollectionUtil.isEmpty(laneModels) || BooleanUtil.isFalse(isShowAll)) {
            return MapUtil.newHashMap();//如果档口列表为空或者不显示所有的档口，直接返回空结果
        }
        //档口dto结构格式初始化
        Map<String, NoodleStallFulfillItemModel> mapLaneModel = MapUtil.newHashMap();
        laneModels.forEach(laneModel -> {
            NoodleStallFulfillItemModel noodleStallFulfillItemModel = new NoodleStallFulfillItemModel();
            if (BooleanUtil.isFalse(isWorkerModel)) {
                // In stall mode the lane id must be numeric, since Long.parseLong throws
                // NumberFormatException on anything else.
                noodleStallFulfillItemModel.setStallId(Long.parseLong(laneModel.getLaneId()));
                noodleStallFulfillItemModel.setStallName(laneModel.getLaneName());
            }
            noodleStallFulfillItemModel.setLaneId(laneModel.getLaneId());
            noodleStallFulfillItemModel.setLaneName(laneModel.getLaneName());
            noodleStallFulfillItemModel.setSort(laneModel.getSort());
            noodleStallFulfillItemModel.setFulfillCount(0);
            noodleStallFulfillItemModel.setFulfillItems(ListUtil.list(false));
            // Pre-filled lanes are keyed by lane id, so an item reuses one only when
            // LaneHelper.getLaneKey returns that same id; otherwise a second lane object is
            // created for it.
            mapLaneModel.put(laneModel.getLaneId(), noodleStallFulfillItemModel);
        });
        return mapLaneModel;
    }

    /**
     * Builds a lane that was not pre-filled, with the same fields initLaneModels sets, so both
     * kinds of lane look alike to sort and the DTO conversion.
     */
    private NoodleStallFulfillItemModel buildNoodleStallFulfillItemModel(LaneModel laneModel, boolean isWorkerModel) {
        //构建档口格式模型
        NoodleStallFulfillItemModel noodleStallFulfill = new NoodleStallFulfillItemModel();
        if (BooleanUtil.isFalse(isWorkerModel)) {
            noodleStallFulfill.setStallId(Long.parseLong(laneModel.getLaneId()));
            noodleStallFulfill.setStallName(laneModel.getLaneName());
        }
        noodleStallFulfill.setLaneId(laneModel.getLaneId());
        noodleStallFulfill.setLaneName(laneModel.getLaneName());
        noodleStallFulfill.setSort(laneModel.getSort());
        noodleStallFulfill.setFulfillCount(0);
        noodleStallFulfill.setFulfillItems(ListUtil.list(false));
        return noodleStallFulfill;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryFulfillItemRequest request, ParamContext paramContext) {
        // This read-only query declares no lock keys and returns null instead of an empty list.
        return null;
    }

    @Override
    public List<EventMessage> event(QueryFulfillItemsModel queryOrderItemsModel, ParamContext paramContext) {
        // No events are produced for this query; null is returned.
        return null;
    }
}
