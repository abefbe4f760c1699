/*
 * Mirrors printer records into the settings cache under the PRINTER prefix, keyed by the printer
 * id converted to a string. Load and reload both read every printer from the repository and push
 * each through put, which stores rows flagged Y and deletes the key for any other flag. A single
 * lookup returns null when the cache is switched off and otherwise a model re-parsed from the
 * cached value's JSON; the batch lookup calls the single one per id and keeps only hits, in
 * request order.
 */
package com.ralrolia.saas.kds.cache.settings.impl;

import com.ralrolia.saas.kds.cache.BaseCacheService;
import com.ralrolia.saas.kds.cache.settings.KdsPrinterCacheService;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.kpos.cache.settings.KdsSettingCacheIntegration;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.setting.KdsPrinterRepository;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 打印机 缓存服务
 *
 */
@Service
public class KdsPrinterCacheServiceImpl extends BaseCacheService implements KdsPrinterCacheService {

    protected static final Logger LOGGER = LoggerFactory.getLogger("CACHE");

    /**
     * Shares the KdsSettingCacheIntegrationImpl bean with the settings cache service; entries stay
     * apart only by prefix, PRINTER here and SHOP_SETTINGS there.
     */
    @Resource(name = "KdsSettingCacheIntegrationImpl")
    private KdsSettingCacheIntegration<KdsPrinterModel> kdsPrinterCache;

    @Autowired
    private KdsPrinterRepository printerRepository;

    @Override
    protected void doLoad() throws ActuatorException {
        // Inactive printers are read too, so put can delete their keys on reload.
        List<KdsPrinterModel> printerModels = printerRepository.getAllPrinter();
        this.put(printerModels);
    }

    @Override
    protected void doReLoad() throws ActuatorException {
        this.doLoad();
    }

    @Override
    protected void doShutDown() throws ActuatorException {
        super.doShutDown();
    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.LOAD_PRINTER_CACHE;
    }

    @Override
    public void put(KdsPrinterModel printerModel) {
        // Only a flag equal to the Y code keeps a printer cached; any other flag removes it.
        if (StringUtil.equals(printerModel.getStatusFlag(), YesOrNoEnum.Y.getCode())) {
            // The id is turned into a string so writes and get(String) use the same key form, e.g.
            // an id 42 is stored and looked up as "42".
            kdsPrinterCache.simplePut(CachePrefixEnum.PRINTER, StringUtil.toString(printerModel.getId()), printerModel);
        } else {
            kdsPrinterCache.simpleDel(CachePrefixEnum.PRINTER, StringUtil.toString(printerModel.getId()));
        }
    }

    @Override
    public void put(List<KdsPrinterModel> printerModels) {
        // The size is logged before the empty check, so an empty batch is still recorded.
        LoggerUtil.info(LOGGER, "更新{0}缓存,size:{1}", CachePrefixEnum.PRINTER.getDesc(), CollectionUtil.size(printerModels));
        if (CollectionUtil.isEmpty(printerModels)) {
            return;
        }
        for (KdsPrinterModel printerModel : printerModels) {
            this.put(printerModel);
        }
    }

    @Override
    public KdsPrinterModel get(String printerId) {
        // When the cache is switched off this returns null, indistinguishable from a miss.
        if (isTurnOffCache()) {
            return null;
        }
        KdsPrinterModel kdsPrinterModel = kdsPrinterCache.simpleGetC(CachePrefixEnum.PRINTER, printerId, KdsPrinterModel.class);
        // Re-parsing the JSON form hands the caller a model built from serialized data rather than
        // the instance the cache returned.
        kdsPrinterModel = JsonUtil.parseObject(JsonUtil.toJSONString(kdsPrinterModel), KdsPrinterModel.class);
        return kdsPrinterModel;
    }

    @Override
    public List<KdsPrinterModel> get(List<String> printerIds) {
        // An empty id list returns an empty list before the cache switch is consulted.
        if (CollectionUtil.isEmpty(printerIds)) {
            return ListUtil.empty();
        }

        // The batch form returns an empty list, not null, when the cache is off, unlike
        // get(String).
        if (isTurnOffCache()) {
            return ListUtil.empty();
        }

        // Results keep the order of printerIds and drop misses, so the list can be shorter than
        // the input: ids ["1", "2", "3"] with "2" uncached give two models; a repeated id yields
        // its model twice.
        List<KdsPrinterModel> printerModels = ListUtil.list(false);
        for (String printerId : printerIds) {
            // Each id goes through get(String), which checks the cache switch again and re-parses
            // the JSON per entry.
            KdsPrinterModel printerModel = this.get(printerId);
            if (ObjectUtil.isNotNull(printerModel)) {
                printerModels.add(printerModel);
            }
        }
        return printerModels;
    }

}
