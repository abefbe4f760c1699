/*
 * Bundles three separate station lists (kitchen stations, printers and monitors) into one object
 * so they can be passed or returned together. The lists are independent, and nothing here links an
 * entry in one list to an entry in another.
 */
package com.ralrolia.saas.pos.kds.prod.dto.ops;

import com.ralrolia.saas.pos.kds.prod.dto.ops.station.OpsKitchenStationDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.station.OpsMonitorStationDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.station.OpsPrintStationDTO;

import java.util.List;

public class OpsStationListDTO {
    /**
     * 档口列表
     */
    private List<OpsKitchenStationDTO> kitchenStationList;

    /**
     * 打印机列表
     */
    private List<OpsPrintStationDTO> printStationList;

    /**
     * 屏幕列表
     */
    private List<OpsMonitorStationDTO> monitoryStationList;

    public List<OpsKitchenStationDTO> getKitchenStationList() {
        return this.kitchenStationList;
    }

    public List<OpsPrintStationDTO> getPrintStationList() {
        return this.printStationList;
    }

    /**
     * The getter and setter names fix the bean property name as monitoryStationList. Renaming
     * these methods changes the property name that any bean-based mapping sees.
     */
    public List<OpsMonitorStationDTO> getMonitoryStationList() {
        return this.monitoryStationList;
    }

    public void setKitchenStationList(List<OpsKitchenStationDTO> kitchenStationList) {
        this.kitchenStationList = kitchenStationList;
    }

    public void setPrintStationList(List<OpsPrintStationDTO> printStationList) {
        this.printStationList = printStationList;
    }

    public void setMonitoryStationList(List<OpsMonitorStationDTO> monitoryStationList) {
        this.monitoryStationList = monitoryStationList;
    }
}
