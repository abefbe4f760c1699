/*
 * Carries input for resetting dish stock: the stock rows, their SKU ids, combo dishes, the current
 * and previous business day, and a flag that marks a stock adjustment. getSkuIds derives the id
 * list from stockModels the first time it is needed and caches the result in stockSkuIds. After
 * that, both getSkuIds and getStockSkuIds return the cached list. Before it, getStockSkuIds
 * returns null unless a caller has set it.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.goods.common.utils.TransformUtil;
import com.ralrolia.saas.pos.goods.model.cookbook.CookbookDishModel;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

@Data
public class DishStockResetModel implements Serializable {
    private List<DishStockModel> stockModels;

    private List<String> stockSkuIds;

    private List<CookbookDishModel> comboDishList;
    /***业务日**/
    private String businessDay;
    /***上个业务日*/
    private String lastBusinessDay;
    /***是否是调整单品库存*/
    private boolean changeDishStock;

    /**
     * Returns stockSkuIds when it has entries. Otherwise it collects each row's dishSkuId into a
     * Set, which drops duplicates, and caches the list form. For example, rows with SKU ids A, A
     * and B give a two-entry list.
     */
    public List<String> getSkuIds() {
        // An empty cached list counts as missing, so the ids are derived again. If stockModels
        // changes after the first non-empty result, the cache is not refreshed.
        if(CollectionUtil.isNotEmpty(stockSkuIds)){
            return stockSkuIds;
        }
        Set<String> skuIds = TransformUtil.extractKeys(stockModels, new TransformUtil.Function<DishStockModel, String>() {
            @Override
            public String apply(DishStockModel dishStockModel) {
                return dishStockModel.getDishSkuId();
            }
        });
        // The list is stored in the field as well as returned, so later calls skip the derivation.
        stockSkuIds = ListUtil.toList(skuIds);
        return stockSkuIds;
    }

    public List<DishStockModel> getStockModels() {
        return stockModels;
    }

    public List<String> getStockSkuIds() {
        return stockSkuIds;
    }

    public List<CookbookDishModel> getComboDishList() {
        return comboDishList;
    }

    public String getBusinessDay() {
        return businessDay;
    }

    public String getLastBusinessDay() {
        return lastBusinessDay;
    }

    public boolean isChangeDishStock() {
        return changeDishStock;
    }

    public void setStockModels(List<DishStockModel> stockModels) {
        this.stockModels = stockModels;
    }

    /**
     * Setting a non-empty list makes getSkuIds return that list instead of deriving ids from
     * stockModels.
     */
    public void setStockSkuIds(List<String> stockSkuIds) {
        this.stockSkuIds = stockSkuIds;
    }

    public void setComboDishList(List<CookbookDishModel> comboDishList) {
        this.comboDishList = comboDishList;
    }

    public void setBusinessDay(String businessDay) {
        this.businessDay = businessDay;
    }

    public void setLastBusinessDay(String lastBusinessDay) {
        this.lastBusinessDay = lastBusinessDay;
    }

    public void setChangeDishStock(boolean changeDishStock) {
        this.changeDishStock = changeDishStock;
    }
}
