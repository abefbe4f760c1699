/*
 * Wraps one usual or temporary dish to save, plus a flag telling whether the save creates it or
 * updates it.
 */
package com.ralrolia.saas.pos.goods.model.usualtempdish;

import com.ralrolia.saas.pos.goods.common.enums.YesOrNoEnum;

public class SaveUsualTempDishBizModel {

    /**
     * 保存,更新model
     */
    private UsualTempDishModel saveModel;

    /**
     * 创建还是更新
     * 取YesOrNoEnum
     * 默认是N
     */
    private String createFlag = YesOrNoEnum.N.getCode();


    public UsualTempDishModel getSaveModel() {
        return saveModel;
    }

    public void setSaveModel(UsualTempDishModel saveModel) {
        this.saveModel = saveModel;
    }

    /**
     * The flag starts as the code of YesOrNoEnum.N when the object is built, so a caller that
     * never sets it gets that code rather than null. Calling setCreateFlag(null) replaces it with
     * null.
     */
    public String getCreateFlag() {
        return createFlag;
    }

    public void setCreateFlag(String createFlag) {
        this.createFlag = createFlag;
    }

    @Override
    public String toString() {
        return "SaveUsualTempDishBizModel{" +
                "saveModel=" + saveModel +
                ", createFlag='" + createFlag + '\'' +
                '}';
    }
}
