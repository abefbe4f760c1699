/*
 * Holds one usual or temporary dish as the save and batch-delete models pass it: id, name, type,
 * price, discount flag, chosen time, a free-form string map and, for a combo, its child dishes.
 * The field comments mark id, name and type as required, but nothing in the class enforces that.
 * Every setter stores its value as given, so validation and defaults rest with the code that fills
 * or reads the model.
 */
package com.ralrolia.saas.pos.goods.model.usualtempdish;

import java.util.List;
import java.util.Map;

public class UsualTempDishModel {

    /**
     * 非空,菜品Id(因为是多规格+多类型菜品,套餐选中的是child dish id)
     * 创建+更新
     */
    private String tempDishId;

    /**
     * 菜品名称
     * 非空
     */
    private String tempDishName;

    /**
     * 菜品类型
     * 非空
     */
    private String tempDishType;

    /**
     * 菜品售价
     * 套餐-则是主菜品售价
     */
    private Long sellPrice;

    /**
     * 是否支持折扣
     * Y-是
     */
    private String discountFlag;

    /**
     * 用户选择的时间
     */
    private String saveTime;

    /**
     * 扩展信息
     */
    private Map<String,String> extInfo;

    /**
     * 套餐子菜品
     */
    private List<UsualTempChildDishModel> childDishInfo;

    public String getTempDishId() {
        return tempDishId;
    }

    public void setTempDishId(String tempDishId) {
        this.tempDishId = tempDishId;
    }

    public String getTempDishName() {
        return tempDishName;
    }

    public void setTempDishName(String tempDishName) {
        this.tempDishName = tempDishName;
    }

    public String getTempDishType() {
        return tempDishType;
    }

    public void setTempDishType(String tempDishType) {
        this.tempDishType = tempDishType;
    }

    /**
     * The price is a nullable Long with no unit conversion here. Callers must handle null before
     * doing arithmetic, because unboxing a null Long throws NullPointerException.
     */
    public Long getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(Long sellPrice) {
        this.sellPrice = sellPrice;
    }

    /**
     * Only Y is named as meaning yes. Any other value, including null, is stored and returned
     * unchanged.
     */
    public String getDiscountFlag() {
        return discountFlag;
    }

    public void setDiscountFlag(String discountFlag) {
        this.discountFlag = discountFlag;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }

    /**
     * Returns the stored map itself, not a copy, so changes a caller makes to it show up in this
     * model.
     */
    public Map<String, String> getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }

    /**
     * The child list is returned as stored. It stays null unless set, for example for a dish that
     * is not a combo.
     */
    public List<UsualTempChildDishModel> getChildDishInfo() {
        return childDishInfo;
    }

    public void setChildDishInfo(List<UsualTempChildDishModel> childDishInfo) {
        this.childDishInfo = childDishInfo;
    }

    /**
     * Log output is labelled UsualTempDishDTO, not the class name. The child dishes print through
     * UsualTempChildDishModel's own toString.
     */
    @Override
    public String toString() {
        return "UsualTempDishDTO{" +
                "tempDishId='" + tempDishId + '\'' +
                ", tempDishName='" + tempDishName + '\'' +
                ", tempDishType='" + tempDishType + '\'' +
                ", sellPrice=" + sellPrice +
                ", discountFlag='" + discountFlag + '\'' +
                ", saveTime='" + saveTime + '\'' +
                ", extInfo=" + extInfo +
                ", childDishInfo=" + childDishInfo +
                '}';
    }
}
