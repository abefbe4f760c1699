/*
 * Bundles what an outlet settings screen needs in one response: the delivery type and order source
 * options, the device list, and counts of goods, tables, practices and dish categories. It has
 * only plain accessors and no defaults, so each field stays null until a setter fills it.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import java.util.List;

public class TicketOutletConfigDTO {
    private List<SupportDeliveryTypeDTO> supportDeliveryTypeList;
    private List<SupportOrderSourceDTO> supportOrderSourceList;
    private List<POSDeviceDTO> deviceList;
    /**
     * The counts are boxed, so null (never set) and 0 (none found) are different values for a
     * reader.
     */
    private Integer goodCount;
    private Integer tableCount;
    private Integer practiceCount;
    private Integer dishCategoryCount;

    /**
     * The getters hand back the stored references, so changes made through them show up in this
     * object.
     */
    public List<SupportDeliveryTypeDTO> getSupportDeliveryTypeList() {
        return supportDeliveryTypeList;
    }

    public void setSupportDeliveryTypeList(List<SupportDeliveryTypeDTO> supportDeliveryTypeList) {
        this.supportDeliveryTypeList = supportDeliveryTypeList;
    }

    public List<SupportOrderSourceDTO> getSupportOrderSourceList() {
        return supportOrderSourceList;
    }

    public void setSupportOrderSourceList(List<SupportOrderSourceDTO> supportOrderSourceList) {
        this.supportOrderSourceList = supportOrderSourceList;
    }

    public List<POSDeviceDTO> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<POSDeviceDTO> deviceList) {
        this.deviceList = deviceList;
    }

    public Integer getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(Integer goodCount) {
        this.goodCount = goodCount;
    }

    public Integer getTableCount() {
        return tableCount;
    }

    public void setTableCount(Integer tableCount) {
        this.tableCount = tableCount;
    }

    public Integer getPracticeCount() {
        return practiceCount;
    }

    public void setPracticeCount(Integer practiceCount) {
        this.practiceCount = practiceCount;
    }

    public Integer getDishCategoryCount() {
        return dishCategoryCount;
    }

    public void setDishCategoryCount(Integer dishCategoryCount) {
        this.dishCategoryCount = dishCategoryCount;
    }

    /**
     * Each list is printed through its own toString, so a long device list makes a long string,
     * and an unset field prints as "null".
     */
    @Override
    public String toString() {
        return "TicketOutletConfigDTO{" +
                "supportDeliveryTypeList=" + supportDeliveryTypeList +
                ", supportOrderSourceList=" + supportOrderSourceList +
                ", deviceList=" + deviceList +
                ", goodCount=" + goodCount +
                ", tableCount=" + tableCount +
                ", practiceCount=" + practiceCount +
                ", dishCategoryCount=" + dishCategoryCount +
                '}';
    }
}
