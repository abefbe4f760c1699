/*
 * Carries changes synced down for single-dish SKUs and for combo sub-dishes, with checks telling
 * which kinds of change are present; Lombok generates the accessors.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.goods.model.cookbook.CookbookDishModel;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SyncDownDataChangeModel implements Serializable{

    //单品数据变化
    private List<DishSkuChangeModel> dishSkuChangeModelList;

    //套餐子品数据变化
    private List<CookbookDishModel> comboDishList;

    public boolean needHandleSingleDishChange() {
        return CollectionUtil.isNotEmpty(dishSkuChangeModelList);
    }

    public boolean needHandleComboChange() {
        return CollectionUtil.isNotEmpty(comboDishList);
    }

    /**
     * True when either of the two checks above is true.
     */
    public boolean hasDataChange() {
        return CollectionUtil.isNotEmpty(dishSkuChangeModelList) || CollectionUtil.isNotEmpty(comboDishList);
    }
}
