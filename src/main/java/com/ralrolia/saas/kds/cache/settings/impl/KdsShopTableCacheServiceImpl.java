/*
 * Keeps per-shop caches of table areas and tables in step with their repositories and serves reads
 * from them. Each kind is stored as a hash addressed by its prefix and the shop id, with item ids
 * as fields. A load pulls every row from the repository and sends each one through the single-item
 * put. That put writes active rows and removes all others, so the same path handles loading,
 * updates and bulk deletion. Reads return an empty list or null while the cache is switched off.
 */
package com.ralrolia.saas.kds.cache.settings.impl;

import com.ralrolia.saas.kds.cache.BaseCacheService;
import com.ralrolia.saas.kds.cache.settings.KdsShopTableCacheService;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.kpos.cache.settings.KdsSettingCacheIntegration;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.basic.TableAreaRepository;
import com.ralrolia.saas.kds.repository.basic.TableRepository;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 桌台区域以及桌台缓存设置
 */
@Service
public class KdsShopTableCacheServiceImpl extends BaseCacheService implements KdsShopTableCacheService {

    protected static final Logger LOGGER = LoggerFactory.getLogger("CACHE");


    /**
     * Both integration fields name the same bean and differ only in element type; the prefix
     * passed on each call keeps areas and tables apart.
     */
    @Resource(name = "KdsTableCacheIntegrationImpl")
    private KdsSettingCacheIntegration<TableAreaModel> tableAreaCache;

    @Resource(name = "KdsTableCacheIntegrationImpl")
    private KdsSettingCacheIntegration<TableModel> tableCache;

    @Autowired
    private TableRepository tableRepository;

    @Autowired
    private TableAreaRepository tableAreaRepository;

    /**
     * Areas are loaded before tables, and each full list goes through the bulk put, so rows whose
     * flag is not Y are removed from the cache rather than written.
     */
    @Override
    protected void doLoad() throws ActuatorException {

        // 加载桌台区域
        LoggerUtil.info(LOGGER, "初始化{0}缓存", CachePrefixEnum.KDS_TABLE_AREA.getDesc());
        // 全量加载
        List<TableAreaModel> tableAreaModels = tableAreaRepository.queryShopArea();
        this.putTableAreas(tableAreaModels);


        // 加载桌台
        LoggerUtil.info(LOGGER, "初始化{0}缓存", CachePrefixEnum.KDS_TABLE.getDesc());
        List<TableModel> tableModels = tableRepository.queryShopTable();
        this.putTables(tableModels);

    }

    @Override
    protected void doReLoad() throws ActuatorException {
        // Reload repeats the full load without clearing first, so entries are only overwritten or
        // removed for ids the repositories still return; an id no longer returned keeps its old
        // cached entry.
        doLoad();
    }

    @Override
    protected void doShutDown() throws ActuatorException {
        super.doShutDown();
    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.LOAD_TABLE_AREA_CACHE;
    }


    @Override
    public void putTableArea(final TableAreaModel tableAreaModel) {

        // A null model is ignored, so bulk lists may contain nulls.
        if (ObjectUtil.isNull(tableAreaModel)) {
            return;
        }

        // Only the Y flag counts as active; any other value, for example the N set by the
        // delete-all methods, removes the field for this shop and id instead.
        if (StringUtil.equals(tableAreaModel.getStatusFlag(), YesOrNoEnum.Y.getCode())) {
            tableAreaCache.simpleHset(CachePrefixEnum.KDS_TABLE_AREA, tableAreaModel.getShopId(), tableAreaModel.getId(), tableAreaModel);
        } else {
            tableAreaCache.simpleHdel(CachePrefixEnum.KDS_TABLE_AREA, tableAreaModel.getShopId(), tableAreaModel.getId());
        }

    }

    @Override
    public void putTableAreas(final List<TableAreaModel> tableAreaModels) {
        // Size is logged before the empty check, so a null or empty list still leaves a log line
        // and then writes nothing.
        LoggerUtil.info(LOGGER, "更新{0}缓存,size:{1}", CachePrefixEnum.KDS_TABLE_AREA.getDesc(), CollectionUtil.size(tableAreaModels));

        if (CollectionUtil.isEmpty(tableAreaModels)) {
            return;
        }
        for (final TableAreaModel tableAreaModel : tableAreaModels) {
            putTableArea(tableAreaModel);
        }
    }

    /**
     * 获取shopId下面全部可用的桌台区域信息
     * @param shopId
     * @return
     */
    @Override
    public List<TableAreaModel> getTableAreas(final String shopId) {
        // With the cache switched off an empty list is returned, not null, so callers can iterate
        // without a check.
        if (isTurnOffCache()) {
            return ListUtil.empty();
        }
        final Map<String, TableAreaModel> mapTableArea = tableAreaCache.simpleHgetAll(CachePrefixEnum.KDS_TABLE_AREA, shopId, TableAreaModel.class);

        if (CollectionUtil.isEmpty(mapTableArea)) {
            LoggerUtil.info(LOGGER, "{0}缓存-shopId:{1}，缓存为空", CachePrefixEnum.KDS_TABLE_AREA.getDesc(), shopId);
            return ListUtil.empty();
        }

        // The map values are serialised and parsed back through JsonUtil to give a typed list; the
        // id keys are dropped and the order follows the map's iteration.
        final List<TableAreaModel> tableAreaModels = JsonUtil.parseArray(JsonUtil.toJSONString(mapTableArea.values()), TableAreaModel.class);

        return tableAreaModels;
    }

    /**
     * 设置缓存中桌台信息
     * @param tableModel
     */
    @Override
    public void putTable(final TableModel tableModel) {

        if (ObjectUtil.isNull(tableModel)) {
            return;
        }

        // Same rule as for areas: a Y flag writes the table under its shop, and anything else
        // deletes it.
        if (StringUtil.equals(tableModel.getStatusFlag(), YesOrNoEnum.Y.getCode())) {
            tableCache.simpleHset(CachePrefixEnum.KDS_TABLE, tableModel.getShopId(), tableModel.getId(), tableModel);
        } else {
            tableCache.simpleHdel(CachePrefixEnum.KDS_TABLE, tableModel.getShopId(), tableModel.getId());
        }

    }

    @Override
    public void putTables(final List<TableModel> tableModels) {
        LoggerUtil.info(LOGGER, "更新{0}缓存,size:{1}", CachePrefixEnum.KDS_TABLE.getDesc(), CollectionUtil.size(tableModels));

        if (CollectionUtil.isEmpty(tableModels)) {
            return;
        }
        for (final TableModel tableModel : tableModels) {
            putTable(tableModel);
        }
    }

    /**
     * 获取店铺全部桌台信息
     * @param shopId
     * @return
     */
    @Override
    public List<TableModel> getTables(final String shopId) {
        if (isTurnOffCache()) {
            return ListUtil.empty();
        }
        final Map<String, TableModel> mapTable = tableCache.simpleHgetAll(CachePrefixEnum.KDS_TABLE, shopId, TableModel.class);

        if (CollectionUtil.isEmpty(mapTable)) {
            LoggerUtil.info(LOGGER, "{0}缓存-shopId:{1}，缓存为空", CachePrefixEnum.KDS_TABLE.getDesc(), shopId);
            return ListUtil.empty();
        }

        final List<TableModel> tableModels = JsonUtil.parseArray(JsonUtil.toJSONString(mapTable.values()), TableModel.class);

        return tableModels;
    }

    @Override
    public TableAreaModel getTableArea(final String shopId, final String areaId) {
        if (isTurnOffCache()) {
            return null;
        }

        // The whole area hash of the shop is read and one field picked from it, so a single lookup
        // costs as much as listing the shop.
        final Map<String, TableAreaModel> mapTableArea = tableAreaCache.simpleHgetAll(CachePrefixEnum.KDS_TABLE_AREA, shopId, TableAreaModel.class);

        if (CollectionUtil.isEmpty(mapTableArea)) {
            LoggerUtil.info(LOGGER, "{0}缓存-shopId:{1}，缓存为空", CachePrefixEnum.KDS_TABLE_AREA.getDesc(), shopId);
            return null;
        }

        final TableAreaModel tableAreaModel = mapTableArea.get(areaId);
        // An empty shop hash and a missing area id both yield null; a found entry is passed
        // through JsonUtil before it is returned.
        if (ObjectUtil.isNull(tableAreaModel)) {
            return null;
        }
        return JsonUtil.parseObject(JsonUtil.toJSONString(tableAreaModel), TableAreaModel.class);
    }

    @Override
    public TableModel getTable(final String shopId, final String tableId) {

        if (isTurnOffCache()) {
            return null;
        }

        // Same lookup as getTableArea: the shop's whole table hash is fetched, one id is picked,
        // and null comes back for a missing shop or id.
        final Map<String, TableModel> mapTable = tableCache.simpleHgetAll(CachePrefixEnum.KDS_TABLE, shopId, TableModel.class);

        if (CollectionUtil.isEmpty(mapTable)) {
            LoggerUtil.info(LOGGER, "{0}缓存-shopId:{1}，缓存为空", CachePrefixEnum.KDS_TABLE.getDesc(), shopId);
            return null;
        }

        final TableModel tableModel = mapTable.get(tableId);
        if (ObjectUtil.isNull(tableModel)) {
            return null;
        }
        return JsonUtil.parseObject(JsonUtil.toJSONString(tableModel), TableModel.class);
    }

    @Override
    public void deleteAllTableAreas(final String shopId) {
        // 获取所有区域
        List<TableAreaModel> tableAreaModels = getTableAreas(shopId);

        if (CollectionUtil.isNotEmpty(tableAreaModels)) {
            for (final TableAreaModel tableAreaModel : tableAreaModels) {
                // Deletion reuses putTableArea, since setting the flag to N makes it delete each
                // field. When the cache is switched off getTableAreas returns empty, so nothing is
                // deleted.
                tableAreaModel.setStatusFlag(YesOrNoEnum.N.getCode());
                putTableArea(tableAreaModel);
            }
        }
    }

    @Override
    public void deleteAllTables(final String shopId) {

        // 获取所有桌台
        final List<TableModel> tableModels = getTables(shopId);

        if (CollectionUtil.isNotEmpty(tableModels)) {

            for (final TableModel tableModel : tableModels) {
                // Each cached table is flagged N and sent through putTable, which removes it; only
                // ids currently in the cache are touched.
                tableModel.setStatusFlag(YesOrNoEnum.N.getCode());
                putTable(tableModel);
            }

        }
    }
}
