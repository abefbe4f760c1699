/*
 * Indexes and flattens station configuration for lookup. Kitchen, printer and monitor station
 * settings are each mapped one-to-one by station id, while station devices and station stalls are
 * grouped into per-station lists. The remaining helpers walk lists of stations to collect printer
 * ids, ids of devices not flagged N, and all station stall links. Every helper returns an empty
 * map or list from MapUtil or ListUtil when its input is empty, and none changes its input.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.model.setting.station.KdsKitchenStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.model.setting.station.monitor.KdsMonitorStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.KdsPrinterStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.List;
import java.util.Map;

public class StationHelper {

    /**
     * One entry per station id, with the map presized to the list size; when two settings share a
     * station id the later one is kept.
     */
    public static Map<Long, KdsKitchenStationModel> buildKitchenStationMapByStationId(List<KdsKitchenStationModel> kitchenStationModels) {
        if (CollectionUtil.isEmpty(kitchenStationModels)) {
            return MapUtil.empty();
        }
        Map<Long, KdsKitchenStationModel> mapKitchenStationModel = MapUtil.newHashMap(CollectionUtil.size(kitchenStationModels));
        for (KdsKitchenStationModel kitchenStationModel : kitchenStationModels) {
            mapKitchenStationModel.put(kitchenStationModel.getStationId(), kitchenStationModel);
        }
        return mapKitchenStationModel;
    }


    /**
     * Same one-to-one indexing as the kitchen map, applied to printer station settings.
     */
    public static Map<Long, KdsPrinterStationModel> buildPrinterStationMapByStationId(List<KdsPrinterStationModel> printerStationModels) {
        if (CollectionUtil.isEmpty(printerStationModels)) {
            return MapUtil.empty();
        }
        Map<Long, KdsPrinterStationModel> mapPrinterStationModel = MapUtil.newHashMap(CollectionUtil.size(printerStationModels));
        for (KdsPrinterStationModel printerStationModel : printerStationModels) {
            mapPrinterStationModel.put(printerStationModel.getStationId(), printerStationModel);
        }
        return mapPrinterStationModel;
    }


    /**
     * Same one-to-one indexing again, for monitor station settings.
     */
    public static Map<Long, KdsMonitorStationModel> buildMonitorStationMapByStationId(List<KdsMonitorStationModel> monitorStationModels) {
        if (CollectionUtil.isEmpty(monitorStationModels)) {
            return MapUtil.empty();
        }
        Map<Long, KdsMonitorStationModel> mapMonitorStationModel = MapUtil.newHashMap(CollectionUtil.size(monitorStationModels));
        for (KdsMonitorStationModel monitorStationModel : monitorStationModels) {
            mapMonitorStationModel.put(monitorStationModel.getStationId(), monitorStationModel);
        }
        return mapMonitorStationModel;
    }

    /**
     * Groups devices by station id: the first device seen for a station creates and registers its
     * list and later ones are appended, so each list keeps input order. Example: d1 on station 1,
     * d2 on station 2 and d3 on station 1 give 1 to [d1, d3] and 2 to [d2].
     */
    public static Map<Long, List<KdsStationDeviceModel>> buildStationDeviceMapByStationId(List<KdsStationDeviceModel> stationDeviceModels) {
        if (CollectionUtil.isEmpty(stationDeviceModels)) {
            return MapUtil.empty();
        }
        Map<Long, List<KdsStationDeviceModel>> mapStationDeviceModel = MapUtil.newHashMap();
        for (KdsStationDeviceModel stationDeviceModel : stationDeviceModels) {
            List<KdsStationDeviceModel> stationDeviceList = mapStationDeviceModel.get(stationDeviceModel.getStationId());
            if (ObjectUtil.isNull(stationDeviceList)) {
                stationDeviceList = ListUtil.list(false);
                mapStationDeviceModel.put(stationDeviceModel.getStationId(), stationDeviceList);
            }
            stationDeviceList.add(stationDeviceModel);
        }
        return mapStationDeviceModel;
    }


    /**
     * Groups stall links per station id with the same create-on-first-sight pattern as the device
     * map.
     */
    public static Map<Long, List<KdsStationStallModel>> buildStationStallMapByStationId(List<KdsStationStallModel> stationStallModels) {
        if (CollectionUtil.isEmpty(stationStallModels)) {
            return MapUtil.empty();
        }
        Map<Long, List<KdsStationStallModel>> mapStationStallModel = MapUtil.newHashMap();
        for (KdsStationStallModel stationStallModel : stationStallModels) {
            List<KdsStationStallModel> stationStallList = mapStationStallModel.get(stationStallModel.getStationId());
            if (ObjectUtil.isNull(stationStallList)) {
                stationStallList = ListUtil.list(false);
                mapStationStallModel.put(stationStallModel.getStationId(), stationStallList);
            }
            stationStallList.add(stationStallModel);
        }
        return mapStationStallModel;
    }


    /**
     * Collects printer ids in input order without removing duplicates.
     */
    public static List<String> getPrinterIds(List<PrinterStationModel> printerStationModels) {
        if (CollectionUtil.isEmpty(printerStationModels)) {
            return ListUtil.empty();
        }
        List<String> printerIds = ListUtil.list(false);
        for (PrinterStationModel printerStationModel : printerStationModels) {
            printerIds.add(printerStationModel.getPrinterId());
        }
        return printerIds;
    }

    /**
     * Flattens device ids across stations, skipping stations with an empty device list; an id
     * linked to several stations appears once per station.
     */
    public static List<String> getDeviceIds(List<KdsStationModel> kdsStationModels) {
        if (CollectionUtil.isEmpty(kdsStationModels)) {
            return ListUtil.empty();
        }
        List<String> deviceIds = ListUtil.list(false);
        for (KdsStationModel kdsStationModel : kdsStationModels) {
            if (CollectionUtil.isEmpty(kdsStationModel.getStationDeviceList())) {
                continue;
            }
            for (KdsStationDeviceModel kdsStationDeviceModel : kdsStationModel.getStationDeviceList()) {
                // Only the N flag excludes a device, so any other status value counts as active.
                if (StringUtil.equals(kdsStationDeviceModel.getStatusFlag(), YesOrNoEnum.N.getCode())) {
                    continue;
                }
                deviceIds.add(kdsStationDeviceModel.getDeviceId());
            }
        }
        return deviceIds;
    }

    /**
     * Concatenates every station's stall links in station order; stations with an empty stall list
     * contribute nothing.
     */
    public static List<KdsStationStallModel> getStationStallModels(List<KdsStationModel> kdsStationModels) {
        if (CollectionUtil.isEmpty(kdsStationModels)) {
            return ListUtil.empty();
        }
        List<KdsStationStallModel> kdsStationStallModels = ListUtil.list(false);
        for (KdsStationModel kdsStationModel : kdsStationModels) {
            if (CollectionUtil.isEmpty(kdsStationModel.getStationStallList())) {
                continue;
            }
            kdsStationStallModels.addAll(kdsStationModel.getStationStallList());
        }
        return kdsStationStallModels;
    }

}
