/*
 * Pulls downstream sync data through a data-link client built once from the local server context,
 * and regroups the returned module items into one batch per business domain. The constructor reads
 * brand, shop, version and device values from the context holder, so that context must be filled
 * in before any instance is created. The module-list fetchSync converts the modules into a
 * request, sends it through the client and hands the returned modules to groupByDomain. The
 * request overload passes straight through to the client.
 */
package com.ralrolia.saas.kds.common.synchronizer;

import com.ralrolia.device.base.rpc.BrineRexClient;
import com.ralrolia.saas.kds.base.error.boot.BootErrorCode;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.SyncConvert;
import com.ralrolia.saas.kds.dto.sync.SyncDataBatch;
import com.ralrolia.saas.kds.dto.sync.SyncDataDTO;
import com.ralrolia.saas.kds.dto.sync.SyncModuleDTO;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.sync.pos.sdk.DataLinkClient;
import com.ralrolia.saas.pos.sync.pos.sdk.DataLinkClientCfg;
import com.ralrolia.saas.pos.sync.pos.sdk.DataLinkClientFactory;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataResult;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 同步子模块
 *
 */
public class BaseSynchronizer implements Synchronizer {

    protected static final Logger LOGGER = LoggerFactory.getLogger("SYNC_DOWN_MODULE");

    /**
     * Built once in the constructor and shared by both fetchSync overloads; shutdown leaves it
     * untouched.
     */
    private final DataLinkClient dataLinkClient;

    public BaseSynchronizer(BrineRexClient brineRexClient) {
        LocalServerSpringContext ctx = LocalServerSpringHolder.get();
        // Only brand id, shop id and version are checked for blank here; the outer shop and brand
        // ids below go through Long.valueOf, so they must be numeric strings.
        if (StringUtil.isBlank(ctx.getBrandId()) || StringUtil.isBlank(ctx.getShopId()) || StringUtil.isBlank(ctx.getVersion())) {
            throw new CommonBizException(BootErrorCode.ACTUATEINFO_SYNCHRONIZER_ERROR);
        }
        DataLinkClientCfg clientCfg = DataLinkClientCfg.builder()
            .appVersion(ctx.getVersion())
            .shopId(Long.valueOf(ctx.getOutShopId()))
            .brandId(Long.valueOf(ctx.getOutBrandId()))
            .deviceId(ctx.getDeviceId())
            .saasBrandId(ctx.getBrandId())
            .saasShopId(ctx.getShopId())
            .brineRexClient(brineRexClient)
            .appType("KDS")
            .build();
        // The factory supplies the client from the finished configuration, and nothing later in
        // this class reconfigures it.
        dataLinkClient = DataLinkClientFactory.getClient(clientCfg);
    }

    @Override
    public List<SyncDataBatch> fetchSync(boolean includeInvalid, List<SyncModuleDTO> modules) {
        LoggerUtil.info(LOGGER, "同步执行拉取数据, 同步模块:{1}", modules);
        // An empty or null module list returns early without contacting the data link.
        if (CollectionUtil.isEmpty(modules)) {
            return ListUtil.list(false);
        }

        SyncDataRequest request = SyncConvert.toSyncDataRequest(modules, includeInvalid);
        LoggerUtil.info(LOGGER, "同步发送同步请求, request:{0}", request);

        SyncDataResult dataResult = dataLinkClient.fetchSync(request);
        // This and the next two early returns all give the same ListUtil.list(false) value, so
        // callers can tell no response, no modules and no domains apart only through the log.
        if (ObjectUtil.isNull(dataResult)) {
            LoggerUtil.info(LOGGER, "dataLink未返回结果");
            return ListUtil.list(false);
        }

        List<DataModuleItem> resultModules = dataResult.getModules();
        if (CollectionUtil.isEmpty(resultModules)) {
            LoggerUtil.info(LOGGER, "dataLink返回modules为空");
            return ListUtil.list(false);
        }

        Map<String, SyncDataBatch> batchMap = groupByDomain(resultModules);
        if (MapUtil.isEmpty(batchMap)) {
            LoggerUtil.info(LOGGER, "领域分组结果为空");
            return ListUtil.list(false);
        }

        // One batch per distinct non-null domain, taken from the grouping map's values.
        return ListUtil.list(true, batchMap.values());
    }

    @Override
    public SyncDataResult fetchSync(SyncDataRequest request) {
        LoggerUtil.info(LOGGER, "同步发送同步请求, request:{0}", request);
        return dataLinkClient.fetchSync(request);
    }

    @Override
    public void shutdown() {

    }

    /**
     * 按业务领域分组
     *
     * @param modules 原始
     * @return 同步数据
     */
    private Map<String, SyncDataBatch> groupByDomain(List<DataModuleItem> modules) {
        // 以业务领域为单位同步
        Map<String, SyncDataBatch> batchMap = MapUtil.newHashMap();
        // Example: modules (A, dish), (A, order), (B, menu) yield two batches, A holding two
        // entries in arrival order and B holding one; a module whose domain is null is dropped
        // entirely.
        for (DataModuleItem module : modules) {
            String domain = module.getDomain();
            if (ObjectUtil.isNull(domain)) {
                continue;
            }
            String busi = module.getBusiName();
            List<SyncDataItem> data = module.getData();

            // The first module of a domain creates its batch and empty list; later modules with
            // the same domain append to that list.
            SyncDataBatch batch = batchMap.get(domain);
            if (ObjectUtil.isNull(batch)) {
                batch = new SyncDataBatch();
                batch.setDomain(domain);
                batch.setBatch(ListUtil.list(true));
                batchMap.put(domain, batch);
            }

            SyncDataDTO dto = new SyncDataDTO();
            dto.setBusi(busi);
            dto.setData(data);
            // The max version is copied per module, so each entry in a batch carries its own
            // version rather than one shared by the domain.
            dto.setMaxVersion(module.getMaxDataVersion());
            batch.getBatch().add(dto);
        }

        return batchMap;
    }

}
