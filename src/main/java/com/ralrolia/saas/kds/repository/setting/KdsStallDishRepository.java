package com.ralrolia.saas.kds.repository.setting;

import com.ralrolia.saas.kds.model.setting.stall.KdsStallDishModel;

import java.util.List;

/**
 * 档口菜品
 */
public interface KdsStallDishRepository {

    /**
     * 删除所有档口菜品
     *
     */
    boolean deleteAll();

    /**
     * 删除指定的档口菜品
     *
     * @param stallDishList
     */
    void deleteStallDish(List<KdsStallDishModel> stallDishList);

    /**
     * 删除无效的档口菜品
     *
     */
    void deleteInvalidStallDish();

    /**
     * 批量保存档口菜品
     *
     * @param stallDishList
     */
    void batchSaveStallDish(List<KdsStallDishModel> stallDishList);

}
