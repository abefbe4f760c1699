/*
 * Groups everything cached for one shop's goods: the cookbook, dish, config, stock,
 * mutual-exclusion and supply-config caches, plus the highest version seen and a cloud system
 * time. Two emptiness checks look into the nested caches. setMaxVersion is the only setter with a
 * rule of its own.
 */
package com.ralrolia.saas.pos.goods.model.cache;

import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.goods.common.utils.GoodsLogUtil;

public class DishCacheModel {
    private String shopId;
    /**
     * Starts at 0 instead of null, and setMaxVersion never stores null, so getMaxVersion does not
     * return null.
     */
    private Long maxVersion = 0L;
    private CookbookCache cookbookCache = new CookbookCache();
    private CookbookDishCache cookbookDishCache = new CookbookDishCache();
    private DishConfigCache dishConfigCache = new DishConfigCache();
    /**
     * Final with no setter, as is supplyConfigCache, so this instance stays the same for the
     * model's whole life and updates must go through the instance itself.
     */
    private final DishStockCache dishStockCache = new DishStockCache();
    private MutualExclusionCache exclusionCache = new MutualExclusionCache();

    //供货商配置相关缓存
    private final SupplyConfigCache supplyConfigCache = new SupplyConfigCache();

    /**
     * No default, so getCloudSystemTime returns null until it is set.
     */
    private Long cloudSystemTime;


    /**
     * Reads whatever CookbookCache is current, so the result follows any cache swapped in through
     * setCookbookCache.
     */
    public boolean isCookbookCategoryEmpty() {
        return CollectionUtil.isEmpty(cookbookCache.getCookbookCategoryModelMap());
    }

    public boolean isCookbookDishEmpty() {
        return CollectionUtil.isEmpty(cookbookDishCache.getDishSpuModelMap());
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopId() {
        return shopId;
    }

    public CookbookCache getCookbookCache() {
        return cookbookCache;
    }

    public CookbookDishCache getCookbookDishCache() {
        return cookbookDishCache;
    }

    public DishConfigCache getDishConfigCache() {
        return dishConfigCache;
    }

    public DishStockCache getDishStockCache() {
        return dishStockCache;
    }

    public void setCookbookCache(CookbookCache cookbookCache) {
        this.cookbookCache = cookbookCache;
    }

    public void setCookbookDishCache(CookbookDishCache cookbookDishCache) {
        this.cookbookDishCache = cookbookDishCache;
    }

    public void setDishConfigCache(DishConfigCache dishConfigCache) {
        this.dishConfigCache = dishConfigCache;
    }

    public Long getMaxVersion() {
        return maxVersion;
    }

    /**
     * Null is ignored and leaves the old value. Any other value is logged together with the old
     * one and then stored, even if it is lower than the current version.
     */
    public void setMaxVersion(Long maxVersion) {
        if (maxVersion != null) {
            GoodsLogUtil.info("更新, 更新前为：{0}， 更新后为{1}", this.maxVersion, maxVersion);
            this.maxVersion = maxVersion;
        }
    }

    public MutualExclusionCache getExclusionCache() {
        return exclusionCache;
    }

    public void setExclusionCache(MutualExclusionCache exclusionCache) {
        this.exclusionCache = exclusionCache;
    }

    public Long getCloudSystemTime() {
        return this.cloudSystemTime;
    }

    public void setCloudSystemTime(Long cloudSystemTime) {
        this.cloudSystemTime = cloudSystemTime;
    }

    public SupplyConfigCache getSupplyConfigCache() {
        return supplyConfigCache;
    }
}
