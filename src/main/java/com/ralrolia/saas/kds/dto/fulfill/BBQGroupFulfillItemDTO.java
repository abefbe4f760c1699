/*
 * Holds one group produced by BBQFulfillItemDTO.addBBQGroupFulfillItemDTO: its key, the items
 * listed under it and three running quantity counters by warn level. The list and counters start
 * initialized so that method can add to them without null checks.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import com.ralrolia.saas.kds.prod.common.util.ListUtil;

import java.math.BigDecimal;
import java.util.List;

public class BBQGroupFulfillItemDTO {

    /**
     * Joined spice, property and remark text from getGroupKey; the only descriptive field the
     * grouping code sets.
     */
    private String groupKey;

    /**
     * Not set by the grouping code; holds whatever the caller assigns.
     */
    private String remark;

    private String refundAddSpice;

    // 附加属性
    private String attachProp;

    private String addSpice;

    private StatisticsCountDTO statisticsCount;

    /**
     * Starts as an empty list from ListUtil and is appended to directly; replacing it with null or
     * an unmodifiable list makes later adds fail.
     */
    private List<FulfillItemDTO> fulfillItems=ListUtil.list(false);

    private String joinItemType;

    /**
     * No default value; read as null until set.
     */
    private List<FulfillItemDTO> joinItems;
    private FulfillItemDTO joinParentItem;


    /**
     * Summed itemNum of each add at NORMAL level, repeats of a merge key included; e.g. adds of 2
     * and 3 give 5.
     */
    private BigDecimal normalCount=BigDecimal.ZERO;
    private BigDecimal warnCount=BigDecimal.ZERO;
    private BigDecimal urgentCount=BigDecimal.ZERO;

    public String getGroupKey() {
        return this.groupKey;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getRefundAddSpice() {
        return this.refundAddSpice;
    }

    public String getAttachProp() {
        return this.attachProp;
    }

    public String getAddSpice() {
        return this.addSpice;
    }

    public StatisticsCountDTO getStatisticsCount() {
        return this.statisticsCount;
    }

    public List<FulfillItemDTO> getFulfillItems() {
        return this.fulfillItems;
    }

    public String getJoinItemType() {
        return this.joinItemType;
    }

    public List<FulfillItemDTO> getJoinItems() {
        return this.joinItems;
    }

    public FulfillItemDTO getJoinParentItem() {
        return this.joinParentItem;
    }

    public BigDecimal getNormalCount() {
        return this.normalCount;
    }

    public BigDecimal getWarnCount() {
        return this.warnCount;
    }

    public BigDecimal getUrgentCount() {
        return this.urgentCount;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRefundAddSpice(String refundAddSpice) {
        this.refundAddSpice = refundAddSpice;
    }

    public void setAttachProp(String attachProp) {
        this.attachProp = attachProp;
    }

    public void setAddSpice(String addSpice) {
        this.addSpice = addSpice;
    }

    public void setStatisticsCount(StatisticsCountDTO statisticsCount) {
        this.statisticsCount = statisticsCount;
    }

    public void setFulfillItems(List<FulfillItemDTO> fulfillItems) {
        this.fulfillItems = fulfillItems;
    }

    public void setJoinItemType(String joinItemType) {
        this.joinItemType = joinItemType;
    }

    public void setJoinItems(List<FulfillItemDTO> joinItems) {
        this.joinItems = joinItems;
    }

    public void setJoinParentItem(FulfillItemDTO joinParentItem) {
        this.joinParentItem = joinParentItem;
    }

    /**
     * Setting any counter to null makes the next add at that level throw.
     */
    public void setNormalCount(BigDecimal normalCount) {
        this.normalCount = normalCount;
    }

    public void setWarnCount(BigDecimal warnCount) {
        this.warnCount = warnCount;
    }

    public void setUrgentCount(BigDecimal urgentCount) {
        this.urgentCount = urgentCount;
    }
}
