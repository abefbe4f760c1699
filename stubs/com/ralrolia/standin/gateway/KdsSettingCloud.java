// Stand-in for the cloud SaaS gateway: the few KDS setting calls whose answer the cloud builds from
// more than the one record it was sent (GatewayStore keeps and answers the rest by itself).
// Stations: a device bound to a station is one bind record per (station, device), answered as the
// StationDeviceDTO the KDS stores locally; a station's sync row (SYNC_STATION) is the KDS's
// KdsStationModel: the station's own fields, its type, its kitchen/monitor/printer part, its bound
// devices and its stalls, each with the capacity its stall's strategy gives the station. Stalls: the
// list and detail views carry the order sources as {value}, the dishes and tables the stall was saved
// with, the stations that show it; a new stall gets the next sort of its shop (batchUpdateSort
// reorders them) and the FULFILLING_COUNT strategy with merge flag N; the sort and
// the strategy are kept on the stall; the dish and table pickers answer the stall's own dishes and
// tables (this stand-in has no menu or table catalogue); the stall sync modules send the stalls,
// their dishes and their tables as the KDS's stall models. The smart-fulfil switch is the shop's
// SWITCH_SMART_FULFILL setting, kept as saveConfigSetting keeps it, so the settings sync sends it.
package com.ralrolia.standin.gateway;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class KdsSettingCloud {

    static final String STATION_CLIENT = "com.ralrolia.saas.pos.kds.client.setting.station.KdsStationClient";
    static final String STALL_CLIENT = "com.ralrolia.saas.pos.kds.client.setting.stall.KdsStallClient";
    static final String SETTINGS_CLIENT = "com.ralrolia.saas.pos.kds.client.setting.KdsSettingsClient";
    static final String SMART_SWITCH = "SWITCH_SMART_FULFILL";
    /** Station kinds as GatewayStore names them, with the KDS's station type and model part. */
    static final String[][] STATION_KINDS = {
            {"KitchenStation", "KITCHEN", "kitchenStation"},
            {"MonitorStation", "MONITOR", "monitorStation"},
            {"PrinterStation", "PRINT", "printerStation"}};
    static final String BIND = "StationBind";

    private KdsSettingCloud() {
    }

    /** The SaasResp data for a call handled here, or null to leave it to GatewayStore. */
    static Object call(GatewayStore store, String service, String method, JSONObject arg, Method target) throws Exception {
        if (method.startsWith("delete") && method.endsWith("Station") || "deleteStationById".equals(method)) {
            // a deleted station's devices are unbound; GatewayStore then deletes the station
            unbind(store, arg.getLong("stationId"), null);
            return null;
        }
        if (STATION_CLIENT.equals(service)) {
            switch (method) {
                case "bindStation":
                    return GatewayStore.result(bind(store, arg));
                case "unBindStation":
                    unbind(store, arg.getLong("stationId"), arg.getString("unBindDeviceId"));
                    return GatewayStore.result(true);
                case "queryDeviceList":
                    JSONObject devices = new JSONObject(true);
                    devices.put("deviceList", devices(store, null));
                    return GatewayStore.result(devices);
                case "queryDeviceStation":
                    List<JSONObject> mine = devices(store, arg.getString("deviceId"));
                    return GatewayStore.result(mine.isEmpty() ? null : mine.get(0));
                default:
                    return null;
            }
        }
        if (SETTINGS_CLIENT.equals(service) && "settingSmartFulfill".equals(method)) {
            JSONObject setting = new JSONObject(true);
            setting.put("brandId", arg.get("brandId"));
            setting.put("shopId", arg.get("shopId"));
            setting.put("moduleCode", SMART_SWITCH);
            setting.put("moduleValue", arg.get("smartFulfillFlag"));
            JSONArray args = new JSONArray();
            args.add(setting);
            return store.call(service, "saveConfigSetting", args);
        }
        if (SETTINGS_CLIENT.equals(service) && "querySmartFulfillFlag".equals(method)) {
            JSONObject flag = null;
            for (JSONObject r : store.live(store.records(service, "ConfigSetting"))) {
                if (SMART_SWITCH.equals(r.getString("moduleCode"))) {
                    flag = new JSONObject(true);
                    flag.put("smartFulfillFlag", r.get("moduleValue"));
                }
            }
            return GatewayStore.result(flag);
        }
        if (!STALL_CLIENT.equals(service)) {
            return null;
        }
        GatewayStore.Call call = GatewayStore.parse(method);
        switch (method) {
            case "saveStall":
                if (arg.get("stallId") == null) {
                    int sort = 0;
                    for (JSONObject r : store.live(store.records(STALL_CLIENT, "Stall"))) {
                        if (String.valueOf(arg.get("shopId")).equals(r.getString("shopId"))) {
                            sort = Math.max(sort, r.getIntValue("sort"));
                        }
                    }
                    arg.put("sort", sort + 1);
                    arg.put("fulfillStrategy", "FULFILLING_COUNT");
                    arg.put("mergeDishFlag", "N");
                }
                return null;
            case "batchUpdateSort":
                for (Object o : arg.getJSONArray("stallSortList")) {
                    JSONObject sort = (JSONObject) o;
                    JSONObject stall = stall(store, sort.getLong("stallId"));
                    if (stall != null) {
                        stall.put("sort", sort.get("sort"));
                        store.touch(stall);
                    }
                }
                store.persistQuietly();
                return GatewayStore.result(true);
            case "saveStallStrategy":
                JSONObject stall = stall(store, arg.getLong("stallId"));
                if (stall != null) {
                    for (String key : new String[] {"fulfillStrategy", "mergeDishFlag", "stationStrategyList"}) {
                        stall.put(key, arg.get(key));
                    }
                    store.touch(stall);
                    store.persistQuietly();
                }
                return GatewayStore.result(true);
            case "queryStallList":
            case "pageQueryStallList":
            case "queryStallDetail":
            case "queryStallStrategyList":
            case "queryStallStationList":
                List<JSONObject> views = new ArrayList<>();
                List<Long> shown = "queryStallStationList".equals(method) ? stallIdsOf(store, arg.getLong("stationId")) : null;
                for (JSONObject r : store.live(store.records(STALL_CLIENT, "Stall"))) {
                    boolean wanted = shown != null ? shown.contains(r.getLong("id"))
                            : arg.get("stallId") == null || String.valueOf(arg.get("stallId")).equals(String.valueOf(r.get("id")));
                    if (wanted) {
                        views.add(stallView(store, r));
                    }
                }
                views.sort((a, b) -> Integer.compare(a.getIntValue("sort"), b.getIntValue("sort")));
                return GatewayStore.result(ReplyShaper.shape(target, call, arg, views, 0));
            case "queryStallTableList":
                return GatewayStore.result(tables(stall(store, arg.getLong("stallId"))));
            case "queryDishStallCategoryList":
            case "queryKryDishStallCategoryList":
                return GatewayStore.result(dishes(stall(store, arg.getLong("stallId")), arg.getString("dishDimension")));
            default:
                return null;
        }
    }

    /** One bind per (station, device); the station's sync row changes with it. */
    private static JSONObject bind(GatewayStore store, JSONObject arg) {
        Long stationId = arg.getLong("stationId");
        String deviceId = arg.getString("bindDeviceId");
        List<JSONObject> binds = store.records(STATION_CLIENT, BIND);
        JSONObject bind = null;
        for (JSONObject r : store.live(binds)) {
            if (String.valueOf(stationId).equals(r.getString("stationId")) && deviceId.equals(r.getString("deviceId"))) {
                bind = r;
            }
        }
        if (bind == null) {
            bind = new JSONObject(true);
            bind.put("id", store.nextId());
            bind.put("brandId", arg.get("brandId"));
            bind.put("shopId", arg.get("shopId"));
            bind.put("stationId", stationId);
            bind.put("deviceId", deviceId);
            bind.put("statusFlag", "Y");
            bind.put("gmtCreate", now());
            binds.add(bind);
        }
        bind.put("gmtModified", now());
        store.touch(bind);
        touchStation(store, stationId);
        store.persistQuietly();
        return GatewayStore.clean(bind);
    }

    /** Removes the station's binds, of one device or (batch unbind, no device) all. */
    static void unbind(GatewayStore store, Long stationId, String deviceId) {
        for (JSONObject r : store.live(store.records(STATION_CLIENT, BIND))) {
            if (String.valueOf(stationId).equals(r.getString("stationId"))
                    && (deviceId == null || deviceId.equals(r.getString("deviceId")))) {
                store.markDeleted(r);
            }
        }
        touchStation(store, stationId);
        store.persistQuietly();
    }

    /** DeviceDTOs of the bound devices (of one device when deviceId is given), with their station. */
    private static List<JSONObject> devices(GatewayStore store, String deviceId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject bind : store.live(store.records(STATION_CLIENT, BIND))) {
            if (deviceId != null && !deviceId.equals(bind.getString("deviceId"))) {
                continue;
            }
            Object[] station = station(store, bind.getLong("stationId"));
            JSONObject device = new JSONObject(true);
            device.put("stationId", bind.get("stationId"));
            device.put("deviceId", bind.get("deviceId"));
            if (station != null) {
                device.put("stationName", ((JSONObject) station[0]).get("stationName"));
                device.put("stationType", ((String[]) station[1])[1]);
                device.put("deviceType", ((String[]) station[1])[1]);
            }
            out.add(device);
        }
        return out;
    }

    /** {record, kind row of STATION_KINDS} of the live station with this id, or null. */
    private static Object[] station(GatewayStore store, Long id) {
        for (Map<String, List<JSONObject>> bucket : store.data.values()) {
            for (String[] kind : STATION_KINDS) {
                List<JSONObject> records = bucket.get(kind[0]);
                for (JSONObject r : records == null ? new ArrayList<JSONObject>() : store.live(records)) {
                    if (String.valueOf(id).equals(r.getString("id"))) {
                        return new Object[] {r, kind};
                    }
                }
            }
        }
        return null;
    }

    private static void touchStation(GatewayStore store, Long stationId) {
        Object[] station = station(store, stationId);
        if (station != null) {
            store.touch((JSONObject) station[0]);
        }
    }

    /** A station record as the KDS's sync row (KdsStationModel); null for kinds that are not stations. */
    static JSONObject stationRow(GatewayStore store, String kind, JSONObject record, boolean deleted) {
        String[] type = null;
        for (String[] k : STATION_KINDS) {
            if (k[0].equals(kind)) {
                type = k;
            }
        }
        if (type == null) {
            return null;
        }
        String status = deleted ? "N" : "Y";
        JSONObject row = new JSONObject(true);
        for (String key : new String[] {"id", "brandId", "shopId", "stationName", "printerSource", "printerId",
                "printerName", "comboShowFlag"}) {
            row.put(key, record.get(key));
        }
        row.put("stationType", type[1]);
        row.put("statusFlag", status);
        JSONObject part = GatewayStore.clean(record);
        part.remove("stallList");
        part.put("stationId", record.get("id"));
        part.put("statusFlag", status);
        row.put(type[2], part);
        JSONArray devices = new JSONArray();
        JSONArray stalls = new JSONArray();
        if (!deleted) {
            for (JSONObject bind : store.live(store.records(STATION_CLIENT, BIND))) {
                if (String.valueOf(record.get("id")).equals(bind.getString("stationId"))) {
                    devices.add(GatewayStore.clean(bind));
                }
            }
            JSONArray stallList = record.getJSONArray("stallList");
            for (Object o : stallList == null ? new JSONArray() : stallList) {
                JSONObject stall = new JSONObject(true);
                stall.putAll((JSONObject) o);
                stall.put("brandId", record.get("brandId"));
                stall.put("shopId", record.get("shopId"));
                stall.put("stationId", record.get("id"));
                stall.put("statusFlag", "Y");
                JSONObject strategy = stall(store, stall.getLong("stallId"));
                JSONArray capacities = strategy == null ? null : strategy.getJSONArray("stationStrategyList");
                for (Object c : capacities == null ? new JSONArray() : capacities) {
                    if (String.valueOf(record.get("id")).equals(((JSONObject) c).getString("stationId"))) {
                        stall.put("fulfillCapacity", ((JSONObject) c).get("capacity"));
                    }
                }
                stalls.add(stall);
            }
        }
        row.put("stationDeviceList", devices);
        row.put("stationStallList", stalls);
        return row;
    }

    /**
     * Sync rows of the stall modules (SYNC_STALL_ONLY: KdsStallModel, SYNC_STALL_DISH:
     * KdsStallDishModel, SYNC_STALL_TABLE: KdsStallTableModel), as records with the store's keys
     * (_v, _deleted) and _dataId: a stall's dish and table rows carry the stall's id, so a stall
     * sent again replaces them. Null for other modules.
     */
    static List<JSONObject> syncRows(GatewayStore store, String busi) {
        String part = "SYNC_STALL_DISH".equals(busi) ? "dishList" : "SYNC_STALL_TABLE".equals(busi) ? "tableList"
                : "SYNC_STALL_ONLY".equals(busi) ? "" : null;
        if (part == null) {
            return null;
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject stall : store.records(STALL_CLIENT, "Stall")) {
            boolean deleted = stall.getBooleanValue("_deleted");
            if (part.isEmpty()) {
                JSONObject row = GatewayStore.clean(stall);
                row.remove("dishList");
                row.remove("tableList");
                row.put("statusFlag", deleted ? "N" : "Y");
                row.put("_v", stall.get("_v"));
                row.put("_deleted", deleted);
                row.put("_dataId", String.valueOf(stall.get("id")));
                rows.add(row);
                continue;
            }
            JSONArray items = stall.getJSONArray(part);
            int n = 0;
            for (Object o : items == null ? new JSONArray() : items) {
                JSONObject row = new JSONObject(true);
                row.putAll((JSONObject) o);
                row.put("id", stall.getLongValue("id") * 1000 + (++n));
                row.put("brandId", stall.get("brandId"));
                row.put("shopId", stall.get("shopId"));
                row.put("stallId", stall.get("id"));
                row.put("statusFlag", deleted ? "N" : "Y");
                row.put("_v", stall.get("_v"));
                row.put("_deleted", deleted);
                row.put("_dataId", String.valueOf(stall.get("id")));
                rows.add(row);
            }
        }
        return rows;
    }

    private static JSONObject stall(GatewayStore store, Long stallId) {
        for (JSONObject r : store.live(store.records(STALL_CLIENT, "Stall"))) {
            if (String.valueOf(stallId).equals(r.getString("id"))) {
                return r;
            }
        }
        return null;
    }

    /** Ids of the stalls a station shows (its stallList). */
    private static List<Long> stallIdsOf(GatewayStore store, Long stationId) {
        List<Long> ids = new ArrayList<>();
        Object[] station = station(store, stationId);
        JSONArray stalls = station == null ? null : ((JSONObject) station[0]).getJSONArray("stallList");
        for (Object o : stalls == null ? new JSONArray() : stalls) {
            ids.add(((JSONObject) o).getLong("stallId"));
        }
        return ids;
    }

    /** A stall as StallDTO / StallListDTO / StallStrategyDTO read it. */
    private static JSONObject stallView(GatewayStore store, JSONObject record) {
        JSONObject view = GatewayStore.clean(record);
        JSONArray sources = new JSONArray();
        JSONArray codes = record.getJSONArray("orderSourceList");
        for (Object code : codes == null ? new JSONArray() : codes) {
            JSONObject source = new JSONObject(true);
            source.put("value", code);
            sources.add(source);
        }
        view.put("orderSourceList", sources);
        JSONArray dishes = record.getJSONArray("dishList") == null ? new JSONArray() : record.getJSONArray("dishList");
        JSONArray tables = record.getJSONArray("tableList") == null ? new JSONArray() : record.getJSONArray("tableList");
        view.put("stallDishList", dishes);
        view.put("stallTableList", tables);
        view.put("dishSize", dishes.size());
        view.put("dishTotalSize", dishes.size());
        view.put("tableSize", tables.size());
        view.put("tableTotalSize", tables.size());
        JSONArray stations = new JSONArray();
        for (Map<String, List<JSONObject>> bucket : store.data.values()) {
            for (String[] kind : STATION_KINDS) {
                List<JSONObject> records = bucket.get(kind[0]);
                for (JSONObject s : records == null ? new ArrayList<JSONObject>() : store.live(records)) {
                    JSONArray stalls = s.getJSONArray("stallList");
                    boolean shows = false;
                    for (Object o : stalls == null ? new JSONArray() : stalls) {
                        shows |= String.valueOf(record.get("id")).equals(((JSONObject) o).getString("stallId"));
                    }
                    if (shows) {
                        JSONObject station = new JSONObject(true);
                        station.put("stationId", s.get("id"));
                        station.put("stationName", s.get("stationName"));
                        station.put("stationType", kind[1]);
                        stations.add(station);
                    }
                }
            }
        }
        view.put("stationList", stations);
        return view;
    }

    /** QueryStallTableListDTO: the stall's tables, all selected, grouped by their area. */
    private static JSONObject tables(JSONObject stall) {
        Map<String, JSONObject> areas = new LinkedHashMap<>();
        JSONArray tables = stall == null ? null : stall.getJSONArray("tableList");
        for (Object o : tables == null ? new JSONArray() : tables) {
            JSONObject table = new JSONObject(true);
            table.putAll((JSONObject) o);
            table.put("selectFlag", "Y");
            String areaId = table.getString("areaId");
            JSONObject area = areas.computeIfAbsent(String.valueOf(areaId), k -> {
                JSONObject a = new JSONObject(true);
                a.put("areaId", areaId);
                a.put("areaName", table.get("areaName"));
                a.put("tableList", new JSONArray());
                return a;
            });
            area.getJSONArray("tableList").add(table);
        }
        for (JSONObject area : areas.values()) {
            area.put("totalTableSize", area.getJSONArray("tableList").size());
            area.put("selectedTableSize", area.getJSONArray("tableList").size());
        }
        JSONObject out = new JSONObject(true);
        out.put("areaList", new JSONArray(new ArrayList<Object>(areas.values())));
        return out;
    }

    /** QueryStallDishListDTO: the stall's dishes, all selected, grouped by their category. */
    private static JSONObject dishes(JSONObject stall, String dimension) {
        Map<String, JSONObject> categories = new LinkedHashMap<>();
        JSONArray dishes = stall == null ? null : stall.getJSONArray("dishList");
        for (Object o : dishes == null ? new JSONArray() : dishes) {
            JSONObject dish = new JSONObject(true);
            dish.putAll((JSONObject) o);
            dish.put("selectFlag", "Y");
            String categoryId = dish.getString("categoryId");
            JSONObject category = categories.computeIfAbsent(String.valueOf(categoryId), k -> {
                JSONObject c = new JSONObject(true);
                c.put("categoryId", categoryId);
                c.put("categoryName", dish.get("categoryName"));
                c.put("selectFlag", "Y");
                c.put("dishList", new JSONArray());
                return c;
            });
            category.getJSONArray("dishList").add(dish);
        }
        for (JSONObject category : categories.values()) {
            category.put("totalDishSize", category.getJSONArray("dishList").size());
            category.put("selectedDishSize", category.getJSONArray("dishList").size());
        }
        JSONObject out = new JSONObject(true);
        out.put("dishDimension", dimension);
        out.put("dishCategoryList", new JSONArray(new ArrayList<Object>(categories.values())));
        return out;
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }
}
