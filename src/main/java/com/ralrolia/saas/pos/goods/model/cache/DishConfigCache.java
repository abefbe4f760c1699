/*
 * Holds shop-wide dish configuration: units, temporary dishes and combo temporary dishes, all dish
 * categories, and the remark and cooking-method dictionaries. Apart from plain getters and
 * setters, getParentIdMap builds a parent-id index of the category list on each call, so the index
 * always reflects the list that was last set.
 */
package com.ralrolia.saas.pos.goods.model.cache;

import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.goods.common.utils.TransformUtil;
import com.ralrolia.saas.pos.goods.model.associate.DishUnitModel;
import com.ralrolia.saas.pos.goods.model.cookbook.DictDetailModel;
import com.ralrolia.saas.pos.goods.model.cookbook.DictGroupModel;
import com.ralrolia.saas.pos.goods.model.cookbook.DishCategoryModel;
import com.ralrolia.saas.pos.goods.model.cookbook.PlatformGoodsModel;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * List fields default to immutable empty lists. tempDish, tempComboDish, tempDishMap and
 * tempCookingMethodDict have no default and read as null until set.
 */
public class DishConfigCache {
    /**
     * 菜品单位信息, 带上了数量
     */
    private List<DishUnitModel> unitModelList = Collections.emptyList();
    /**
     * 临时菜/称重临时菜
     */
    private PlatformGoodsModel tempDish;
    /**
     * 套餐临时菜
     */
    private PlatformGoodsModel tempComboDish;

    /**
     * 临时菜map
     */
    private Map<String, PlatformGoodsModel> tempDishMap;

    /**
     * 所有分类
     */
    private List<DishCategoryModel> dishCategoryModelList = Collections.emptyList();

    /**
     * 备注字典数据
     */
    private List<DictDetailModel> remarkList = Collections.emptyList();

    /**
     * 做法字典数据明细
     */
    private List<DictDetailModel> cookingMethodDetailList = Collections.emptyList();

    /**
     * 做法字典数据
     */
    private List<DictGroupModel> cookingMethodGroupList = Collections.emptyList();

    /**
     * 临时做法
     */
    private DictGroupModel tempCookingMethodDict;


    /**
     * Rebuilt from dishCategoryModelList on every call instead of cached, so changes to the list
     * show up at once but each call repeats the grouping work.
     */
    public Map<String, List<DishCategoryModel>> getParentIdMap() {
        // An empty category list returns an immutable empty map without calling TransformUtil.
        if (CollectionUtil.isEmpty(dishCategoryModelList)) {
            return Collections.emptyMap();
        }
        // The lambda supplies each category's key, and categories with no parent id are keyed as
        // "-1" so top-level categories share one bucket. For example, A with no parent and B with
        // parent A give {"-1": [A], "A": [B]}.
        return TransformUtil.toGroup(
                dishCategoryModelList,
                categoryModel -> StringUtil.isEmpty(categoryModel.getParentId()) ? "-1" : categoryModel.getParentId()
        );
    }

    public List<DishUnitModel> getUnitModelList() {
        return unitModelList;
    }

    public PlatformGoodsModel getTempDish() {
        return tempDish;
    }

    public PlatformGoodsModel getTempComboDish() {
        return tempComboDish;
    }

    /**
     * Unlike the list getters this can return null, since tempDishMap has no default.
     */
    public Map<String, PlatformGoodsModel> getTempDishMap() {
        return tempDishMap;
    }

    public List<DishCategoryModel> getDishCategoryModelList() {
        return dishCategoryModelList;
    }

    public List<DictDetailModel> getRemarkList() {
        return remarkList;
    }

    public List<DictDetailModel> getCookingMethodDetailList() {
        return cookingMethodDetailList;
    }

    public List<DictGroupModel> getCookingMethodGroupList() {
        return cookingMethodGroupList;
    }

    public DictGroupModel getTempCookingMethodDict() {
        return tempCookingMethodDict;
    }

    public void setUnitModelList(List<DishUnitModel> unitModelList) {
        this.unitModelList = unitModelList;
    }

    public void setTempDish(PlatformGoodsModel tempDish) {
        this.tempDish = tempDish;
    }

    public void setTempComboDish(PlatformGoodsModel tempComboDish) {
        this.tempComboDish = tempComboDish;
    }

    public void setTempDishMap(Map<String, PlatformGoodsModel> tempDishMap) {
        this.tempDishMap = tempDishMap;
    }

    /**
     * Replaces the list that getParentIdMap groups, so the next call to that method uses these
     * categories.
     */
    public void setDishCategoryModelList(List<DishCategoryModel> dishCategoryModelList) {
        this.dishCategoryModelList = dishCategoryModelList;
    }

    public void setRemarkList(List<DictDetailModel> remarkList) {
        this.remarkList = remarkList;
    }

    public void setCookingMethodDetailList(List<DictDetailModel> cookingMethodDetailList) {
        this.cookingMethodDetailList = cookingMethodDetailList;
    }

    public void setCookingMethodGroupList(List<DictGroupModel> cookingMethodGroupList) {
        this.cookingMethodGroupList = cookingMethodGroupList;
    }

    public void setTempCookingMethodDict(DictGroupModel tempCookingMethodDict) {
        this.tempCookingMethodDict = tempCookingMethodDict;
    }
}
