/*
 * Describes one table in a monitoring view: area and table identity and names, opening time, a
 * status String, statistics, a sort key, and the orders and fulfillment items on it. Setters store
 * values as given, and only the two lists start non-null, from ListUtil.list(false). equals,
 * canEqual and hashCode all run over the ten fields, so two tables match only when every field is
 * equal, including statistics and both lists.
 */
package com.ralrolia.saas.kds.dto.monitor;

import com.ralrolia.saas.kds.dto.fulfill.FulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.KdsFulfillOrderDTO;
import com.ralrolia.saas.kds.dto.fulfill.StatisticsCountDTO;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;

import java.util.List;

public class FulfillTableDTO{

    private String areaId;
    private String tableId;
    private String areaName;
    private String tableName;
    /**
     * This is a boxed Long, so an unset opening time stays null and still counts as a distinct
     * value in equals and hashCode.
     */
    private Long openTableTime;
    private String tableDishHighStatus;
    private StatisticsCountDTO statistics;


    /**
     * The sort key may be null, and this class orders nothing by it.
     */
    private Long sort;

    /**
     * This list is created at construction, while the other fields start null; setOrderList
     * replaces the reference outright, including with null.
     */
    private List<KdsFulfillOrderDTO> orderList = ListUtil.list(false);

    /**
     * A caller that adds to the list returned by getFulfillItems changes this object's state, and
     * so its equality and hash.
     */
    private List<FulfillItemDTO> fulfillItems = ListUtil.list(false);


    public String getAreaId() {
        return areaId;
    }

    public String getTableId() {
        return tableId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getTableName() {
        return tableName;
    }

    public Long getOpenTableTime() {
        return openTableTime;
    }

    public String getTableDishHighStatus() {
        return tableDishHighStatus;
    }

    public StatisticsCountDTO getStatistics() {
        return statistics;
    }

    public Long getSort() {
        return sort;
    }

    public List<KdsFulfillOrderDTO> getOrderList() {
        return orderList;
    }

    public List<FulfillItemDTO> getFulfillItems() {
        return fulfillItems;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setOpenTableTime(Long openTableTime) {
        this.openTableTime = openTableTime;
    }

    public void setTableDishHighStatus(String tableDishHighStatus) {
        this.tableDishHighStatus = tableDishHighStatus;
    }

    public void setStatistics(StatisticsCountDTO statistics) {
        this.statistics = statistics;
    }

    public void setSort(Long sort) {
        this.sort = sort;
    }

    public void setOrderList(List<KdsFulfillOrderDTO> orderList) {
        this.orderList = orderList;
    }

    public void setFulfillItems(List<FulfillItemDTO> fulfillItems) {
        this.fulfillItems = fulfillItems;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FulfillTableDTO)) return false;
        FulfillTableDTO other = (FulfillTableDTO)o;
        // Asking the other object whether it accepts this one keeps equals symmetric. A subclass
        // that narrows canEqual is then never equal to a plain FulfillTableDTO, whichever side the
        // call starts from.
        if (!other.canEqual(this)) return false;
        Object this$areaId = getAreaId(), other$areaId = other.getAreaId();
        // Each field check treats two nulls as equal and a null against a non-null as unequal;
        // otherwise it defers to the field's own equals.
        if ((this$areaId == null) ? (other$areaId != null) : !this$areaId.equals(other$areaId)) return false;
        Object this$tableId = getTableId(), other$tableId = other.getTableId();
        if ((this$tableId == null) ? (other$tableId != null) : !this$tableId.equals(other$tableId)) return false;
        Object this$areaName = getAreaName(), other$areaName = other.getAreaName();
        if ((this$areaName == null) ? (other$areaName != null) : !this$areaName.equals(other$areaName)) return false;
        Object this$tableName = getTableName(), other$tableName = other.getTableName();
        if ((this$tableName == null) ? (other$tableName != null) : !this$tableName.equals(other$tableName)) return false;
        Object this$openTableTime = getOpenTableTime(), other$openTableTime = other.getOpenTableTime();
        if ((this$openTableTime == null) ? (other$openTableTime != null) : !this$openTableTime.equals(other$openTableTime)) return false;
        Object this$tableDishHighStatus = getTableDishHighStatus(), other$tableDishHighStatus = other.getTableDishHighStatus();
        if ((this$tableDishHighStatus == null) ? (other$tableDishHighStatus != null) : !this$tableDishHighStatus.equals(other$tableDishHighStatus)) return false;
        Object this$statistics = getStatistics(), other$statistics = other.getStatistics();
        if ((this$statistics == null) ? (other$statistics != null) : !this$statistics.equals(other$statistics)) return false;
        Object this$sort = getSort(), other$sort = other.getSort();
        if ((this$sort == null) ? (other$sort != null) : !this$sort.equals(other$sort)) return false;
        Object this$orderList = getOrderList(), other$orderList = other.getOrderList();
        // List.equals compares elements pairwise in order, so the same orders in a different
        // sequence make the tables unequal.
        if ((this$orderList == null) ? (other$orderList != null) : !this$orderList.equals(other$orderList)) return false;
        Object this$fulfillItems = getFulfillItems(), other$fulfillItems = other.getFulfillItems();
        return !((this$fulfillItems == null) ? (other$fulfillItems != null) : !this$fulfillItems.equals(other$fulfillItems));
    }

    /**
     * A subclass overrides this to refuse equality with base instances, since equals calls it on
     * the other object.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FulfillTableDTO;
    }

    public int hashCode() {
        int PRIME = 59;
        // Starts at 1 and, for each field, multiplies by 59 and adds that field's hash, or 43 for
        // null; int overflow wraps silently. With areaId and tableId both null, the first two
        // steps give 1*59+43 = 102 and 102*59+43 = 6061.
        int result = 1;
        Object $areaId = getAreaId();
        result = result * 59 + (($areaId == null) ? 43 : $areaId.hashCode());
        Object $tableId = getTableId();
        result = result * 59 + (($tableId == null) ? 43 : $tableId.hashCode());
        Object $areaName = getAreaName();
        result = result * 59 + (($areaName == null) ? 43 : $areaName.hashCode());
        Object $tableName = getTableName();
        result = result * 59 + (($tableName == null) ? 43 : $tableName.hashCode());
        Object $openTableTime = getOpenTableTime();
        result = result * 59 + (($openTableTime == null) ? 43 : $openTableTime.hashCode());
        Object $tableDishHighStatus = getTableDishHighStatus();
        result = result * 59 + (($tableDishHighStatus == null) ? 43 : $tableDishHighStatus.hashCode());
        Object $statistics = getStatistics();
        result = result * 59 + (($statistics == null) ? 43 : $statistics.hashCode());
        Object $sort = getSort();
        result = result * 59 + (($sort == null) ? 43 : $sort.hashCode());
        // The lists are mutable and are hashed here. Adding to one while this object sits in a
        // HashSet, or serves as a HashMap key, leaves it filed under its old hash.
        Object $orderList = getOrderList();
        result = result * 59 + (($orderList == null) ? 43 : $orderList.hashCode());
        Object $fulfillItems = getFulfillItems();
        return result * 59 + (($fulfillItems == null) ? 43 : $fulfillItems.hashCode());
    }

    /**
     * Nested statistics and list elements print through their own toString, and no superclass part
     * is included.
     */
    public String toString() {
        return "FulfillTableDTO(areaId=" + getAreaId() + ", tableId=" + getTableId() + ", areaName=" + getAreaName() + ", tableName=" + getTableName() + ", openTableTime=" + getOpenTableTime() + ", tableDishHighStatus=" + getTableDishHighStatus() + ", statistics=" + getStatistics() + ", sort=" + getSort() + ", orderList=" + getOrderList() + ", fulfillItems=" + getFulfillItems() + ")";
    }

}
