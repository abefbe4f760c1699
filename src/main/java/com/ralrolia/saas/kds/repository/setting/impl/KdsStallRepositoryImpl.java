/*
 * Reads and writes kitchen stall settings and the stall-to-dish links through two DAOs built by a
 * factory once the bean is initialised. Sync paths wipe tables, delete invalid or listed rows with
 * SQL produced by SyncDataDeleteUtil, and batch-insert models after converting them to DOs. Query
 * paths either call DAO finders or build raw SQL strings and run them, then turn the DOs back into
 * models with KdsStallCovert. Every method needs init to have run first, since both DAO fields
 * stay null until then.
 */
package com.ralrolia.saas.kds.repository.setting.impl;

import com.ralrolia.saas.kds.covert.stall.KdsStallCovert;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.dao.setting.KdsStallDAO;
import com.ralrolia.saas.kds.dao.setting.KdsStallDishDAO;
import com.ralrolia.saas.kds.entity.setting.KdsStallDO;
import com.ralrolia.saas.kds.entity.setting.KdsStallDishDO;
import com.ralrolia.saas.kds.entity.setting.KdsStallFlowDO;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallDishModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallFlowModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.enums.OrderSourceEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.setting.KdsStallRepository;
import com.ralrolia.saas.kds.repository.util.SyncDataDeleteUtil;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsStallRepositoryImpl implements KdsStallRepository {

    private KdsStallDAO        kdsStallDAO;

    private KdsStallDishDAO    kdsStallDishDAO;

    @Autowired
    private BasicDaoFactory daoFactory;

    /**
     * Creates the DAOs after injection, because daoFactory is not yet set when the constructor
     * runs. It carries both post-construct annotations so whichever container is in use calls it.
     */
    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        this.kdsStallDAO = this.daoFactory.createDao(KdsStallDAO.class);
        this.kdsStallDishDAO = this.daoFactory.createDao(KdsStallDishDAO.class);
    }

    @Override
    public boolean deleteAll() {
        kdsStallDAO.deleteAll();
        // The result is fixed at true and does not reflect how many rows were removed.
        return Boolean.TRUE;
    }

    @Override
    public void deleteStallDishInvalid() {
        String sql = SyncDataDeleteUtil.genDeleteInvalidSql("kds_stall_dish");
        kdsStallDishDAO.execute(sql);
    }

    @Override
    public void deleteStallInvalid() {
        String sql = SyncDataDeleteUtil.genDeleteInvalidSql("kds_stall");
        kdsStallDAO.execute(sql);
    }

    @Override
    public void deleteStall(List<KdsStallModel> kdsStallModelList) {
        String sql = SyncDataDeleteUtil.genDeleteSql("kds_stall", kdsStallModelList);
        // The delete runs only when a non-blank statement was generated.
        if (StringUtil.isNotBlank(sql)) {
            kdsStallDAO.execute(sql);
        }
    }

    @Override
    public void batchSyncStallData(List<KdsStallModel> kdsStallModelList) {
        // Null or empty input returns before conversion, so no empty batch insert is issued.
        if (CollectionUtil.isEmpty(kdsStallModelList)) {
            return;
        }
        List<KdsStallDO> kdsStallDOS = KdsStallCovert.INSTANCE.covertKdsStallModels2DOs(kdsStallModelList);
        this.kdsStallDAO.batchInsert(kdsStallDOS);
    }


    @Override
    public List<KdsStallModel> queryStallByStationId(Long stationId) {
        List<KdsStallDO> kdsStallDOList = kdsStallDAO.queryStationByStationId(stationId);
        return KdsStallCovert.INSTANCE.covertKdsStallDO2Model(kdsStallDOList);
    }

    @Override
    public List<KdsStallModel> queryAllStall() {
        List<KdsStallDO> kdsStallDOList = kdsStallDAO.queryAllStall();
        return KdsStallCovert.INSTANCE.covertKdsStallDO2Model(kdsStallDOList);
    }

    @Override
    public List<KdsStallModel> queryStallByIds(List<Long> stallIds) {
        // Only active rows (status_flag 'Y') are returned. Ids are joined with commas into the IN
        // list, e.g. [3, 7] gives id in (3,7).
        StringBuilder sql = new StringBuilder("select * from kds_stall where status_flag = ")
            .append("'Y'")
            .append(" and id in (").append(StringUtil.join(stallIds, ",")).append(")");
        List<KdsStallDO> kdsStallDOList = kdsStallDAO.queryStallByIds(sql.toString());
        return KdsStallCovert.INSTANCE.covertKdsStallDO2Model(kdsStallDOList);
    }

    @Override
    public KdsStallModel queryStallById(Long stallId) {
        KdsStallDO stallDO = kdsStallDAO.queryStallById(stallId);
        return KdsStallCovert.INSTANCE.covertKdsStallDO2Model(stallDO);
    }

    @Override
    public List<KdsStallFlowModel> queryStallFlowList(OrderSourceEnum orderSource, List<String> stallIds) {
        // Distinct collapses repeats from the joins: a station with several devices would
        // otherwise yield one row per device. Each join also requires the same status_flag as the
        // previous table, so every linked row is active. A stall appears only if it is bound to a
        // station that has at least one device.
        StringBuilder sql = new StringBuilder("select distinct ss.station_id,ss.stall_id,s.stall_name,s.sort,s.net_dish_flag ")
            .append("from kds_stall s ")
            .append("join kds_station_stall ss on ss.stall_id = s.id and ss.status_flag = s.status_flag ")
            .append("join kds_station ks on ks.id = ss.station_id and ks.status_flag = ss.status_flag ")
            .append(" join kds_station_device sd on sd.station_id = ks.id and sd.status_flag = ks.status_flag ")
            .append("where s.status_flag = ").append("'Y' ");
        // The order source code is matched as a substring of the stored order_sources text.
        sql.append("and s.order_sources like ").append("'%").append(orderSource.getCode()).append("%' ");
        // Keeps only stations of the kitchen type.
        sql.append("and ks.station_type = ").append("'").append(StationTypeEnum.KITCHEN.getCode()).append("' ");
        sql.append("and s.id in (").append(StringUtil.join(stallIds, ",")).append(")");

        List<KdsStallFlowDO> stallFlowDOList = kdsStallDAO.queryStallFlowList(sql.toString());
        return KdsStallCovert.INSTANCE.covertKdsStallFlowDO2Model(stallFlowDOList);
    }

    @Override
    public List<KdsStallDishModel> queryStallDishList(List<Long> stallId, List<String> spuIdList) {
        // Null is returned, not an empty list, when either input is null or empty, so callers must
        // handle it.
        if (CollectionUtil.isEmpty(stallId) || CollectionUtil.isEmpty(spuIdList)) {
            return null;
        }

        List<KdsStallDishModel> stallDishModelList = Lists.newArrayList();
        // 按每批100个spu分批查询
        List<List<String>> batchSpuIdList = Lists.partition(spuIdList, 100);
        // For example, 250 spu ids give three queries of 100, 100 and 50, each repeating the full
        // stall id list. Results are appended in batch order.
        for (List<String> spuIds : batchSpuIdList) {
            StringBuilder sql = new StringBuilder("select stall_id,spu_id ")
                .append("from kds_stall_dish ")
                .append("where status_flag = ").append("'Y'")
                .append(" and stall_id in(");
            sql.append(StringUtil.join(stallId.iterator(), ","));
            // The literal opens the first quote, so joining with "','" and closing with "')"
            // yields spu_id in('a','b').
            sql.append(") and spu_id in('");

            List<String> quotedSpuIds = Lists.newArrayListWithCapacity(spuIds.size());
            for (String spuId : spuIds) {
                // Single quotes inside an id are doubled so it stays inside its SQL string
                // literal, e.g. a'b becomes a''b.
                quotedSpuIds.add(spuId == null ? null : spuId.replace("'", "''"));
            }
            sql.append(StringUtil.join(quotedSpuIds.iterator(), "','"));
            sql.append("')");
            List<KdsStallDishDO> kdsStallDishDOList = kdsStallDishDAO.executeQuery(sql.toString());
            // Batches with no matches add nothing, so the result is an empty list rather than null
            // when no batch matches.
            if (CollectionUtil.isEmpty(kdsStallDishDOList)) {
                continue;
            }
            stallDishModelList.addAll(KdsStallCovert.INSTANCE.covertKdsStallDishDO2Model(kdsStallDishDOList));
        }

        return stallDishModelList;
    }

    /**
     * Returns the ids of stalls that should show orders for the table. These are every active
     * stall that does not filter by table, plus active table-filtering stalls bound to this table
     * through active kds_stall_table rows.
     */
    @Override
    public List<String> queryStallIdsByTableId(String tableId) {
        // 不按餐桌过滤的档口
        List<String> stallIds = ListUtil.list(false);
        StringBuffer unTableFilterSql = new StringBuffer(
                "select id from kds_stall where status_flag = 'Y' and table_filter_flag = 'N'");
        List<String> unTableFilterStallIds = kdsStallDAO.queryStallIds(unTableFilterSql.toString());
        if (CollectionUtil.isNotEmpty(unTableFilterStallIds)) {
            stallIds.addAll(unTableFilterStallIds);
        }
        // With a blank table id, only the non-filtering stalls are returned.
        if (StringUtil.isNotBlank(tableId)) {
            // 按餐桌过滤且绑定了该餐桌的档口
            StringBuffer filterTableSql = new StringBuffer(
                    "select ks.id from kds_stall as ks join kds_stall_table kst on ks.id = kst.stall_id ");
            filterTableSql.append("where ks.table_filter_flag = 'Y' and ks.status_flag = 'Y' and kst.status_flag = 'Y' ");
            filterTableSql.append("and kst.table_id = ").append("'").append(tableId.replace("'", "''")).append("'");
            List<String> filterTableStallIds = kdsStallDAO.queryStallIds(filterTableSql.toString());
            if (CollectionUtil.isNotEmpty(filterTableStallIds)) {
                stallIds.addAll(filterTableStallIds);
            }
        }
        return stallIds;
    }
}
