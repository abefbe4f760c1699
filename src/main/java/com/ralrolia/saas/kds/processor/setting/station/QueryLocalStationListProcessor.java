/*
 * Builds the list of local kitchen and monitor stations, each carrying the devices bound to it,
 * with kitchen stations first. doBusiness queries stations by type, reads the shop's
 * station-device rows and groups them by station id, attaches each group to its station, converts
 * the result to DTOs and sorts them. trans only copies brand and shop from the request, and only
 * shop id is used, for the device query.
 */
package com.ralrolia.saas.kds.processor.setting.station;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.setting.station.StationListDTO;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.transform.station.StationTransform;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationDTO;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryLocalStationListProcessor extends
    AbstractProcessor<BaseModel, BaseRequest, StationListDTO> {

    @Autowired
    private KdsStationService kdsStationService;

    @Autowired
    private StationTransform stationTransform;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext paramContext) {

    }

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext paramContext) {
        BaseModel baseModel = new BaseModel();
        baseModel.setBrandId(request.getBrandId());
        baseModel.setShopId(request.getShopId());
        return baseModel;
    }

    @Override
    protected void afterTransValidate(BaseModel baseModel, ParamContext paramContext) {

    }

    @Override
    protected StationListDTO doBusiness(BaseModel baseModel, ParamContext paramContext) {
        // 查询本地的后厨屏和监控屏
        List<KdsStationModel> kdsStationModels = kdsStationService.queryStationList(ListUtil.toList(
            StationTypeEnum.KITCHEN.getCode(),
            StationTypeEnum.MONITOR.getCode()));
        // When no station comes back, the device query is skipped and the list goes straight to
        // the transform.
        if (CollectionUtil.isNotEmpty(kdsStationModels)) {
            List<KdsStationDeviceModel> kdsStationDeviceModels = kdsStationService.queryStationDeviceList(
                baseModel.getShopId());
            // Grouping the rows once means each station needs one map lookup instead of a scan
            // over every device row.
            Map<String, List<KdsStationDeviceModel>> mapStationDeivces = buildStationDeviceMapByStationId(
                kdsStationDeviceModels);
            for (KdsStationModel kdsStationModel : kdsStationModels) {
                // Both sides key on String.valueOf of the station id. A station with no bound
                // device gets null from the map, not an empty list.
                kdsStationModel.setStationDeviceList(
                    mapStationDeivces.get(String.valueOf(kdsStationModel.getId())));
            }
        }
        StationListDTO stationListDTO = new StationListDTO();
        List<StationDTO> stationDTOList = stationTransform.toStationDTO(kdsStationModels);
        if(CollectionUtil.isNotEmpty(stationDTOList)) {
            // Kitchen types rank 1 and any other type ranks 2, so kitchen stations come first.
            // Collections.sort is stable, so each group keeps the transform's order; for example
            // [M1, K1, M2, K2] becomes [K1, K2, M1, M2].
            Collections.sort(stationDTOList, new Comparator<StationDTO>() {
                @Override
                public int compare(StationDTO o1, StationDTO o2) {
                    Integer y1 = StringUtil.equals(o1.getStationType(),StationTypeEnum.KITCHEN.getCode()) ? 1:2;
                    Integer y2 = StringUtil.equals(o2.getStationType(),StationTypeEnum.KITCHEN.getCode()) ? 1:2;
                    return y1.compareTo(y2);
                }
            });
        }

        stationListDTO.setStationList(stationDTOList);
        return stationListDTO;
    }

    /**
     * Groups device rows by their station id as text and keeps input order within each list. For
     * example, rows for stations 3, 4, 3 give "3" mapped to the first and third rows and "4"
     * mapped to the second.
     */
    private Map<String, List<KdsStationDeviceModel>> buildStationDeviceMapByStationId(
        List<KdsStationDeviceModel> stationDeviceModels) {
        // Empty or null input returns MapUtil.empty(), so every station lookup in doBusiness then
        // finds nothing.
        if (CollectionUtil.isEmpty(stationDeviceModels)) {
            return MapUtil.empty();
        }
        Map<String, List<KdsStationDeviceModel>> mapStationDevice = MapUtil.newHashMap();
        for (KdsStationDeviceModel stationDeviceModel : stationDeviceModels) {
            List<KdsStationDeviceModel> stationDeviceList = mapStationDevice.get(
                String.valueOf(stationDeviceModel.getStationId()));
            // The first row seen for a station creates its list and registers it in the map, so
            // later rows for that station append to the same list.
            if (ObjectUtil.isNull(stationDeviceList)) {
                stationDeviceList = ListUtil.list(false);
                mapStationDevice.put(String.valueOf(stationDeviceModel.getStationId()),
                    stationDeviceList);
            }
            stationDeviceList.add(stationDeviceModel);
        }
        return mapStationDevice;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(BaseModel baseModel, ParamContext paramContext) {
        return null;
    }
}
