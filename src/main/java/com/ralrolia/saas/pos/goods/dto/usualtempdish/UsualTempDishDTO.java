/*
 * Carries one temporary dish: its id, name and type, a whole-number sell price, a discount flag, a
 * save time kept as text, a free-form string map and a list of UsualTempChildDishDTO lines. The
 * children are the dish's components and are reached only through childDishInfo. The class does no
 * validation or conversion, so each value reads back exactly as it was set.
 */
package com.ralrolia.saas.pos.goods.dto.usualtempdish;

import java.util.List;
import java.util.Map;

public class UsualTempDishDTO {

    private String tempDishId;

    private String tempDishName;

    private String tempDishType;

    /**
     * A Long, so the price holds no fractional part; the unit is whatever the producer uses.
     */
    private Long sellPrice;

    /**
     * Kept as a raw string; no allowed values are checked here.
     */
    private String discountFlag;

    /**
     * Plain text, never parsed or formatted by this class.
     */
    private String saveTime;

    /**
     * Extra attributes as string pairs; the setter keeps the caller's map itself, so later changes
     * to that map show through the getter.
     */
    private Map<String,String> extInfo;

    /**
     * The setter stores the given list reference, so the caller and this object share one list;
     * null stays null.
     */
    private List<UsualTempChildDishDTO> childDishInfo;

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

    public Long getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(Long sellPrice) {
        this.sellPrice = sellPrice;
    }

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

    public Map<String, String> getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }

    public List<UsualTempChildDishDTO> getChildDishInfo() {
        return childDishInfo;
    }

    public void setChildDishInfo(List<UsualTempChildDishDTO> childDishInfo) {
        this.childDishInfo = childDishInfo;
    }

    @Override
    public String toString() {
        // The extInfo map and the child list print through their own toString, so each child
        // appears in its UsualTempChildDishDTO form inside this output.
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
