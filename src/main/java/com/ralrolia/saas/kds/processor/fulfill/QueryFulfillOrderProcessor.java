/*
 * Fetches the order items for one station's fulfillment page and returns them as an
 * OrderFulfillDTO. trans builds a QueryFulfillItemsModel from the request plus settings it looks
 * up itself: whether combos are shown comes either from the client's flag or from the station
 * record, while divide-item and stroked dish and number display come from KdsDeviceSettingService,
 * keyed by version code and device id. doBusiness hands that model to QueryFulfillTaskService,
 * then has QueryOrderUtils build the item DTOs using the divide-item flag. Both phases are timed
 * and logged, and the processor supplies no lock keys or events.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.OrderDisplayModelEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.time.StopWatch;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.OrderFulfillDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryFulfillOrderRequest;
import com.ralrolia.saas.kds.model.fulfill.QueryFulfillItemsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.QueryFulfillTaskService;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.util.QueryOrderUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryFulfillOrderProcessor extends AbstractProcessor<QueryFulfillItemsModel,QueryFulfillOrderRequest,OrderFulfillDTO>{

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private QueryFulfillTaskService queryFulfillTaskService;

    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;

    @Autowired
    private KdsStationService stationService;

    @Autowired
    private QueryOrderUtils queryOrderUtils;

    @Override
    protected void preTransValidate(QueryFulfillOrderRequest request, ParamContext paramContext) {
        // A station id is required (the message reads "station id must not be empty").
        AssertUtil.isNotNull(request.getStationId(),"站点id不能为空");
        // The show-combo flag is checked only for client versions that KdsVCHelper.clientShowCombo
        // accepts; for those it must be a valid YesOrNoEnum code, while other versions may leave
        // it out.
        if (KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getShowComboFlag()),"显示套餐标识为空或错误");
        }
    }

    @Override
    protected QueryFulfillItemsModel trans(QueryFulfillOrderRequest request, ParamContext paramContext) {
        QueryFulfillItemsModel queryFulfillOrdersModel = new QueryFulfillItemsModel();
        queryFulfillOrdersModel.setBrandId(request.getBrandId());
        queryFulfillOrdersModel.setShopId(request.getShopId());
        queryFulfillOrdersModel.setStationId(request.getStationId());
        // The filter type and search type codes are not checked in preTransValidate, so they are
        // resolved here exactly as sent; the display model is fixed to BATCH whatever the request
        // contains.
        queryFulfillOrdersModel.setOrderType(PageFilterTypeEnum.getEnumByCode(request.getType()));
        queryFulfillOrdersModel.setKeyWord(request.getKeyWord());
        queryFulfillOrdersModel.setSearchType(SearchTypeEnum.getEnumByCode(request.getSearchType()));
        queryFulfillOrdersModel.setDisplayModel(OrderDisplayModelEnum.BATCH);
        // The client's flag decides only when it is non-blank and the version passes
        // clientShowCombo; showCombo is then true exactly when the flag equals the Y code, and
        // otherwise the station's stored setting decides.
        if (StringUtil.isNotBlank(request.getShowComboFlag()) && KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            queryFulfillOrdersModel.setShowCombo(StringUtil.equals(request.getShowComboFlag(), YesOrNoEnum.Y.getCode()));
        } else {
            // Example: a blank flag leads here; if the station's comboShowFlag is the Y code and
            // allowShowCombo accepts the version, showCombo becomes true, and if either check
            // fails it becomes false. When no station is found, setShowCombo is never called and
            // the model keeps its default value.
            KdsStationModel stationModel = stationService.queryStationById(request.getStationId());
            if (ObjectUtil.isNotNull(stationModel)) {
                queryFulfillOrdersModel.setShowCombo(KdsVCHelper.allowShowCombo(request.getVersionCode()) && StringUtil.equals(stationModel.getComboShowFlag(), YesOrNoEnum.Y.getCode()));
            }
        }
        // These three settings are resolved per device and client version, so two devices on the
        // same station can receive different settings.
        queryFulfillOrdersModel.setDivideItem(kdsDeviceSettingService.checkDivideItem(request.getVersionCode(), request.getDeviceId()));
        queryFulfillOrdersModel.setStrokedDishDisplay(kdsDeviceSettingService.checkOrderStrokedDishDisplay(request.getVersionCode(), request.getDeviceId()));
        queryFulfillOrdersModel.setStrokedNumDisplay(kdsDeviceSettingService.checkOrderStrokedNumDisplay(request.getVersionCode(), request.getDeviceId()));
        return queryFulfillOrdersModel;
    }

    @Override
    protected void afterTransValidate(QueryFulfillItemsModel queryFulfillOrdersModel, ParamContext paramContext) {

    }

    @Override
    protected OrderFulfillDTO doBusiness(QueryFulfillItemsModel queryFulfillOrdersModel, ParamContext paramContext) {

        StopWatch stopWatch = new StopWatch();
        stopWatch.start("queryFulfillOrdersModel");
        List<TaskOrderItemModel> taskOrderItemModels = queryFulfillTaskService.queryOrderItemList(queryFulfillOrdersModel);

        stopWatch.stop();
        stopWatch.start("buildStallFulfillItemDTO");
        OrderFulfillDTO orderFulfillDTO = new OrderFulfillDTO();
        // The divide-item flag resolved in trans is forwarded here, which is where that device
        // setting reaches the item building.
        orderFulfillDTO.setOrderFulfillItems(queryOrderUtils.buildStallFulfillItemDTO(taskOrderItemModels,queryFulfillOrdersModel.isDivideItem()));

        stopWatch.stop();
        LoggerUtil.info(LOGGER,stopWatch.prettyPrintInfo());
        return orderFulfillDTO;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryFulfillOrderRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(QueryFulfillItemsModel queryFulfillOrdersModel, ParamContext paramContext) {
        return null;
    }
}
