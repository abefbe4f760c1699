/*
 * Works out which stalls, and which output stations under them, can make each dish in an order,
 * and syncs stall settings into the repository and the stall cache. getDishStall gets the stall
 * ids for the order's table and loads stall-flow rows for the order source and those stalls. It
 * matches non-joined items to stall-dish rows by spu id and by category id, and emits one
 * KdsDishStallModel per matching stall with the dish's warning settings. Packaged items with spu
 * id "-1" are routed through flagged stalls and stored under the "-1" key. Stall reads use the
 * cache first and fill gaps from the repository.
 */
package com.ralrolia.saas.kds.service.setting.impl;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.enums.ItemTypeEnum;
import com.ralrolia.saas.kds.cache.settings.KdsStallCacheService;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.helper.StallHelper;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.setting.dish.KdsDishWarnModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsDishStallModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallDishModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallFlowModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.enums.OrderSourceEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.setting.KdsStallRepository;
import com.ralrolia.saas.kds.repository.setting.KdsStallTableRepository;
import com.ralrolia.saas.kds.service.setting.KdsDishWarnService;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.kds.service.work.WorkerStallService;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KdsStallServiceImpl implements KdsStallService {

    @Autowired
    private KdsStallRepository kdsStallRepository;

    @Autowired
    private KdsDishWarnService kdsDishWarnService;

    @Autowired
    private KdsStallTableRepository stallTableRepository;

    @Autowired
    private SmartAllocationService smartAllocationService;

    @Autowired
    private KdsStallCacheService stallCacheService;

    @Autowired
    private WorkerStallService workerStallService;

    /**
     * Marks a packaged item. It is matched against an item's spu id and is also the map key under
     * which the packaged-item stalls are returned.
     */
    private static final String NET_DISH_SPU_ID = "-1";

    @Override
    public void batchSyncStallData(List<KdsStallModel> kdsStallModelList) {
        if (CollectionUtil.isEmpty(kdsStallModelList)) {
            return;
        }

        kdsStallRepository.deleteStall(kdsStallModelList);

        kdsStallRepository.batchSyncStallData(kdsStallModelList);

        kdsStallRepository.deleteStallInvalid();

        workerStallService.deleteWorkerStallByStallList(kdsStallModelList);

        // 更新下缓存数据
        stallCacheService.put(kdsStallModelList);
    }

    @Override
    public Map<String, List<KdsDishStallModel>> getDishStall(OrderModel orderModel, List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return Collections.EMPTY_MAP;
        }
        List<String> stallIds = getStallIdByTableId(orderModel.getTableId());

        // Only flow rows for the stalls bound to the order's table and matching the order source
        // are considered. Every later lookup is limited to these rows.
        List<KdsStallFlowModel> stallFlowModelList = kdsStallRepository.queryStallFlowList(OrderSourceEnum.toEnum(orderModel.getOrderSource()), stallIds);
        if (CollectionUtil.isEmpty(stallFlowModelList)) {
            return Maps.newHashMap();
        }

        // spu_id -> 订单菜品的档口信息
        Map<String, List<KdsDishStallModel>> dishStallMap = queryDishStallModelMap(stallFlowModelList, orderItemModels);
        // 是否流向外卖站点
        if (haveNetDish(orderItemModels)) {
            List<KdsDishStallModel> netDishStallList = queryNetDishStallList(stallFlowModelList);
            if (CollectionUtil.isNotEmpty(netDishStallList)) {
                // The "-1" entry is added only when at least one stall is flagged for the packaged
                // flow. Otherwise packaged items get no key at all.
                dishStallMap.put(NET_DISH_SPU_ID, netDishStallList);
            }
        }

        return dishStallMap;

    }

    /**
     * Returns true on the first single or combo item whose spu id is "-1". Items of other types
     * are skipped even when their spu id is "-1". For example, items (other type, spu "-1") and
     * (single, spu "5") give false.
     */
    private boolean haveNetDish(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return false;
        }
        for (OrderItemModel orderItemModel : orderItemModels) {
            // 单品或者套餐
            if (BooleanUtil.isFalse(StringUtil.equalsAny(orderItemModel.getItemType(), ItemTypeEnum.SINGLE.getCode(), ItemTypeEnum.COMBO_DISH.getCode()))) {
                continue;
            }
            // 是打包商品
            if (StringUtil.equals(orderItemModel.getSpuId(), NET_DISH_SPU_ID)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<KdsStallModel> queryStallByStationId(Long stationId) {
        return kdsStallRepository.queryStallByStationId(stationId);
    }

    @Override
    public List<KdsStallModel> queryAllStall() {
        return kdsStallRepository.queryAllStall();
    }

    @Override
    public KdsStallModel queryStallById(Long stallId) {
        KdsStallModel kdsStallModel = stallCacheService.get(stallId);
        if (kdsStallModel != null) {
            return kdsStallModel;
        }
        return kdsStallRepository.queryStallById(stallId);
    }

    @Override
    public List<KdsStallModel> queryStallByIds(List<Long> stallIds) {
        if (CollectionUtil.isEmpty(stallIds)) {
            return ListUtil.empty();
        }

        // stallId
        Set<Long> setStallIds = new HashSet<>(stallIds);

        List<KdsStallModel> stationStallModels = ListUtil.list(false);

        List<KdsStallModel> kdsStallModels = stallCacheService.get(stallIds);
        if (CollectionUtil.isNotEmpty(kdsStallModels)) {
            stationStallModels.addAll(kdsStallModels);
            for (KdsStallModel kdsStallModel : kdsStallModels) {
                setStallIds.remove(kdsStallModel.getId());
            }
        }

        // 没有从缓存中获取到的stall,再从数据库
        if (CollectionUtil.isNotEmpty(setStallIds)) {
            List<KdsStallModel> stallModels = kdsStallRepository.queryStallByIds(ListUtil.toList(setStallIds));
            if (CollectionUtil.isNotEmpty(stallModels)) {
                stationStallModels.addAll(stallModels);
            }
        }

        return StallHelper.getValidStall(stationStallModels);
    }

    private List<KdsDishStallModel> queryNetDishStallList(List<KdsStallFlowModel> stallFlowModelList) {
        // stallId - list(台位-档口映射关系)
        Map<Long, List<KdsStallFlowModel>> mapNetDishByStallId = buildSNetDishStallIdMap(stallFlowModelList);
        // With no flagged stall the result is empty, and getDishStall then adds no "-1" entry.
        if (CollectionUtil.isEmpty(mapNetDishByStallId)) {
            return ListUtil.empty();
        }

        // 默认菜品警告
        KdsDishWarnModel defaultDishWarnModel = kdsDishWarnService.getDefaultDishWarn();

        List<KdsDishStallModel> dishStallModelList = ListUtil.list(false);
        // Each group holds every flagged flow row of one stall, so one model is built per stall,
        // carrying all of that stall's station ids.
        for (List<KdsStallFlowModel> kdsStallFlowModels : mapNetDishByStallId.values()) {
            if (CollectionUtil.isEmpty(kdsStallFlowModels)) {
                continue;
            }

            List<Long> stationIds = ListUtil.list(false);

            for (KdsStallFlowModel kdsStallFlowModel : kdsStallFlowModels) {
                stationIds.add(kdsStallFlowModel.getStationId());
            }

            // A group is never empty here, because a list is only created when a row is added to
            // it. The name, sort and fallback station come from the group's first row.
            KdsStallFlowModel stallFlowModel = kdsStallFlowModels.get(0);

            KdsDishStallModel dishStallModel = new KdsDishStallModel();
            // 	档口id
            dishStallModel.setStallId(stallFlowModel.getStallId());
            // 	档口名称
            dishStallModel.setStallName(stallFlowModel.getStallName());
            // 档口排序
            dishStallModel.setSort(stallFlowModel.getSort());
            // 菜品id(这里做个特殊，外卖打包的就spuId设置为-1 )
            dishStallModel.setSpuId(NET_DISH_SPU_ID);
            // 出餐站点
            dishStallModel.setStationIds(stationIds);
            // 关闭智能排单,统一走邀约出餐站点
            if (CollectionUtil.size(stationIds) == 1 || BooleanUtil.isFalse(smartAllocationService.isSmartFulfilling())) {
                dishStallModel.setStationId(stallFlowModel.getStationId());
            }
            // 菜品制作优先级
            dishStallModel.setMakePriority(defaultDishWarnModel.getMakePriority());
            // 出品超时限制
            dishStallModel.setOutTimeLimit(defaultDishWarnModel.getOutTimeLimit());
            // 任务优先级
            dishStallModel.setWorkPriority(defaultDishWarnModel.getWorkPriority());
            // 警戒线占比
            dishStallModel.setWarnLimit(defaultDishWarnModel.getWarnLimit());

            dishStallModelList.add(dishStallModel);
        }

        // Sorted in ascending stall sort. compareTo is called on getSort(), so every sort value
        // must be non-null.
        Collections.sort(dishStallModelList, new Comparator<KdsDishStallModel>() {
            @Override
            public int compare(KdsDishStallModel o1, KdsDishStallModel o2) {
                return o1.getSort().compareTo(o2.getSort());
            }
        });

        return dishStallModelList;
    }

    private Map<String, List<KdsDishStallModel>> queryDishStallModelMap(List<KdsStallFlowModel> stallFlowModelList, List<OrderItemModel> orderItemModels) {
        // 所有的菜品集合
        Set<String> spuIds = new HashSet<>();
        // 所有的分类集合
        Set<String> categoryIds = new HashSet<>();
        // 从订单菜品中分析出来spuId,categoryId
        for (OrderItemModel orderItemModel : orderItemModels) {
            // "加购" 的，不算配置的范围
            if (OrderItemHelper.isJoined(orderItemModel.getJoinItemType())) {
                continue;
            }
            spuIds.add(orderItemModel.getSpuId());
            // Blank category ids are left out of the query. Spu ids are added whatever their
            // value.
            if (StringUtil.isNotBlank(orderItemModel.getCategoryId())) {
                categoryIds.add(orderItemModel.getCategoryId());
            }
        }

        List<String> spuIdAndCategoryIds = ListUtil.list(false);
        if (CollectionUtil.isNotEmpty(spuIds)) {
            spuIdAndCategoryIds.addAll(spuIds);
        }
        if (CollectionUtil.isNotEmpty(categoryIds)) {
            spuIdAndCategoryIds.addAll(categoryIds);
        }

        // stallId - list(台位-档口映射关系)
        Map<Long, List<KdsStallFlowModel>> stallStationMap = buildStallIdMap(stallFlowModelList);

        List<Long> stallIdList = ListUtil.toList(stallStationMap.keySet());

        // 从档口查询出来，该双方可以出的菜品
        List<KdsStallDishModel> stallDishModelList = kdsStallRepository.queryStallDishList(stallIdList, spuIdAndCategoryIds);

        // With no matching rows the result is an empty mutable map, and the caller may still add
        // the packaged entry.
        if (CollectionUtil.isEmpty(stallDishModelList)) {
            return Maps.newHashMap();
        }

        // spuId/categoryId - list(这样的菜品在哪些档口可以出)
        Map<String, List<KdsStallDishModel>> mapStallDishModel = buildStallDishMap(stallDishModelList);

        // spuId - dishwarn
        Map<String, KdsDishWarnModel> dishWarnMap = kdsDishWarnService.queryDishWarnMap(ListUtil.toList(spuIds));
        // spuId - dishstall
        Map<String, List<KdsDishStallModel>> dishStallMap = Maps.newHashMap();

        // 默认菜品警告
        KdsDishWarnModel defaultDishWarnModel = kdsDishWarnService.getDefaultDishWarn();

        // 单品或者套餐 需要进行档口划分
        for (OrderItemModel orderItemModel : orderItemModels) {
            // 如果是重复的spuId就过滤掉
            if (dishStallMap.containsKey(orderItemModel.getSpuId())) {
                continue;
            }
            // 外卖打包菜品单独处理
            if (StringUtil.equals(orderItemModel.getSpuId(), NET_DISH_SPU_ID)) {
                continue;
            }

            // 单品或者套餐
            if (BooleanUtil.isFalse(StringUtil.equalsAny(orderItemModel.getItemType(), ItemTypeEnum.SINGLE.getCode(), ItemTypeEnum.COMBO_DISH.getCode()))) {
                continue;
            }
            // "加购" 的，不算
            if (OrderItemHelper.isJoined(orderItemModel.getJoinItemType())) {
                continue;
            }

            // 该商品可以出的stall
            List<KdsStallDishModel> stallDishBySpuID = mapStallDishModel.get(orderItemModel.getSpuId());
            // An item's category id may find no rows, in which case its category list simply comes
            // back empty.
            List<KdsStallDishModel> stallDishByCategoryID = mapStallDishModel.get(orderItemModel.getCategoryId());

            // 菜品预警信息
            KdsDishWarnModel kdsDishWarnModel = dishWarnMap.get(orderItemModel.getSpuId());
            // 重新设置预警信息
            if (ObjectUtil.isNull(kdsDishWarnModel)) {
                kdsDishWarnModel = defaultDishWarnModel;
            }

            // 看下按菜品维度能找到的档口
            List<KdsDishStallModel> kdsDishStallBySpuList = buildDishStallList(orderItemModel,
                stallDishBySpuID, stallStationMap, kdsDishWarnModel);

            // 看下按分类维度能找到的档口
            List<KdsDishStallModel> kdsDishStallByCategoryList = buildDishStallList(orderItemModel,
                stallDishByCategoryID, stallStationMap, kdsDishWarnModel);

            // The spu matches and category matches are joined without removing duplicates. A stall
            // that matches both ways therefore appears once from each list.
            List<KdsDishStallModel> kdsDishStallList = ListUtil.list(false);
            // 合并两个结果集
            if (CollectionUtil.isNotEmpty(kdsDishStallBySpuList)) {
                kdsDishStallList.addAll(kdsDishStallBySpuList);
            }
            if (CollectionUtil.isNotEmpty(kdsDishStallByCategoryList)) {
                kdsDishStallList.addAll(kdsDishStallByCategoryList);
            }

            // 做下排序
            Collections.sort(kdsDishStallList, new Comparator<KdsDishStallModel>() {
                @Override
                public int compare(KdsDishStallModel o1, KdsDishStallModel o2) {
                    return o1.getSort().compareTo(o2.getSort());
                }
            });

            // 将结果集放入map
            dishStallMap.put(orderItemModel.getSpuId(), kdsDishStallList);
        }

        return dishStallMap;
    }

    /**
     * Builds one model per stall-dish row, copying stall data from that stall's flow rows and
     * warning data from the given model. A null or empty row list gives an empty list. A row whose
     * stall has no flow rows is skipped. The station rule is the same as for packaged items.
     */
    private List<KdsDishStallModel> buildDishStallList(OrderItemModel orderItemModel, List<KdsStallDishModel> stallDishList,
                                                       Map<Long, List<KdsStallFlowModel>> stallStationMap,
                                                       KdsDishWarnModel kdsDishWarnModel) {
        if (CollectionUtil.isEmpty(stallDishList)) {
            return ListUtil.empty();
        }

        List<KdsDishStallModel> dishStallModelList = ListUtil.list(false);

        for (KdsStallDishModel kdsStallDishModel : stallDishList) {

            // The map holds flow rows for every stall in the flow query. A row for a stall outside
            // that query finds nothing here.
            List<KdsStallFlowModel> stationIdList = stallStationMap.get(kdsStallDishModel.getStallId());
            if (CollectionUtil.isEmpty(stationIdList)) {
                continue;
            }

            List<Long> stationIds = ListUtil.list(false);

            for (KdsStallFlowModel stallFlowModel : stationIdList) {
                stationIds.add(stallFlowModel.getStationId());
            }

            KdsStallFlowModel stallFlowModel = stationIdList.get(0);

            KdsDishStallModel kdsSmartDishStallModel = new KdsDishStallModel();
            // 	档口id
            kdsSmartDishStallModel.setStallId(stallFlowModel.getStallId());
            // 	档口名称
            kdsSmartDishStallModel.setStallName(stallFlowModel.getStallName());
            // 出餐站点
            kdsSmartDishStallModel.setStationIds(stationIds);
            // 关闭智能排单,统一走邀约出餐站点
            if (CollectionUtil.size(stationIds) == 1 || BooleanUtil.isFalse(smartAllocationService.isSmartFulfilling())) {
                kdsSmartDishStallModel.setStationId(stallFlowModel.getStationId());
            }
            // 档口排序
            kdsSmartDishStallModel.setSort(stallFlowModel.getSort());
            // 菜品
            kdsSmartDishStallModel.setSpuId(orderItemModel.getSpuId());
            // 档口制作优先级
            kdsSmartDishStallModel.setMakePriority(kdsDishWarnModel.getMakePriority());
            // 出品超时限制
            kdsSmartDishStallModel.setOutTimeLimit(kdsDishWarnModel.getOutTimeLimit());
            // 任务优先级
            kdsSmartDishStallModel.setWorkPriority(kdsDishWarnModel.getWorkPriority());
            // 警戒线
            kdsSmartDishStallModel.setWarnLimit(kdsDishWarnModel.getWarnLimit());

            dishStallModelList.add(kdsSmartDishStallModel);
        }
        return dishStallModelList;
    }

    private Map<String, List<KdsStallDishModel>> buildStallDishMap(
        List<KdsStallDishModel> stallDishModelList) {

        Map<String, List<KdsStallDishModel>> mapStallDishBySpuId = new HashMap<>();

        for (KdsStallDishModel kdsStallDishModel : stallDishModelList) {
            List<KdsStallDishModel> stallDishListBySpuId = mapStallDishBySpuId.get(kdsStallDishModel.getSpuId());
            if (ObjectUtil.isNull(stallDishListBySpuId)) {
                stallDishListBySpuId = ListUtil.list(false);
                mapStallDishBySpuId.put(kdsStallDishModel.getSpuId(), stallDishListBySpuId);
            }
            stallDishListBySpuId.add(kdsStallDishModel);
        }

        return mapStallDishBySpuId;
    }

    private Map<Long, List<KdsStallFlowModel>> buildStallIdMap(List<KdsStallFlowModel> stallFlowModelList) {

        Map<Long, List<KdsStallFlowModel>> kdsStallDishModel = Maps.newHashMap();

        for (KdsStallFlowModel kdsStallFlowModel : stallFlowModelList) {
            List<KdsStallFlowModel> list = kdsStallDishModel.get(kdsStallFlowModel.getStallId());
            if (ObjectUtil.isNull(list)) {
                list = Lists.newArrayList();
                kdsStallDishModel.put(kdsStallFlowModel.getStallId(), list);
            }
            list.add(kdsStallFlowModel);
        }

        return kdsStallDishModel;
    }

    private Map<Long, List<KdsStallFlowModel>> buildSNetDishStallIdMap(List<KdsStallFlowModel> stallFlowModelList) {

        Map<Long, List<KdsStallFlowModel>> kdsStallDishModel = Maps.newHashMap();

        for (KdsStallFlowModel kdsStallFlowModel : stallFlowModelList) {

            // 过滤掉不支持外卖流向的
            if (BooleanUtil.isFalse(StringUtil.equals(kdsStallFlowModel.getNetDishFlag(), YesOrNoEnum.Y.getCode()))) {
                continue;
            }

            List<KdsStallFlowModel> list = kdsStallDishModel.get(kdsStallFlowModel.getStallId());
            if (ObjectUtil.isNull(list)) {
                list = Lists.newArrayList();
                kdsStallDishModel.put(kdsStallFlowModel.getStallId(), list);
            }
            list.add(kdsStallFlowModel);
        }

        return kdsStallDishModel;
    }

    @Override
    public boolean deleteAll() {
        return kdsStallRepository.deleteAll();
    }

    private List<String> getStallIdByTableId(String tableId) {
        // The returned ids are passed unchanged to the stall-flow query in getDishStall.
        return kdsStallRepository.queryStallIdsByTableId(tableId);
    }
}
