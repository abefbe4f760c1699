/*
 * Keeps the shop's merchant organization record in the database and mirrors it into an in-memory
 * cache and the local server context. insert and deleteAll write the table. refreshCache reads the
 * shop record back, stores it in the cache, and copies its brand, shop, group and enterprise ids
 * and names onto the context. getShopInfo serves the record from the cache, refreshing it first
 * when the cache is empty. dataSynced reports whether the repository returns a shop record at all.
 */
package com.ralrolia.saas.kds.service.basic.impl;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.cache.Cache;
import com.ralrolia.saas.kds.context.AbstractLocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.MerchantOrgConvert;
import com.ralrolia.saas.kds.model.basic.MerchantOrgModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.repository.basic.MerchantOrgRepository;
import com.ralrolia.saas.kds.service.basic.MerchantOrgService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MerchantOrgServiceImpl implements MerchantOrgService {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);
    @Autowired
    private MerchantOrgRepository merchantOrgRepository;

    private final Cache<MerchantOrgModel> cache = new Cache<>();

    @Override
    public boolean dataSynced() {
        // Any non-null shop record counts as proof that organization data has been synced; none of
        // its fields are checked.
        MerchantOrgModel shopInfo = this.merchantOrgRepository.queryShopInfo();
        return ObjectUtil.isNotNull(shopInfo);
    }

    @Override
    public void insert(List<MerchantOrgModel> models) {
        // A null or empty list is logged as a warning and skipped, so it never changes the stored
        // rows.
        if (CollectionUtil.isEmpty(models)) {
            LoggerUtil.warn(LOGGER, "更新组织机构时，数据为空");
            return;
        }
        LoggerUtil.info(LOGGER, "更新商户信息DB");
        merchantOrgRepository.insert(models);
        LoggerUtil.info(LOGGER, "更新商户信息DB，完成");
    }

    @Override
    public void deleteAll() {
        this.merchantOrgRepository.deleteAll();
    }

    @Override
    public void refreshCache() {
        MerchantOrgModel shopInfo = this.merchantOrgRepository.queryShopInfo();
        // With no shop record, the cache and context keep whatever they held before, so a first
        // call from getShopInfo leaves the cache empty.
        if (ObjectUtil.isNull(shopInfo)) {
            LoggerUtil.info(LOGGER, "can not get shopInfo when refresh cache");
            return;
        }

        this.cache.update(shopInfo);

        // The cast requires the holder to return an AbstractLocalServerSpringContext; any other
        // context type throws ClassCastException here.
        AbstractLocalServerSpringContext ctx = (AbstractLocalServerSpringContext) LocalServerSpringHolder.get();
        ctx.setBrandId(shopInfo.getBrandId());
        ctx.setShopId(shopInfo.getShopId());
        ctx.setGroupId(shopInfo.getGroupId());
        ctx.setEnterpriseId(shopInfo.getEnterpriseId());
        ctx.setBrandName(shopInfo.getBrandName());
        ctx.setGroupName(shopInfo.getGroupName());
        ctx.setShopName(shopInfo.getShopName());
    }

    @Override
    public MerchantOrgModel getShopInfo() {
        MerchantOrgModel model = this.cache.get();
        // Only a cache miss triggers a repository read.
        if (model == null) {
            this.refreshCache();
        }
        // The cache is read again because refreshCache stores the record rather than returning it;
        // if the refresh found nothing, model is still null when passed to convertModel.
        model = this.cache.get();
        return MerchantOrgConvert.INSTANCE.convertModel(model);
    }
}
