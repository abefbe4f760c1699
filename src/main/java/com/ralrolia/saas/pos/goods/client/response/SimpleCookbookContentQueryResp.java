/*
 * Combined response for a cookbook content query. It bundles the content list with related data:
 * stock per SPU and per cooking method, custom sell prices, non-sellable SKU info, SKU- and
 * SPU-level special info, meal voucher config, the ids of dishes sold in the current area, and the
 * price rule that area uses. Only maxVersion has a starting value. Every other field stays null
 * until its setter is called, so callers must null-check any part that was not filled.
 */
package com.ralrolia.saas.pos.goods.client.response;

import com.ralrolia.saas.pos.goods.client.dto.CookbookAndMealVoucherDTO;
import com.ralrolia.saas.pos.goods.dto.NonSellSkuInfo;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookContentDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.SimpleCookbookDishDTO;
import com.ralrolia.saas.pos.goods.dto.stock.CookingMethodStockDTO;
import com.ralrolia.saas.pos.goods.dto.stock.DishStockSpuDTO;
import com.ralrolia.saas.pos.goods.entity.cookbook.SkuSpecialInfoDTO;
import com.ralrolia.saas.pos.goods.entity.cookbook.SpuSpecialInfoDTO;

import java.util.List;
import java.util.Map;

public class SimpleCookbookContentQueryResp {

    /**
     * This is a boxed Long that starts at 0L, so an unset version reads as 0 rather than null.
     * setMaxVersion(null) would still make it null.
     */
    private Long maxVersion = 0L;

    /**
     * This is a free-form string. The class does not check it against any set of allowed values.
     */
    private String inventoryMode;

    /**
     * 自定义售价映射
     */
    private Map<String,String> selfDefinedSellPriceMap;

    /**
     * 当前门店使用的规则类型
     */
    private String currentAreaUsedPriceRule;

    /**
     * 不可售sku信息映射
     */
    private Map<String, List<NonSellSkuInfo>> nonSellSkuInfoMap;

    /**
     * The dish entries are SimpleCookbookDishDTO rather than the fuller CookbookDishDTO used in
     * CookbookContentQueryResp.
     */
    private List<CookbookContentDTO<SimpleCookbookDishDTO>> contentList;

    /**
     * Stock is listed per SPU here, while cookingMethodStockList holds the cooking-method side.
     * The two lists are set independently.
     */
    private List<DishStockSpuDTO> stockSpuList;

    /**
     * This list is null until setCookingMethodStockList is called.
     */
    private List<CookingMethodStockDTO> cookingMethodStockList;

    /**
     * sku特殊信息
     */
    private Map<String, SkuSpecialInfoDTO> skuSpecialInfoMap;

    /**
     * spu特殊信息
     */
    private Map<String, SpuSpecialInfoDTO> spuSpecialInfoMap;

    /**
     * 餐券配置
     */
    private CookbookAndMealVoucherDTO mealVoucherInfo;

    /**
     * 当前门店可售商品id列表
     */
    private List<String> currentAreaSellDishIdList;

    /**
     * Returns the stored map itself. Changes made through it alter this response.
     */
    public Map<String, SkuSpecialInfoDTO> getSkuSpecialInfoMap() {
        return skuSpecialInfoMap;
    }

    public void setSkuSpecialInfoMap(Map<String, SkuSpecialInfoDTO> skuSpecialInfoMap) {
        this.skuSpecialInfoMap = skuSpecialInfoMap;
    }

    public CookbookAndMealVoucherDTO getMealVoucherInfo() {
        return mealVoucherInfo;
    }

    public void setMealVoucherInfo(CookbookAndMealVoucherDTO mealVoucherInfo) {
        this.mealVoucherInfo = mealVoucherInfo;
    }

    /**
     * Returns 0 when no version was set, because of the field's starting value.
     */
    public Long getMaxVersion() {
        return maxVersion;
    }

    public void setMaxVersion(Long maxVersion) {
        this.maxVersion = maxVersion;
    }

    public List<CookbookContentDTO<SimpleCookbookDishDTO>> getContentList() {
        return contentList;
    }

    public void setContentList(List<CookbookContentDTO<SimpleCookbookDishDTO>> contentList) {
        this.contentList = contentList;
    }

    public String getInventoryMode() {
        return inventoryMode;
    }

    public void setInventoryMode(String inventoryMode) {
        this.inventoryMode = inventoryMode;
    }

    public List<DishStockSpuDTO> getStockSpuList() {
        return stockSpuList;
    }

    public void setStockSpuList(List<DishStockSpuDTO> stockSpuList) {
        this.stockSpuList = stockSpuList;
    }

    public List<CookingMethodStockDTO> getCookingMethodStockList() {
        return cookingMethodStockList;
    }

    public void setCookingMethodStockList(List<CookingMethodStockDTO> cookingMethodStockList) {
        this.cookingMethodStockList = cookingMethodStockList;
    }

    @Override
    public String toString() {
        // Prints maxVersion, inventoryMode, contentList, stockSpuList and cookingMethodStockList.
        // It leaves out the price maps, special-info maps, meal voucher info, sell-dish id list
        // and price rule, so logs built from it will not show those values.
        return "SimpleCookbookContentQueryResp{" +
                "maxVersion=" + maxVersion +
                ", inventoryMode='" + inventoryMode + '\'' +
                ", contentList=" + contentList +
                ", stockSpuList=" + stockSpuList +
                ", cookingMethodStockList=" + cookingMethodStockList +
                '}';
    }

    /**
     * Both the keys and the values are plain strings. This class does no parsing or conversion, so
     * callers must interpret the price text themselves.
     */
    public Map<String, String> getSelfDefinedSellPriceMap() {
        return selfDefinedSellPriceMap;
    }

    public void setSelfDefinedSellPriceMap(Map<String, String> selfDefinedSellPriceMap) {
        this.selfDefinedSellPriceMap = selfDefinedSellPriceMap;
    }

    /**
     * Each key can map to several NonSellSkuInfo entries.
     */
    public Map<String, List<NonSellSkuInfo>> getNonSellSkuInfoMap() {
        return nonSellSkuInfoMap;
    }

    public void setNonSellSkuInfoMap(Map<String, List<NonSellSkuInfo>> nonSellSkuInfoMap) {
        this.nonSellSkuInfoMap = nonSellSkuInfoMap;
    }

    /**
     * Returns null when no list was set. An empty list and null are different states here.
     */
    public List<String> getCurrentAreaSellDishIdList() {
        return currentAreaSellDishIdList;
    }

    public void setCurrentAreaSellDishIdList(List<String> currentAreaSellDishIdList) {
        this.currentAreaSellDishIdList = currentAreaSellDishIdList;
    }

    /**
     * Returns the price rule string exactly as it was set. Nothing in this class checks which rule
     * it names.
     */
    public String getCurrentAreaUsedPriceRule() {
        return currentAreaUsedPriceRule;
    }

    public void setCurrentAreaUsedPriceRule(String currentAreaUsedPriceRule) {
        this.currentAreaUsedPriceRule = currentAreaUsedPriceRule;
    }

    /**
     * This map is the SPU-level counterpart of skuSpecialInfoMap. Each is stored and returned
     * independently.
     */
    public Map<String, SpuSpecialInfoDTO> getSpuSpecialInfoMap() {
        return spuSpecialInfoMap;
    }

    public void setSpuSpecialInfoMap(Map<String, SpuSpecialInfoDTO> spuSpecialInfoMap) {
        this.spuSpecialInfoMap = spuSpecialInfoMap;
    }
}
