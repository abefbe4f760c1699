/*
 * Pairs the list of table entries with the list of table areas in one object, storing both lists
 * by reference. equals and hashCode use both lists, so two instances are equal only when both
 * lists hold equal elements in the same order.
 */
package com.ralrolia.saas.kds.dto.monitor;

import com.ralrolia.saas.kds.dto.setting.TableAreaDTO;

import java.util.List;

public class FulfillTableListDTO {

    private List<FulfillTableDTO> fulfillTableList;

    private List<TableAreaDTO> tableAreaList;

    public List<FulfillTableDTO> getFulfillTableList() {
        return fulfillTableList;
    }

    public List<TableAreaDTO> getTableAreaList() {
        return tableAreaList;
    }

    public void setFulfillTableList(List<FulfillTableDTO> fulfillTableList) {
        this.fulfillTableList = fulfillTableList;
    }

    public void setTableAreaList(List<TableAreaDTO> tableAreaList) {
        this.tableAreaList = tableAreaList;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FulfillTableListDTO)) return false;
        FulfillTableListDTO other = (FulfillTableListDTO)o;
        // The reverse canEqual call keeps a subclass that narrows canEqual unequal to this class
        // in both directions.
        if (!other.canEqual(this)) return false;
        Object this$fulfillTableList = getFulfillTableList(), other$fulfillTableList = other.getFulfillTableList();
        if ((this$fulfillTableList == null) ? (other$fulfillTableList != null) : !this$fulfillTableList.equals(other$fulfillTableList)) return false;
        Object this$tableAreaList = getTableAreaList(), other$tableAreaList = other.getTableAreaList();
        return !((this$tableAreaList == null) ? (other$tableAreaList != null) : !this$tableAreaList.equals(other$tableAreaList));
    }

    protected boolean canEqual(Object other) {
        return other instanceof FulfillTableListDTO;
    }

    public int hashCode() {
        int PRIME = 59;
        // With both lists null, the hash is 1*59+43 = 102, then 102*59+43 = 6061. An empty List
        // hashes to 1 instead, so two empty lists give (1*59+1)*59+1 = 3541, and null and empty
        // lists are unequal.
        int result = 1;
        Object $fulfillTableList = getFulfillTableList();
        result = result * 59 + (($fulfillTableList == null) ? 43 : $fulfillTableList.hashCode());
        Object $tableAreaList = getTableAreaList();
        return result * 59 + (($tableAreaList == null) ? 43 : $tableAreaList.hashCode());
    }

    public String toString() {
        return "FulfillTableListDTO(fulfillTableList=" + getFulfillTableList() + ", tableAreaList=" + getTableAreaList() + ")";
    }
}
