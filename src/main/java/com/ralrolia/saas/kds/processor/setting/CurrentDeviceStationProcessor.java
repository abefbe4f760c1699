/*
 * Looks up the kitchen station bound to the requesting device and the stalls under it, and
 * converts both into a KitchenStationDTO. trans copies the brand, shop and device ids into a
 * KdsStationDeviceModel. doBusiness reads the station by device id, fetches its stalls only when a
 * station exists, and hands both to StationTransform. Both validation hooks are empty, and lock
 * keys and events are null.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.transform.station.StationTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.KitchenStationDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 获取kds设备对应档口
 *
 *
 */
@Component
public class CurrentDeviceStationProcessor extends AbstractProcessor<KdsStationDeviceModel, BaseRequest, KitchenStationDTO> {

    @Autowired
    private KdsStationService kdsStationService;

    @Autowired
    private StationTransform stationTransform;

    @Autowired
    private KdsStallService kdsStallService;

    @Override
    protected void preTransValidate(BaseRequest baseRequest, ParamContext paramContext) {

    }

    @Override
    protected KdsStationDeviceModel trans(BaseRequest baseRequest, ParamContext paramContext) {
        // Only the three ids are set, and doBusiness later reads just the device id.
        KdsStationDeviceModel kdsStationDeviceModel = new KdsStationDeviceModel();
        kdsStationDeviceModel.setBrandId(baseRequest.getBrandId());
        kdsStationDeviceModel.setShopId(baseRequest.getShopId());
        kdsStationDeviceModel.setDeviceId(baseRequest.getDeviceId());
        return kdsStationDeviceModel;
    }

    @Override
    protected void afterTransValidate(KdsStationDeviceModel baseModel, ParamContext paramContext) {

    }

    @Override
    protected KitchenStationDTO doBusiness(KdsStationDeviceModel deviceModel, ParamContext paramContext) {
        // The station is found by device id alone. The brand and shop ids copied in trans are not
        // passed to this query.
        KdsStationModel kdsStationModel = kdsStationService.queryStationByDeviceId(deviceModel.getDeviceId());
        // Stays null when no station matches, so the transform then receives null for both
        // arguments rather than an empty stall list.
        List<KdsStallModel> kdsStallModelList = null;
        if (ObjectUtil.isNotNull(kdsStationModel)) {
            // Stalls are queried by the station's own id, not by the device id.
            kdsStallModelList = kdsStallService.queryStallByStationId(kdsStationModel.getId());
        }
        return stationTransform.toKitchenStationDTO(kdsStationModel, kdsStallModelList);
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest baseRequest, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(KdsStationDeviceModel baseModel, ParamContext paramContext) {
        return null;
    }
}
