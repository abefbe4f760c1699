/*
 * Response for a simplified cookbook content query that bundles many results in one object. It
 * holds content per category typed to SimpleCookbookDishDTO, stock lists at SPU and cooking-method
 * level, sell prices and a price rule id, non-sell SKU info, special SKU and SPU info, a meal
 * voucher, the dish ids sold in the current area, and promotion data. It is a plain holder: each
 * setter stores the reference as given and each getter returns it, with no copying or checks. Only
 * maxVersion has a default, 0L; every other field stays null until set. Seven fields carry
 * @OpenField; inventoryMode and the last six declared fields do not.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.goods.client.dto.CookbookAndMealVoucherDTO;
import com.ralrolia.saas.pos.goods.dto.NonSellSkuInfo;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookContentDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.SimpleCookbookDishDTO;
import com.ralrolia.saas.pos.goods.dto.promotion.DishPromotionMenuDTO;
import com.ralrolia.saas.pos.goods.dto.stock.CookingMethodStockDTO;
import com.ralrolia.saas.pos.goods.dto.stock.DishStockSpuDTO;
import com.ralrolia.saas.pos.goods.entity.cookbook.SkuSpecialInfoDTO;
import com.ralrolia.saas.pos.goods.entity.cookbook.SpuSpecialInfoDTO;

import java.util.List;
import java.util.Map;

public class SimpleCookbookContentQueryResp {

    /**
     * Defaults to 0L, so an unset version reads as 0 rather than null. setMaxVersion(null) still
     * clears it.
     */
    @OpenField
    private Long maxVersion = 0L;

    /**
     * 出餐branch启用的库存模式
     */
    private String inventoryMode;

    /**
     * 列表数据
     */
    @OpenField
    private List<CookbookContentDTO<SimpleCookbookDishDTO>> contentList;

    /**
     * Stock entries at SPU level, carried as a list separate from contentList.
     */
    @OpenField
    private List<DishStockSpuDTO> stockSpuList;

    /**
     * Stock entries per cooking method, held as a further separate list.
     */
    @OpenField
    private List<CookingMethodStockDTO> cookingMethodStockList;

    /**
     * Both keys and prices are strings, and nothing here parses them, so any number conversion
     * happens wherever they are read.
     */
    @OpenField
    private Map<String, String> selfDefinedSellPriceMap;

    /**
     * 当前区域使用到的店铺使用规则id
     */
    @OpenField
    private String currentAreaUsedPriceRule;

    /**
     * Each key maps to a list of NonSellSkuInfo, so one key can carry several entries. get returns
     * null for an absent key, while a present key may still map to an empty list.
     */
    @OpenField
    private Map<String, List<NonSellSkuInfo>> nonSellSkuInfoMap;

    /**
     * sku特殊信息map
     */
    private Map<String, SkuSpecialInfoDTO> skuSpecialInfoMap;

    /**
     * spu特殊信息map
     */
    private Map<String, SpuSpecialInfoDTO> spuSpecialInfoMap;

    /**
     * Meal voucher data of the same CookbookAndMealVoucherDTO type that the
     * cookbook-and-meal-voucher response returns as a list, held here as a single object.
     */
    private CookbookAndMealVoucherDTO mealVoucherInfo;

    /**
     * Held as a list rather than a set, so the order and any duplicate ids are kept as given.
     */
    private List<String> currentAreaSellDishIdList;

    //营销企划
    private DishPromotionMenuDTO dishPromotionMenu;

    /**
     * The SKU and SPU special info types come from the entity.cookbook package rather than a dto
     * package, unlike the other field types here.
     */
    public Map<String, SkuSpecialInfoDTO> getSkuSpecialInfoMap() {
        return skuSpecialInfoMap;
    }

    public void setSkuSpecialInfoMap(Map<String, SkuSpecialInfoDTO> skuSpecialInfoMap) {
        this.skuSpecialInfoMap = skuSpecialInfoMap;
    }

    public Map<String, SpuSpecialInfoDTO> getSpuSpecialInfoMap() {
        return spuSpecialInfoMap;
    }

    public void setSpuSpecialInfoMap(Map<String, SpuSpecialInfoDTO> spuSpecialInfoMap) {
        this.spuSpecialInfoMap = spuSpecialInfoMap;
    }

    public CookbookAndMealVoucherDTO getMealVoucherInfo() {
        return mealVoucherInfo;
    }

    public void setMealVoucherInfo(CookbookAndMealVoucherDTO mealVoucherInfo) {
        this.mealVoucherInfo = mealVoucherInfo;
    }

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
        // Prints only maxVersion, inventoryMode (in quotes), contentList, stockSpuList and
        // cookingMethodStockList. The maps, price rule, voucher, area dish ids and promotion menu
        // do not appear in logs of this object.
        return "SimpleCookbookContentQueryResp{"
            + "maxVersion=" + maxVersion
            + ", inventoryMode='" + inventoryMode + '\''
            + ", contentList=" + contentList
            + ", stockSpuList=" + stockSpuList
            + ", cookingMethodStockList=" + cookingMethodStockList + '}';
    }

    public Map<String, String> getSelfDefinedSellPriceMap() {
        return selfDefinedSellPriceMap;
    }

    public void setSelfDefinedSellPriceMap(Map<String, String> selfDefinedSellPriceMap) {
        this.selfDefinedSellPriceMap = selfDefinedSellPriceMap;
    }

    public Map<String, List<NonSellSkuInfo>> getNonSellSkuInfoMap() {
        return nonSellSkuInfoMap;
    }

    public void setNonSellSkuInfoMap(Map<String, List<NonSellSkuInfo>> nonSellSkuInfoMap) {
        this.nonSellSkuInfoMap = nonSellSkuInfoMap;
    }

    public List<String> getCurrentAreaSellDishIdList() {
        return currentAreaSellDishIdList;
    }

    public void setCurrentAreaSellDishIdList(List<String> currentAreaSellDishIdList) {
        this.currentAreaSellDishIdList = currentAreaSellDishIdList;
    }

    public String getCurrentAreaUsedPriceRule() {
        return currentAreaUsedPriceRule;
    }

    public void setCurrentAreaUsedPriceRule(String currentAreaUsedPriceRule) {
        this.currentAreaUsedPriceRule = currentAreaUsedPriceRule;
    }

    public DishPromotionMenuDTO getDishPromotionMenu() {
        return dishPromotionMenu;
    }

    public void setDishPromotionMenu(DishPromotionMenuDTO dishPromotionMenu) {
        this.dishPromotionMenu = dishPromotionMenu;
    }
}
