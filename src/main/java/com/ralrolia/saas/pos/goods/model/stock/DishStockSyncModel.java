/*
 * Carries the sync state for one dish's stock. It records whether the operation is an add, which
 * the field comment says must not subtract. It also records whether the dish was sold out before,
 * whether this is a delete, and the latest DishStockModel. All three flags default to false, so a
 * new instance is a non-add, non-delete update.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import lombok.Data;

import java.io.Serializable;

@Data
public class DishStockSyncModel implements Serializable {
    /**
     * 标识是否是新增操作，新增的时候不能走减法
     */
    private boolean addFlag;
    /**
     * 标识之前是否没货
     */
    private boolean selloutBefore;
    /**
     * 同步信息为继续采用库存主导的时候，携带的菜品最新的库存数据
     */
    private DishStockModel dishStockModel;

    /**
     * 删除标记
     */
    private boolean deleteFlag;

    public boolean isAddFlag() {
        return addFlag;
    }

    public boolean isSelloutBefore() {
        return selloutBefore;
    }

    /**
     * Null unless set. The field comment ties it to syncs that keep stock in control.
     */
    public DishStockModel getDishStockModel() {
        return dishStockModel;
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public void setAddFlag(boolean addFlag) {
        this.addFlag = addFlag;
    }

    public void setSelloutBefore(boolean selloutBefore) {
        this.selloutBefore = selloutBefore;
    }

    public void setDishStockModel(DishStockModel dishStockModel) {
        this.dishStockModel = dishStockModel;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }
}
