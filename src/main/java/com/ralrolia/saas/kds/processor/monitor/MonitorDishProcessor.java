/*
 * Answers a monitor station's query for the dishes of one stall, through the AbstractProcessor
 * hooks. The request must carry station and stall ids. It is turned into a
 * MonitorFulfillQueryModel filled from the station record, the dish-task sort setting and device
 * settings, then rejected unless the station is of monitor type. doBusiness loads the stall items,
 * builds lanes by time or smart sort, and returns only the first built DTO. One lock per brand,
 * shop and device is requested, and no events are produced.
 */
package com.ralrolia.saas.kds.processor.monitor;

import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.lock.KdsLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.StallFulfillItemDTO;
import com.ralrolia.saas.kds.facade.monitor.request.QueryMonitorDishRequest;
import com.ralrolia.saas.kds.model.fulfill.BuildLaneModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.monitor.MonitorFulfillQueryModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.DishTaskSortEnum;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.QueryFulfillTaskService;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.util.QueryStallItemsUtils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @title 监控台按档口查询菜品
 */
@Component
public class MonitorDishProcessor extends AbstractProcessor<MonitorFulfillQueryModel, QueryMonitorDishRequest, StallFulfillItemDTO> {

    @Autowired
    private QueryFulfillTaskService queryFulfillTaskService;
    @Autowired
    private KdsStationService stationService;
    @Autowired
    private KdsSettingsService kdsSettingsService;
    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;
    @Autowired
    private OrderItemTransform orderItemTransform;
    @Autowired
    private QueryStallItemsUtils queryStallItemsUtils;

    @Override
    protected void preTransValidate(QueryMonitorDishRequest request, ParamContext paramContext) {
        // Both ids are required. The stall id becomes the only entry of stallIds in trans.
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        AssertUtil.isNotNull(request.getStallId(), "档口id不能为空");
        // Clients whose version passes clientShowCombo must send a show-combo flag that maps to a
        // YesOrNoEnum value. Other clients may leave it out.
        if (KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getShowComboFlag()), "显示套餐标识为空或错误");
        }
    }

    /**
     * The station lookup may return null. That value is stored as it is and rejected later in
     * afterTransValidate.
     */
    @Override
    protected MonitorFulfillQueryModel trans(QueryMonitorDishRequest request, ParamContext paramContext) {
        // 查站点
        KdsStationModel monitorStation = stationService.queryStationById(request.getStationId());
        // 查询sort配置
        KdsSettingsModel sortKdsSetting = kdsSettingsService.getKdsSettingsByCode(KdsSettingCodeEnum.DISH_TASK_SORT.getCode());
        MonitorFulfillQueryModel monitorFulfillQueryModel = new MonitorFulfillQueryModel();
        monitorFulfillQueryModel.setMonitorStation(monitorStation);
        monitorFulfillQueryModel.setDeviceId(request.getDeviceId());
        monitorFulfillQueryModel.setOrderType(PageFilterTypeEnum.getEnumByCode(request.getType()));
        monitorFulfillQueryModel.setStallIds(ListUtil.toList(request.getStallId()));
        // The DISH_TASK_SORT setting's module value picks the lane builder used in doBusiness.
        monitorFulfillQueryModel.setSortTypeEnum(DishTaskSortEnum.getByCode(sortKdsSetting.getModuleValue()));
        monitorFulfillQueryModel.setKeyWord(request.getKeyWord());
        monitorFulfillQueryModel.setSearchType(SearchTypeEnum.getEnumByCode(request.getSearchType()));
        // Turns the request flag into a non-null Boolean: TRUE only when BooleanUtil.isTrue holds,
        // FALSE otherwise.
        monitorFulfillQueryModel.setContainUnMake(BooleanUtil.isTrue(request.getContainUnMake()) ? Boolean.TRUE : Boolean.FALSE);
        // 套餐展示标示
        if (StringUtil.isNotBlank(request.getShowComboFlag()) &&
            KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            // An explicit, non-blank flag from a supporting client wins, and only Y turns combo
            // display on.
            monitorFulfillQueryModel.setShowCombo(StringUtil.equals(request.getShowComboFlag(), YesOrNoEnum.Y.getCode()));
        } else {
            // Otherwise the station's combo flag decides, gated by allowShowCombo for the client
            // version. With no station, showCombo keeps its default, and the request fails
            // validation anyway.
            if (ObjectUtil.isNotNull(monitorStation)) {
                monitorFulfillQueryModel.setShowCombo(KdsVCHelper.allowShowCombo(request.getVersionCode()) && StringUtil.equals(monitorStation.getComboShowFlag(), YesOrNoEnum.Y.getCode()));
            }
        }
        // 拆分设置
        monitorFulfillQueryModel.setDivideItem(kdsDeviceSettingService.checkDivideItem(request.getVersionCode(), request.getDeviceId()));
        return monitorFulfillQueryModel;
    }

    @Override
    protected void afterTransValidate(MonitorFulfillQueryModel monitorFulfillQueryModel, ParamContext paramContext) {
        // Must come first, because the next check calls getStationType on the station.
        AssertUtil.isNotNull(monitorFulfillQueryModel.getMonitorStation(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未查询到站点信息");
        AssertUtil.isEqual(monitorFulfillQueryModel.getMonitorStation().getStationType(), StationTypeEnum.MONITOR.getCode(),
            CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "站点为非监控站点");
    }

    @Override
    protected StallFulfillItemDTO doBusiness(MonitorFulfillQueryModel monitorFulfillQueryModel, ParamContext paramContext) {
        // The query model carries the single stall id, filters, keyword and combo settings to the
        // service.
        List<TaskStallItemModel> stallItemModelList = queryFulfillTaskService.queryMonitorStallItemList(monitorFulfillQueryModel);
        BuildLaneModel buildLaneModel = new BuildLaneModel();
        buildLaneModel.setDivideItem(monitorFulfillQueryModel.isDivideItem());
        List<StallFulfillItemDTO> stallFulfillItems = new ArrayList<>();
        StallFulfillItemDTO stallFulfillItemDTO = new StallFulfillItemDTO();
        // 是否合并泳道
        boolean isMerge = kdsDeviceSettingService.checkMergeAllLane(monitorFulfillQueryModel.getDeviceId());
        // Only ORDER_TIME_SORT and MIND_SORT build lanes. Any other sort type leaves the list
        // empty.
        switch (monitorFulfillQueryModel.getSortTypeEnum()) {
            case ORDER_TIME_SORT:
                stallFulfillItems = queryStallItemsUtils.buildStallFulfillItemDTO(buildLaneModel, stallItemModelList, isMerge);
                break;
            case MIND_SORT:
                stallFulfillItems = queryStallItemsUtils.buildStallFulfillItemBySmart(buildLaneModel, stallItemModelList, isMerge);
                break;
            default:
                break;
        }
        // Only the first built DTO is returned. An empty result yields a new empty DTO rather than
        // null.
        if(CollectionUtil.isNotEmpty(stallFulfillItems)){
            stallFulfillItemDTO = stallFulfillItems.get(0);
        }
        return stallFulfillItemDTO;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryMonitorDishRequest request, ParamContext paramContext) {
        // A single lock entry built from the request's brand, shop and device ids.
        List<AbstractLockInfo> lockList = new ArrayList<>(1);
        KdsLockInfo lockInfo = new KdsLockInfo();
        lockInfo.setBrandId(request.getBrandId());
        lockInfo.setShopId(request.getShopId());
        lockInfo.setDeviceId(request.getDeviceId());
        lockList.add(lockInfo);
        return lockList;
    }

    @Override
    public List<EventMessage> event(MonitorFulfillQueryModel monitorFulfillQueryModel, ParamContext paramContext) {
        // A read-only query, so it returns null instead of an event list.
        return null;
    }
}
