/*
 * Answers a monitor station's order query across all stalls bound to that station, through the
 * AbstractProcessor hooks. trans loads the station, takes stall ids from its stall list, fixes
 * batch display mode, and reads combo, split-item and stroked-dish display settings.
 * afterTransValidate rejects a missing or non-monitor station. doBusiness loads order items and
 * wraps the list built by QueryOrderUtils in an OrderFulfillDTO. Unlike the dish query, it
 * requests no lock and returns no events.
 */
package com.ralrolia.saas.kds.processor.monitor;

import com.ralrolia.saas.kds.base.enums.OrderDisplayModelEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.OrderFulfillDTO;
import com.ralrolia.saas.kds.facade.monitor.request.QueryMonitorOrderRequest;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.monitor.MonitorFulfillQueryModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.QueryFulfillTaskService;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.util.QueryOrderUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @title 监控台查询订单
 */
@Component
public class MonitorOrderProcessor extends AbstractProcessor<MonitorFulfillQueryModel, QueryMonitorOrderRequest, OrderFulfillDTO> {

    @Autowired
    private QueryFulfillTaskService queryFulfillTaskService;
    @Autowired
    private KdsStationService stationService;
    @Autowired
    private QueryOrderUtils queryOrderUtils;
    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;

    @Override
    protected void preTransValidate(QueryMonitorOrderRequest request, ParamContext paramContext) {
        // Only the station id is required, because stall ids come from the station itself.
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        if (KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getShowComboFlag()), "显示套餐标识为空或错误");
        }
    }

    @Override
    protected MonitorFulfillQueryModel trans(QueryMonitorOrderRequest request, ParamContext paramContext) {
        // 查站点
        KdsStationModel monitorStation = stationService.queryStationById(request.getStationId());
        MonitorFulfillQueryModel monitorFulfillQueryModel = new MonitorFulfillQueryModel();
        monitorFulfillQueryModel.setMonitorStation(monitorStation);
        monitorFulfillQueryModel.setOrderType(PageFilterTypeEnum.getEnumByCode(request.getType()));
        monitorFulfillQueryModel.setKeyWord(request.getKeyWord());
        monitorFulfillQueryModel.setSearchType(SearchTypeEnum.getEnumByCode(request.getSearchType()));
        // Display mode is always BATCH for this query.
        monitorFulfillQueryModel.setDisplayModel(OrderDisplayModelEnum.BATCH);
        // 获取档口信息
        if(ObjectUtil.isNotNull(monitorStation)){
            // When the station is null, stallIds stays unset, and afterTransValidate rejects the
            // request.
            monitorFulfillQueryModel.setStallIds(getStallIds(monitorStation.getStationStallList()));
        }
        // 套餐展示标示
        if (StringUtil.isNotBlank(request.getShowComboFlag()) &&
            KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            // Same rule as the dish query: an explicit, non-blank flag from a supporting client
            // wins, and Y means show.
            monitorFulfillQueryModel.setShowCombo(StringUtil.equals(request.getShowComboFlag(), YesOrNoEnum.Y.getCode()));
        } else {
            if (ObjectUtil.isNotNull(monitorStation)) {
                // Falls back to the station's combo flag, gated by allowShowCombo for the client
                // version.
                monitorFulfillQueryModel.setShowCombo(KdsVCHelper.allowShowCombo(request.getVersionCode()) && StringUtil.equals(monitorStation.getComboShowFlag(), YesOrNoEnum.Y.getCode()));
            }
        }
        // 拆分设置
        monitorFulfillQueryModel.setDivideItem(kdsDeviceSettingService.checkDivideItem(request.getVersionCode(), request.getDeviceId()));
        // 划菜展示设置
        monitorFulfillQueryModel.setStrokedDishDisplay(kdsDeviceSettingService.checkOrderStrokedDishDisplay(request.getVersionCode(), request.getDeviceId()));
        // Both the stroked-dish and stroked-count display options are read from device settings by
        // version code and device id.
        monitorFulfillQueryModel.setStrokedNumDisplay(kdsDeviceSettingService.checkOrderStrokedNumDisplay(request.getVersionCode(), request.getDeviceId()));
        return monitorFulfillQueryModel;
    }

    @Override
    protected void afterTransValidate(MonitorFulfillQueryModel monitorFulfillQueryModel, ParamContext paramContext) {
        // Must come before the type check below, which calls a method on the station.
        AssertUtil.isNotNull(monitorFulfillQueryModel.getMonitorStation(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未查询到站点信息");
        AssertUtil.isEqual(monitorFulfillQueryModel.getMonitorStation().getStationType(), StationTypeEnum.MONITOR.getCode(),
            CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "站点为非监控站点");
    }

    @Override
    protected OrderFulfillDTO doBusiness(MonitorFulfillQueryModel monitorFulfillQueryModel, ParamContext paramContext) {
        // The model's stall ids limit the query to stalls bound to the monitor station.
        List<TaskOrderItemModel> taskOrderItemModels = queryFulfillTaskService.queryMonitorOrderItemList(monitorFulfillQueryModel);
        OrderFulfillDTO orderFulfillDTO = new OrderFulfillDTO();
        // The split-item flag chosen in trans decides how QueryOrderUtils builds the order
        // entries.
        orderFulfillDTO.setOrderFulfillItems(queryOrderUtils.buildStallFulfillItemDTO(taskOrderItemModels, monitorFulfillQueryModel.isDivideItem()));
        return orderFulfillDTO;
    }

    /**
     * Copies stall ids in list order, keeping duplicates. A null or empty list yields an empty
     * list.
     */
    private List<Long> getStallIds(List<KdsStationStallModel> stallModels) {
        if(CollectionUtil.isEmpty(stallModels)){
            return ListUtil.empty();
        }
        List<Long> stallIds = ListUtil.list(false);
        for(KdsStationStallModel stallModel : stallModels){
            stallIds.add(stallModel.getStallId());
        }
        return stallIds;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryMonitorOrderRequest request, ParamContext paramContext) {
        // Returns null instead of a lock list, where the dish query locks per device.
        return null;
    }

    @Override
    public List<EventMessage> event(MonitorFulfillQueryModel monitorFulfillQueryModel, ParamContext paramContext) {
        // A read-only query, so it returns null instead of an event list.
        return null;
    }
}
