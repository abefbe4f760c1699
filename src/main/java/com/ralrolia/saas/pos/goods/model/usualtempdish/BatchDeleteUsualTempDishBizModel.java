/*
 * Bundles a batch delete: a list of dish entries to remove and one type code that applies to the
 * whole batch. The field comment names the codes CYC, TEMP and CBC, but nothing here checks the
 * code, the list or whether the entries' own types agree with it.
 */
package com.ralrolia.saas.pos.goods.model.usualtempdish;

import java.util.List;

public class BatchDeleteUsualTempDishBizModel {

    /**
     * 删除列表
     */
    private List<UsualTempDishModel> usualTempDishModelList;

    /**
     * 类型
     * 常用菜:CYC
     * 临时菜:TEMP
     * 常备菜:CBC
     */
    private String tempDishType;


    public List<UsualTempDishModel> getUsualTempDishModelList() {
        return usualTempDishModelList;
    }

    public void setUsualTempDishModelList(List<UsualTempDishModel> usualTempDishModelList) {
        this.usualTempDishModelList = usualTempDishModelList;
    }

    public String getTempDishType() {
        return tempDishType;
    }

    public void setTempDishType(String tempDishType) {
        this.tempDishType = tempDishType;
    }

    /**
     * The list prints through each element's own toString, so entries appear in
     * UsualTempDishModel's format. A list that was never set prints as null.
     */
    @Override
    public String toString() {
        return "BatchDeleteUsualTempDishBizModel{" +
                "usualTempDishModelList=" + usualTempDishModelList +
                ", tempDishType='" + tempDishType + '\'' +
                '}';
    }
}
