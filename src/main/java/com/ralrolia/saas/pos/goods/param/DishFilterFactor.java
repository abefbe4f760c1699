/*
 * Options for narrowing a list of dishes. Boolean switches say which kinds of dish to drop, and
 * two id sets limit the results to given categories or sell-scope SKUs. By default meal vouchers
 * and banquets are dropped, and every other kind is kept. The class only stores these options and
 * applies none of them itself.
 */
package com.ralrolia.saas.pos.goods.param;

import java.util.Set;

public class DishFilterFactor {


    /**
     * 是否过滤非订货菜品
     */
    private Boolean filterNoOrder = false;

    /**
     * Defaults to false like the other switches, except the meal voucher and banquet switches,
     * which default to true.
     */
    private Boolean filterNoSingleOrder = false;

    /**
     * 是否过滤套餐
     */
    private Boolean filterCombo = false;

    /**
     * 是否过滤颠勺
     */
    private Boolean filterSpice = false;

    /**
     * 是否过滤包装盒
     */
    private Boolean filterPackingBox = false;

    /**
     * 是否过滤餐券
     */
    private Boolean filterMealVoucher = true;

    /**
     * 是否过滤宴会
     */
    private Boolean filterBanquet = true;

    /**
     * 菜品分类过滤，为空则不过滤
     */
    private Set<String> dishCategoryIds;

    /**
     * 售卖范围，为空则不过滤
     */
    private Set<String> areaSellSkuIds;

    /**
     * Every switch is a Boolean object, so a setter given null leaves null here. Code that unboxes
     * the value into a boolean would then throw NullPointerException.
     */
    public Boolean getFilterNoOrder() {
        return filterNoOrder;
    }

    public Boolean getFilterNoSingleOrder() {
        return filterNoSingleOrder;
    }

    public Boolean getFilterCombo() {
        return filterCombo;
    }

    public Boolean getFilterSpice() {
        return filterSpice;
    }

    public Boolean getFilterPackingBox() {
        return filterPackingBox;
    }

    public Boolean getFilterMealVoucher() {
        return filterMealVoucher;
    }

    public Boolean getFilterBanquet() {
        return filterBanquet;
    }

    public Set<String> getDishCategoryIds() {
        return dishCategoryIds;
    }

    public Set<String> getAreaSellSkuIds() {
        return areaSellSkuIds;
    }

    public void setFilterNoOrder(Boolean filterNoOrder) {
        this.filterNoOrder = filterNoOrder;
    }

    public void setFilterNoSingleOrder(Boolean filterNoSingleOrder) {
        this.filterNoSingleOrder = filterNoSingleOrder;
    }

    public void setFilterCombo(Boolean filterCombo) {
        this.filterCombo = filterCombo;
    }

    public void setFilterSpice(Boolean filterSpice) {
        this.filterSpice = filterSpice;
    }

    public void setFilterPackingBox(Boolean filterPackingBox) {
        this.filterPackingBox = filterPackingBox;
    }

    /**
     * Meal vouchers and banquets are filtered out by default (true), so a caller that wants them
     * kept must set false explicitly.
     */
    public void setFilterMealVoucher(Boolean filterMealVoucher) {
        this.filterMealVoucher = filterMealVoucher;
    }

    public void setFilterBanquet(Boolean filterBanquet) {
        this.filterBanquet = filterBanquet;
    }

    /**
     * The field comment says a null or empty set means no category filter. The set is stored as
     * given, not copied.
     */
    public void setDishCategoryIds(Set<String> dishCategoryIds) {
        this.dishCategoryIds = dishCategoryIds;
    }

    public void setAreaSellSkuIds(Set<String> areaSellSkuIds) {
        this.areaSellSkuIds = areaSellSkuIds;
    }
}
