/*
 * Describes one saved temporary dish or combo: identifiers, name, type, sell price, discount flag,
 * save time, a free-form map of extra strings and the list of child dishes. It is the element type
 * of UsualTempDishSettingDTO's usualTempComboList, and each childDishInfo element is a
 * UsualTempChildDishSettingDTO. Accessors store and return references directly, so the map and
 * list are shared with callers, and nothing validates or defaults any field.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import java.util.List;
import java.util.Map;

public class UsualTempComboSettingDTO {

    private String tempDishId;

    private String tempDishName;

    /**
     * 临时菜类型
     */
    private String tempDishType;

    /**
     * Held as a Long, so only whole-number values fit; a fractional price cannot be represented in
     * this field.
     */
    private Long sellPrice;

    /**
     * 折扣标记
     */
    private String discountFlag;

    /**
     * 保存时间
     */
    private String saveTime;

    /**
     * Open string-to-string map for data without a dedicated field; it stays null unless a caller
     * sets it.
     */
    private Map<String, String> extInfo;

    /**
     * Null until set; when present, each entry describes one component dish of this combo.
     */
    private List<UsualTempChildDishSettingDTO> childDishInfo;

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

    public List<UsualTempChildDishSettingDTO> getChildDishInfo() {
        return childDishInfo;
    }

    public void setChildDishInfo(List<UsualTempChildDishSettingDTO> childDishInfo) {
        this.childDishInfo = childDishInfo;
    }

    /**
     * Prints every field, and the child list is rendered by its own toString, which calls toString
     * on each UsualTempChildDishSettingDTO in order.
     */
    @Override
    public String toString() {
        return "UsualTempDishSettingDTO{" +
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
