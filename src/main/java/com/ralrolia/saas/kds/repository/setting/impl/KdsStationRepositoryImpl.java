/*
 * Reads and writes station configuration for the kitchen display system: stations, their bound
 * devices, their stall links, and the kitchen, printer and monitor detail rows, each table through
 * its own DAO. The DAOs are built by BasicDaoFactory in init, so every method depends on init
 * having run after injection. Simple lookups call named DAO methods and convert the returned DOs
 * to models through the INSTANCE converters, while the rest build SQL text by hand and hand it to
 * a DAO. batchSyncData writes a whole synced station graph in one pass, stamping each child row
 * with its parent station's dataId. deleteAll, deleteInvalid and delete each act on the same six
 * tables together.
 */
package com.ralrolia.saas.kds.repository.setting.impl;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.covert.station.KdsKitchenStationCovert;
import com.ralrolia.saas.kds.covert.station.KdsStationCovert;
import com.ralrolia.saas.kds.covert.station.KdsStationDeviceCovert;
import com.ralrolia.saas.kds.covert.station.KdsStationStallCovert;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.dao.setting.KdsKitchenStationDAO;
import com.ralrolia.saas.kds.dao.setting.KdsMonitorStationDAO;
import com.ralrolia.saas.kds.dao.setting.KdsPrinterStationDAO;
import com.ralrolia.saas.kds.dao.setting.KdsStationDAO;
import com.ralrolia.saas.kds.dao.setting.KdsStationDeviceDAO;
import com.ralrolia.saas.kds.dao.setting.KdsStationStallDAO;
import com.ralrolia.saas.kds.entity.setting.KdsKitchenStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsMonitorStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsPrinterStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsStationDeviceDO;
import com.ralrolia.saas.kds.entity.setting.KdsStationDishDO;
import com.ralrolia.saas.kds.entity.setting.KdsStationStallDO;
import com.ralrolia.saas.kds.entity.setting.PrinterStationDO;
import com.ralrolia.saas.kds.model.setting.station.KdsKitchenStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDishModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.model.setting.station.monitor.KdsMonitorStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.KdsPrinterStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.setting.KdsStationRepository;
import com.ralrolia.saas.kds.repository.util.SyncDataDeleteUtil;
import com.ralrolia.saas.kds.transform.station.StationTransform;

import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsStationRepositoryImpl implements KdsStationRepository {

    /**
     * The six DAO fields are not injected; they stay null until init assigns them, and any
     * repository method called before that would dereference null.
     */
    private KdsStationDAO kdsStationDAO;
    private KdsStationDeviceDAO kdsStationDeviceDAO;
    private KdsKitchenStationDAO kdsKitchenStationDAO;
    private KdsStationStallDAO kdsStationStallDAO;
    private KdsPrinterStationDAO kdsPrinterStationDAO;
    private KdsMonitorStationDAO kdsMonitorStationDAO;

    @Autowired
    private StationTransform stationTransform;
    @Autowired
    private BasicDaoFactory daoFactory;

    /**
     * Runs after field injection because it needs daoFactory. It carries two PostConstruct
     * annotations so the same setup is triggered under either container. Each DAO is created once
     * here and shared by every method.
     */
    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        kdsStationDAO = daoFactory.createDao(KdsStationDAO.class);
        kdsStationDeviceDAO = daoFactory.createDao(KdsStationDeviceDAO.class);
        kdsKitchenStationDAO = daoFactory.createDao(KdsKitchenStationDAO.class);
        kdsStationStallDAO = daoFactory.createDao(KdsStationStallDAO.class);
        kdsPrinterStationDAO = daoFactory.createDao(KdsPrinterStationDAO.class);
        kdsMonitorStationDAO = daoFactory.createDao(KdsMonitorStationDAO.class);
    }

    // Doubles single quotes so a value can be embedded in a quoted SQL literal
    private static String escapeSqlValue(String value) {
        // Example: O'Brien becomes O''Brien, which a quoted SQL literal reads back as O'Brien.
        // Null passes through as null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Escapes each element with escapeSqlValue in order, keeping nulls in place. A null list
     * returns null rather than an empty list, so callers that iterate the result must not pass
     * null.
     */
    private static List<String> escapeSqlValues(List<String> values) {
        if (values == null) {
            return null;
        }
        List<String> escaped = ListUtil.list(false);
        for (String value : values) {
            escaped.add(escapeSqlValue(value));
        }
        return escaped;
    }

    @Override
    public List<Long> queryExistStationId(List<Long> ids) {
        // An empty or null id list returns an empty list without touching the database. This also
        // avoids building an empty IN clause.
        if (CollectionUtil.isEmpty(ids)) {
            return ListUtil.list(false);
        }
        String preSql = "select id from kds_station where id in ('%s') and status_flag = '%s'";
        // The ids are joined with ',' between them and wrapped in the quotes of the template. For
        // example, [3, 7] produces id in ('3','7'). The status value is the code of YesOrNoEnum.Y,
        // so only rows with that status_flag are returned.
        String sql = String.format(preSql, StringUtil.join(ids.listIterator(), "','"), YesOrNoEnum.Y.getCode());
        return kdsStationDAO.listIdBySql(sql);
    }

    @Override
    public KdsStationDeviceModel getStationDeviceModelById(Long id) {
        // Looks up the binding row by its own primary key, not by station. The result goes
        // straight to the converter, so a missing row is handled however the converter handles
        // null.
        KdsStationDeviceDO kdsStationDeviceDO = kdsStationDeviceDAO.selectById(id);
        return KdsStationDeviceCovert.INSTANCE.covertStationDeviceDO2Model(kdsStationDeviceDO);
    }

    @Override
    public void saveStationDevice(KdsStationDeviceModel kdsStationDeviceModel) {
        KdsStationDeviceDO kdsStationDeviceDO = KdsStationDeviceCovert.INSTANCE.covertStationDeviceModel2DO(kdsStationDeviceModel);
        kdsStationDeviceDAO.insert(kdsStationDeviceDO);
    }

    @Override
    public void updateStationDevice(KdsStationDeviceModel kdsStationDeviceModel) {
        KdsStationDeviceDO kdsStationDeviceDO = KdsStationDeviceCovert.INSTANCE.covertStationDeviceModel2DO(kdsStationDeviceModel);
        kdsStationDeviceDAO.update(kdsStationDeviceDO);
    }

    @Override
    public void deleteStationDevice(Long stationId, String deviceId) {
        // Removes one device's binding from a station. The single-argument overload below removes
        // the station's bindings without narrowing to a device.
        kdsStationDeviceDAO.deleteStationDevice(stationId, deviceId);
    }

    @Override
    public void deleteStationDevice(Long stationId) {
        kdsStationDeviceDAO.deleteStationDevice(stationId);
    }
    @Override
    public List<KdsStationModel> queryStationList(List<String> stationTypeList) {
        // Selects active stations whose type is in the given list, with the most recently modified
        // first. stationTypeList must be non-null because the escaped list is iterated directly.
        // Example: [A, B] yields station_type in('A','B').
        StringBuilder sql = new StringBuilder("select * from kds_station ");
        sql.append("where station_type in('");
        sql.append(StringUtil.join(escapeSqlValues(stationTypeList).iterator(), "','"));
        sql.append("') ");
        sql.append("and status_flag = 'Y' order by gmt_modified desc ");

        List<KdsStationDO> kdsStationModelList = kdsStationDAO.executeQuery(sql.toString());
        return KdsStationCovert.INSTANCE.covertKdsStationDO2Model(kdsStationModelList);
    }
    @Override
    public List<KdsStationDeviceModel> queryBindDeviceByStationId(String shopId, Long stationId) {
        // Both the shop and the station narrow the binding lookup. Which bindings count as bound
        // is decided by the DAO query.
        List<KdsStationDeviceDO> stationDeviceList = kdsStationDeviceDAO.queryBindDeviceByStationId(shopId,stationId);
        return KdsStationDeviceCovert.INSTANCE.covertStationDeviceDO2Model(stationDeviceList);
    }
    @Override
    public KdsStationDeviceModel getStationDeviceByStationId(Long stationId) {
        KdsStationDeviceDO kdsStationDeviceDO = kdsStationDeviceDAO.getStationDeviceByStationId(stationId);
        return KdsStationDeviceCovert.INSTANCE.covertStationDeviceDO2Model(kdsStationDeviceDO);
    }

    @Override
    public List<KdsStationDeviceModel> queryStationDeviceList(String shopId) {
        List<KdsStationDeviceDO> stationDeviceList = kdsStationDeviceDAO.getStationDeviceList(shopId);
        return KdsStationDeviceCovert.INSTANCE.covertStationDeviceDO2Model(stationDeviceList);
    }
    @Override
    public KdsStationModel queryStationByDeviceId(String deviceId) {
        // Finds the station a device is bound to. Both the station row and the binding row must
        // have status_flag 'Y'. If several stations match, limit 1 after ordering by gmt_modified
        // desc keeps the most recently modified one. deviceId is escaped because it is spliced
        // into a quoted literal.
        StringBuilder sql = new StringBuilder("select s.* from kds_station s join kds_station_device d on s.id = d.station_id ");
        sql.append("where d.device_id = '").append(escapeSqlValue(deviceId)).append("' ");
        sql.append("and s.status_flag = 'Y' and d.status_flag = 'Y' order by s.gmt_modified desc limit 1");
        List<KdsStationDO> kdsStationDOList =  kdsStationDAO.executeQuery(sql.toString());
        // No matching station gives null, not an empty model, so callers must check for null.
        if(CollectionUtil.isEmpty(kdsStationDOList)){
            return null;
        }
        return KdsStationCovert.INSTANCE.covertKdsStationDO2Model(kdsStationDOList.get(0));
    }

    @Override
    public KdsStationModel queryStationById(Long stationId) {
        KdsStationDO kdsStationDO = kdsStationDAO.queryStationById(stationId);
        return KdsStationCovert.INSTANCE.covertKdsStationDO2Model(kdsStationDO);
    }
    @Override
    public KdsKitchenStationModel queryKitchenStationByStationId(Long stationId) {
        KdsKitchenStationDO kdsKitchenStationDO =  kdsKitchenStationDAO.queryKitchenStationByStationId(stationId);
        return KdsKitchenStationCovert.INSTANCE.covertKdsKitchenStationDO2Model(kdsKitchenStationDO);
    }
    @Override
    public List<KdsStationStallModel> queryStationStallList(Long stationId) {
        // Gets the stall links of one station, even though the DAO method carries the
        // kitchen-station name.
        List<KdsStationStallDO> kdsStationStallDOS = kdsStationStallDAO.queryKitchenStationByStationId(stationId);
        return KdsStationStallCovert.INSTANCE.covertKdsStationStallDO2Model(kdsStationStallDOS);
    }
    @Override
    public List<KdsStationStallModel> queryStationStallsByStationIds(List<Long> stationIds) {
        StringBuffer sql = new StringBuffer("select * from kds_station_stall ");
        // The ids are quoted and joined as in queryExistStationId, e.g. [1, 2] becomes station_id
        // in ('1','2'). There is no empty-list guard here, so the SQL is built from whatever join
        // returns for an empty list.
        sql.append("where station_id in ('").append(StringUtil.join(stationIds,"','")).append("') ");
        sql.append("and status_flag = 'Y'");
        List<KdsStationStallDO> kdsStationStallDOS = kdsStationStallDAO.queryStationStallsBySql(sql.toString());
        return KdsStationStallCovert.INSTANCE.covertKdsStationStallDO2Model(kdsStationStallDOS);
    }
    @Override
    public KdsPrinterStationModel queryPrinterStationByStationId(Long stationId) {
        KdsPrinterStationDO kdsPrinterStationDO = kdsPrinterStationDAO.queryPrinterStationByStationId(stationId);
        // Printer and monitor detail rows are converted by KdsKitchenStationCovert, which handles
        // all three station-detail types.
        return KdsKitchenStationCovert.INSTANCE.covertKdsPrinterStationDO2Model(kdsPrinterStationDO);
    }
    @Override
    public KdsMonitorStationModel queryMonitorStationByStationId(Long stationId) {
        KdsMonitorStationDO kdsMonitorStationDO = kdsMonitorStationDAO.queryMonitorStationByStationId(stationId);
        return KdsKitchenStationCovert.INSTANCE.covertKdsMonitorStationDO2Model(kdsMonitorStationDO);
    }

    @Override
    public void deleteAll() {
        // Clears all six station tables with no filter: stations, device bindings, kitchen, stall
        // links, printer and monitor rows.
        kdsStationDAO.deleteAll();
        kdsStationDeviceDAO.deleteAll();
        kdsKitchenStationDAO.deleteAll();
        kdsStationStallDAO.deleteAll();
        kdsPrinterStationDAO.deleteAll();
        kdsMonitorStationDAO.deleteAll();
    }

    @Override
    public void deleteInvalid() {
        // Each table gets its own statement from SyncDataDeleteUtil. A blank statement means there
        // is nothing to run, so that table is skipped. Each statement runs on the DAO that owns
        // the table.
        String sql = SyncDataDeleteUtil.genDeleteInvalidSql("kds_station");
        if (StringUtil.isNotBlank(sql)) {
            kdsStationDAO.execute(sql);
        }
        sql = SyncDataDeleteUtil.genDeleteInvalidSql("kds_station_device");
        if (StringUtil.isNotBlank(sql)) {
            kdsStationDeviceDAO.execute(sql);
        }
        sql = SyncDataDeleteUtil.genDeleteInvalidSql("kds_kitchen_station");
        if (StringUtil.isNotBlank(sql)) {
            kdsKitchenStationDAO.execute(sql);
        }
        sql = SyncDataDeleteUtil.genDeleteInvalidSql("kds_station_stall");
        if (StringUtil.isNotBlank(sql)) {
            kdsStationStallDAO.execute(sql);
        }
        sql = SyncDataDeleteUtil.genDeleteInvalidSql("kds_printer_station");
        if (StringUtil.isNotBlank(sql)) {
            kdsPrinterStationDAO.execute(sql);
        }
        sql = SyncDataDeleteUtil.genDeleteInvalidSql("kds_monitor_station");
        if (StringUtil.isNotBlank(sql)) {
            kdsMonitorStationDAO.execute(sql);
        }
    }

    @Override
    public void delete(List<KdsStationModel> kdsStationModelList) {
        // The same model list drives a delete statement for each of the six tables, so a station's
        // child rows are removed together with it. Blank statements are skipped as in
        // deleteInvalid.
        String sql = SyncDataDeleteUtil.genDeleteSql("kds_station", kdsStationModelList);
        if (StringUtil.isNotBlank(sql)) {
            kdsStationDAO.execute(sql);
        }
        sql = SyncDataDeleteUtil.genDeleteSql("kds_station_device", kdsStationModelList);
        if (StringUtil.isNotBlank(sql)) {
            kdsStationDeviceDAO.execute(sql);
        }
        sql = SyncDataDeleteUtil.genDeleteSql("kds_kitchen_station", kdsStationModelList);
        if (StringUtil.isNotBlank(sql)) {
            kdsKitchenStationDAO.execute(sql);
        }
        sql = SyncDataDeleteUtil.genDeleteSql("kds_station_stall", kdsStationModelList);
        if (StringUtil.isNotBlank(sql)) {
            kdsStationStallDAO.execute(sql);
        }
        sql = SyncDataDeleteUtil.genDeleteSql("kds_printer_station", kdsStationModelList);
        if (StringUtil.isNotBlank(sql)) {
            kdsPrinterStationDAO.execute(sql);
        }
        sql = SyncDataDeleteUtil.genDeleteSql("kds_monitor_station", kdsStationModelList);
        if (StringUtil.isNotBlank(sql)) {
            kdsMonitorStationDAO.execute(sql);
        }
    }

    @Override
    public void batchSyncData(List<KdsStationModel> kdsStallModelList) {
        // A null or empty list inserts nothing and returns at once.
        if (CollectionUtil.isEmpty(kdsStallModelList)) {
            return;
        }

        // Child rows for all stations are gathered into one list per table first, so each table
        // gets a single batchInsert instead of one insert per station.
        List<KdsKitchenStationDO> kitchenStationDos = ListUtil.list(false);
        List<KdsMonitorStationDO> monitorStationDos = ListUtil.list(false);
        List<KdsPrinterStationDO> printerStationDos = ListUtil.list(false);
        List<KdsStationDeviceDO> stationDeviceDOS = ListUtil.list(false);
        List<KdsStationStallDO> stationStallDOS = ListUtil.list(false);

        List<KdsStationDO> kdsStationDOs ;
        KdsKitchenStationDO kdsKitchenStationDO;
        KdsMonitorStationDO kdsMonitorStationDO;
        KdsPrinterStationDO kdsPrinterStationDO;
        for (KdsStationModel kdsStationModel : kdsStallModelList) {

            // Each child DO gets the parent station's dataId, which links the child row to its
            // station in the synced data. A station whose kitchen, printer or monitor part is null
            // adds no row to that table.
            if (ObjectUtil.isNotNull(kdsStationModel.getKitchenStation())) {
                kdsKitchenStationDO = KdsKitchenStationCovert.INSTANCE.covertKdsKitchenStationModel2DO(kdsStationModel.getKitchenStation());
                kdsKitchenStationDO.setDataId(kdsStationModel.getDataId());
                kitchenStationDos.add(kdsKitchenStationDO);
            }

            if (ObjectUtil.isNotNull(kdsStationModel.getPrinterStation())) {
                kdsPrinterStationDO = KdsKitchenStationCovert.INSTANCE.covertKdsPrinterStationModel2DO(kdsStationModel.getPrinterStation());
                kdsPrinterStationDO.setDataId(kdsStationModel.getDataId());
                printerStationDos.add(kdsPrinterStationDO);
            }

            if (ObjectUtil.isNotNull(kdsStationModel.getMonitorStation())) {
                kdsMonitorStationDO = KdsKitchenStationCovert.INSTANCE.covertKdsMonitorStationModel2DO(kdsStationModel.getMonitorStation());
                kdsMonitorStationDO.setDataId(kdsStationModel.getDataId());
                monitorStationDos.add(kdsMonitorStationDO);
            }

            // Devices and stalls are built by helpers that also stamp the station dataId. Each
            // helper returns an empty list for an empty input, so the addAll is skipped then.
            List<KdsStationDeviceDO> curStationDevices = buildStationDeviceDo(kdsStationModel.getDataId(), kdsStationModel.getStationDeviceList());
            if (CollectionUtil.isNotEmpty(curStationDevices)) {
                stationDeviceDOS.addAll(curStationDevices);
            }

            List<KdsStationStallDO> curStationStalls = buildStationStallDo(kdsStationModel.getDataId(), kdsStationModel.getStationStallList());
            if (CollectionUtil.isNotEmpty(curStationStalls)) {
                stationStallDOS.addAll(curStationStalls);
            }

        }

        // The station rows themselves are converted in one call from the full input list and
        // inserted first, before any child table.
        kdsStationDOs = KdsStationCovert.INSTANCE.covertKdsStationModels2DOs(kdsStallModelList);
        kdsStationDAO.batchInsert(kdsStationDOs);

        // Each child table is only batch-inserted when it collected at least one row. If every
        // station lacks, for example, a monitor part, no monitor insert call is made.
        if (CollectionUtil.isNotEmpty(monitorStationDos)) {
            kdsMonitorStationDAO.batchInsert(monitorStationDos);
        }

        if (CollectionUtil.isNotEmpty(printerStationDos)) {
            kdsPrinterStationDAO.batchInsert(printerStationDos);
        }

        if (CollectionUtil.isNotEmpty(kitchenStationDos)) {
            kdsKitchenStationDAO.batchInsert(kitchenStationDos);
        }

        if (CollectionUtil.isNotEmpty(stationDeviceDOS)) {
            kdsStationDeviceDAO.batchInsert(stationDeviceDOS);
        }

        if (CollectionUtil.isNotEmpty(stationStallDOS)) {
            kdsStationStallDAO.batchInsert(stationStallDOS);
        }
    }

    /**
     * Converts each device model and overwrites its dataId with the parent station's. A null or
     * empty model list yields an empty list.
     */
    private List<KdsStationDeviceDO> buildStationDeviceDo(String dataId, List<KdsStationDeviceModel> stationDeviceModelList){
        if (CollectionUtil.isEmpty(stationDeviceModelList)) {
            return ListUtil.empty();
        }
        List<KdsStationDeviceDO> stationDeviceDOS = ListUtil.list(false);
        KdsStationDeviceDO kdsStationDeviceDO;
        for (KdsStationDeviceModel kdsStationDeviceModel : stationDeviceModelList) {
            kdsStationDeviceDO = KdsStationDeviceCovert.INSTANCE.covertStationDeviceModel2DO(kdsStationDeviceModel);
            kdsStationDeviceDO.setDataId(dataId);
            stationDeviceDOS.add(kdsStationDeviceDO);
        }
        return stationDeviceDOS;
    }

    /**
     * Like buildStationDeviceDo, but it also defaults fulfilment capacity. Any dataId on the stall
     * model is replaced by the station's.
     */
    private List<KdsStationStallDO> buildStationStallDo(String dataId, List<KdsStationStallModel> stationStallModelList){
        if (CollectionUtil.isEmpty(stationStallModelList)) {
            return ListUtil.empty();
        }
        List<KdsStationStallDO> stationStallDOS = ListUtil.list(false);
        KdsStationStallDO kdsStationStallDO;
        for (KdsStationStallModel kdsStationStallModel : stationStallModelList) {
            kdsStationStallDO = KdsStationStallCovert.INSTANCE.covertKdsStationStallModel2DO(kdsStationStallModel);
            kdsStationStallDO.setDataId(dataId);
            // The null check reads the model, not the converted DO. A stall with no capacity is
            // stored as -1; for example, a null capacity becomes -1L, while a value of 5 is left
            // as the converter set it.
            if(ObjectUtil.isNull(kdsStationStallModel.getFulfillCapacity())){
                kdsStationStallDO.setFulfillCapacity(-1L);
            }
            stationStallDOS.add(kdsStationStallDO);
        }
        return stationStallDOS;
    }

    @Override
    public List<String> queryDeviceIdList(List<Long> stationIdList) {
        // An empty station list returns an empty list before any SQL is built.
        if (CollectionUtil.isEmpty(stationIdList)) {
            return ListUtil.empty();
        }
        StringBuilder sql = new StringBuilder("select device_id from kds_station_device where status_flag = 'Y' and station_id in (");
        // The ids are joined unquoted with commas, e.g. [4, 9] gives station_id in (4,9). Only
        // bindings with status_flag 'Y' contribute device ids.
        sql.append(StringUtil.join(stationIdList,",")).append(")");
        return kdsStationDeviceDAO.queryDeviceIdList(sql.toString());
    }

    @Override
    public List<String> queryDeviceIdByStall(List<Long> stallIds) {
        // Returns the device ids of stations linked to any of the given stalls. Null and
        // empty-string device ids are filtered out, and both the binding and the stall link must
        // be active. There is no DISTINCT, so a device whose station links to two requested stalls
        // appears twice.
        StringBuilder sql = new StringBuilder("select ksd.device_id from kds_station_device ksd ");
        sql.append("left join kds_station_stall kss on kss.station_id = ksd.station_id ");
        sql.append("where ksd.status_flag = 'Y' and kss.status_flag = 'Y' ");
        sql.append("and ksd.device_id is not null and ksd.device_id <> '' ");
        sql.append("and kss.stall_id in ('").append(StringUtil.join(stallIds,"','")).append("') ");
        return kdsStationDeviceDAO.queryDeviceIdList(sql.toString());
    }

    @Override
    public List<String> queryMonitorDeviceIdList() {
        // Lists the device ids bound to stations of the MONITOR type. Only the binding row's
        // status_flag is tested.
        StringBuilder sql = new StringBuilder("select ksd.device_id from kds_station_device ksd ");
        sql.append("join kds_station ks on ksd.station_id = ks.id ");
        sql.append("where ksd.status_flag = 'Y' ");
        sql.append("and ks.station_type = '").append(StationTypeEnum.MONITOR.getCode()).append("'");
        return kdsStationDeviceDAO.queryDeviceIdList(sql.toString());
    }

    @Override
    public List<PrinterStationModel> queryPrinterStationByTicketType(TicketTypeEnum ticketTypeEnum) {
        // Selects print-type, active stations joined to their printer detail row. The columns form
        // a projection that is read into PrinterStationDO and not into the station or
        // printer-station DO.
        StringBuffer sql = new StringBuffer();
        sql.append("select s.station_name,s.printer_source,s.printer_id,s.printer_name,s.combo_show_flag,");
        sql.append("p.station_id,p.make_flag,p.bar_code_flag,p.material_flag,p.wait_call_flag,p.printer_style,p.refund_ticket_flag,refund_ticket_style,fulfill_ticket_style,p.heat_flag,p.material_bar_code_flag ");
        sql.append("from kds_station s ");
        sql.append("join kds_printer_station p on s.id = p.station_id ");
        sql.append("where s.station_type = '").append(StationTypeEnum.PRINT.getCode()).append("' ");
        sql.append("and s.status_flag = 'Y' ");
        // A null ticket type adds no flag filter and returns every active print station.
        // REFUND_TICKET and REFUND_SIDE_TICKET share the refund flag. Any ticket type not listed
        // in the switch also adds no filter.
        if(ObjectUtil.isNotNull(ticketTypeEnum)){
            switch (ticketTypeEnum) {
                case REFUND_TICKET:
                case REFUND_SIDE_TICKET:
                    sql.append("and p.refund_ticket_flag = 'Y' ");
                    break;
                case FULFILL_TICKET:
                    sql.append("and p.make_flag = 'Y' ");
                    break;
                case MATERIAL_TICKET:
                    sql.append("and p.material_flag = 'Y' ");
                    break;
                case HEAT_TICKET:
                    sql.append("and p.heat_flag = 'Y' ");
                    break;
            }
        }


        List<PrinterStationDO> printerStationDOS = kdsPrinterStationDAO.executeQuery(sql.toString());
        return KdsStationCovert.INSTANCE.covertPrinterStitionDO2Models(printerStationDOS);
    }

    @Override
    public List<KdsStationDishModel> queryPrinterStationDishes(List<String> spuIds) {
        // Maps dishes to print stations through station, then station-stall link, then stall-dish.
        // Each result row pairs a station_id with a spu_id, one row per matching path. The spu ids
        // are escaped and quoted before joining.
        StringBuffer sql = new StringBuffer();
        sql.append("select ss.station_id,d.spu_id ");
        sql.append("from kds_station s ");
        sql.append("join kds_station_stall ss on s.id = ss.station_id ");
        sql.append("join kds_stall_dish d on ss.stall_id = d.stall_id ");
        sql.append("where s.status_flag = 'Y' ");
        sql.append("and s.station_type = '").append(StationTypeEnum.PRINT.getCode()).append("' ");
        sql.append("and d.spu_id in ('").append(StringUtil.join(escapeSqlValues(spuIds),"','")).append("') ");

        List<KdsStationDishDO> kdsStationDishDOS = kdsStationDAO.queryPrinterStationDishes(sql.toString());

        return stationTransform.toStationDishModels(kdsStationDishDOS);
    }

    @Override
    public List<KdsStationDishModel> queryPrinterStationNetDishes() {
        StringBuffer sql = new StringBuffer();
        // The constant -1 fills the spu_id column so that these rows have the same shape as
        // queryPrinterStationDishes output and go through the same DAO call and transform. The
        // rows are selected by the stall's net_dish_flag, not by any dish.
        sql.append("select ss.station_id,-1 as spu_id ");
        sql.append("from kds_station s ");
        sql.append("join kds_station_stall ss on s.id = ss.station_id ");
        sql.append("join kds_stall st on ss.stall_id = st.id ");
        sql.append("where s.status_flag = 'Y' ");
        sql.append("and s.station_type = '").append(StationTypeEnum.PRINT.getCode()).append("' ");
        // 取外卖档口 作为 外卖出单机
        sql.append("and st.net_dish_flag = 'Y'");
        List<KdsStationDishDO> kdsStationDishDOS = kdsStationDAO.queryPrinterStationDishes(sql.toString());

        return stationTransform.toStationDishModels(kdsStationDishDOS);
    }

    @Override
    public List<KdsStationStallModel> queryMonitorStationIdMapByStallId(List<Long> stallIds) {
        // Returns station-stall link rows for MONITOR stations that have at least one active bound
        // device, limited to the given stall ids. The ids are joined unquoted. A station with
        // several active devices repeats its stall rows once per device.
        StringBuffer sql = new StringBuffer();
        sql.append("select ss.* ");
        sql.append("from kds_station_stall ss ");
        sql.append("join kds_station s on s.id = ss.station_id ");
        sql.append("join kds_station_device sd on sd.station_id = s.id ");
        sql.append("where sd.status_flag = 'Y' ");
        sql.append("and ss.status_flag = 'Y' ");
        sql.append("and s.station_type = '").append(StationTypeEnum.MONITOR.getCode()).append("' ");
        sql.append("and ss.stall_id in (").append(StringUtil.join(stallIds,",")).append(") ");
        List<KdsStationStallDO> kdsStationStallDOS = kdsStationStallDAO.queryStationStallsBySql(sql.toString());

        return KdsStationStallCovert.INSTANCE.covertKdsStationStallDO2Model(kdsStationStallDOS);
    }

    @Override
    public List<KdsStationStallModel> queryStationStallByStationType(String stationType) {
        // All filters sit in the ON clause of an inner join, so they still restrict the rows.
        // Unlike the device-based queries, no bound device is required, and the station's own
        // status_flag is not checked.
        StringBuffer sql = new StringBuffer();
        sql.append("select ss.* ");
        sql.append("from kds_station_stall ss ");
        sql.append("join kds_station s on s.id = ss.station_id ");
        sql.append("and ss.status_flag = 'Y' ");
        sql.append("and s.station_type = '").append(escapeSqlValue(stationType)).append("' ");
        List<KdsStationStallDO> kdsStationStallDOS = kdsStationStallDAO.queryStationStallsBySql(sql.toString());

        return KdsStationStallCovert.INSTANCE.covertKdsStationStallDO2Model(kdsStationStallDOS);
    }

    @Override
    public List<KdsStationStallModel> queryStationByStallIdWithType(List<Long> stallIds, String stationType) {
        // A null or empty stall list returns an empty list with no query.
        if (ObjectUtil.isEmpty(stallIds)) {
            return ListUtil.empty();
        }
        StringBuffer sql = new StringBuffer();
        // Same query as queryMonitorStationIdMapByStallId, except the station type comes from the
        // caller and is escaped. Rows repeat once per active bound device.
        sql.append("select ss.* ");
        sql.append("from kds_station_stall ss ");
        sql.append("join kds_station s on s.id = ss.station_id ");
        sql.append("join kds_station_device sd on sd.station_id = s.id ");
        sql.append("where sd.status_flag = 'Y' ");
        sql.append("and ss.status_flag = 'Y' ");
        sql.append("and s.station_type = '").append(escapeSqlValue(stationType)).append("' ");
        sql.append("and ss.stall_id in (").append(StringUtil.join(stallIds,",")).append(") ");
        List<KdsStationStallDO> kdsStationStallDOS = kdsStationStallDAO.queryStationStallsBySql(sql.toString());

        return KdsStationStallCovert.INSTANCE.covertKdsStationStallDO2Model(kdsStationStallDOS);
    }

    @Override
    public List<KdsStationStallModel> queryAllStationStalls() {
        List<KdsStationStallDO> kdsStationStallDOS = kdsStationStallDAO.queryAllStationStalls();
        return KdsStationStallCovert.INSTANCE.covertKdsStationStallDO2Model(kdsStationStallDOS);
    }

    @Override
    public List<KdsPrinterStationModel> queryAllPrinterStations() {
        List<KdsPrinterStationDO> printerStationDOS = kdsPrinterStationDAO.queryAll();

        return KdsKitchenStationCovert.INSTANCE.covertKdsPrinterStationDO2Models(printerStationDOS);
    }

    @Override
    public List<KdsKitchenStationModel> queryAllKitchenStations() {
        List<KdsKitchenStationDO> kitchenStationDOS = kdsKitchenStationDAO.queryAll();

        return KdsKitchenStationCovert.INSTANCE.covertKdsKitchenStationDO2Model(kitchenStationDOS);
    }

    @Override
    public List<KdsMonitorStationModel> queryAllMonitorStations() {
        List<KdsMonitorStationDO> monitorStationDOS = kdsMonitorStationDAO.queryAll();

        return KdsKitchenStationCovert.INSTANCE.covertKdsMonitorStationDO2Models(monitorStationDOS);
    }

    @Override
    public boolean checkPrinterStationData() {
        // True only when the DAO's check returns a positive number.
        return kdsPrinterStationDAO.checkPrinterStationData() > 0;
    }
}
