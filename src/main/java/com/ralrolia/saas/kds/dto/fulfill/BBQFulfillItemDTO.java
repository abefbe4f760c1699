/*
 * Collects fulfil items and sorts them into groups keyed by spice, attached property and remark
 * text. Items arrive one at a time through addBBQGroupFulfillItemDTO, which shares two maps across
 * calls: merge key to the first item seen under it, and group key to its group. A repeat merge key
 * folds into that first item's quantities instead of being listed again, while each call still
 * adds its own quantity to its group's normal, warn or urgent counter.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * BBQ按烤制方式分组
 */
public class BBQFulfillItemDTO {

    private Long   stallId;

    private String stallName;

    private Integer   stallSort;

    private String skuGroupId;

    private String skuName;

    private BigDecimal itemNum;

    private String unitName;

    private String weighFlag;

    private String packName;

    private String stallDishFulfillStatus;

    private String categoryId;

    private String warnLevel;

    private String itemSign;

    /**
     * Excluded from fastjson serialization; nothing in this class reads or updates it beyond the
     * accessors.
     */
    @JSONField(serialize = false)
    private long lastItemTime;

    /**
     * Ordered groups in first-seen order; it has no default, so it must hold a mutable list before
     * the first call that creates a group.
     */
    List<BBQGroupFulfillItemDTO> groupFulfillItems;


    private StatisticsCountDTO statisticsCount;

    private Integer mergeStallSort;


    /**
     * Group key to group, kept in step with groupFulfillItems so each key gets one group.
     */
    @JSONField(serialize = false)
    Map<String,BBQGroupFulfillItemDTO> mapBBQGroupDTO=new HashMap<>();


    /**
     * Merge key to the first item added under it; later items with that key are summed into it.
     */
    @JSONField(serialize = false)
    Map<String,FulfillItemDTO> mapFulfillItemDto=new HashMap<>();

    /**
     * Example: key K with itemNum 2 at NORMAL creates the group, lists the item and makes
     * normalCount 2; key K again with itemNum 3 at WARN raises the stored item's itemNum to 5,
     * keeps one listed item and makes warnCount 3.
     */
    public void  addBBQGroupFulfillItemDTO(String keyMergeStall,FulfillItemDTO fulfillItemDTO){

        // The stored item decides the group, so a repeat joins the first item's group even if its
        // own spice, property or remark differ.
        FulfillItemDTO mergeFulfillItemDto=mapFulfillItemDto.get(keyMergeStall);
        String groupKey = getGroupKey(ObjectUtil.isNull(mergeFulfillItemDto) ? fulfillItemDTO : mergeFulfillItemDto);

        BBQGroupFulfillItemDTO bbqGroupFulfillItemDTO=mapBBQGroupDTO.get(groupKey);
        // New group key: register it in both the map and the ordered list so later calls reuse it.
        if(ObjectUtil.isNull(bbqGroupFulfillItemDTO)){
            bbqGroupFulfillItemDTO=new BBQGroupFulfillItemDTO();
            bbqGroupFulfillItemDTO.setGroupKey(groupKey);
            mapBBQGroupDTO.put(groupKey,bbqGroupFulfillItemDTO);
            groupFulfillItems.add(bbqGroupFulfillItemDTO);
        }

        // Only the first item per merge key is listed; repeats change its totals in place, so both
        // items need non-null itemNum and totalItemNum.
        if(ObjectUtil.isNull(mergeFulfillItemDto)){
            bbqGroupFulfillItemDTO.getFulfillItems().add(fulfillItemDTO);
            mapFulfillItemDto.put(keyMergeStall,fulfillItemDTO);
        }else{
            mergeFulfillItemDto.setTotalItemNum(mergeFulfillItemDto.getTotalItemNum().add(fulfillItemDTO.getTotalItemNum()));
            mergeFulfillItemDto.setItemNum(mergeFulfillItemDto.getItemNum().add(fulfillItemDTO.getItemNum()));
            // Appends the repeat's task flow ids onto the stored item's collection, which must
            // allow additions.
            mergeFulfillItemDto.getTaskFlowIds().addAll(fulfillItemDTO.getTaskFlowIds());
        }

        // Counters follow the incoming item's own warn level and itemNum, not the merged item's,
        // so one listed item can contribute to several counters.
        WarnLevelEnum warnLevel = WarnLevelEnum.getEnumByCode(fulfillItemDTO.getWarnLevel());
        // Levels other than NORMAL, WARN and URGENT match no case and leave all three counters
        // unchanged.
        switch (warnLevel){
            case NORMAL:
                bbqGroupFulfillItemDTO.setNormalCount(bbqGroupFulfillItemDTO.getNormalCount().add(fulfillItemDTO.getItemNum()));
                break;
            case WARN:
                bbqGroupFulfillItemDTO.setWarnCount(bbqGroupFulfillItemDTO.getWarnCount().add(fulfillItemDTO.getItemNum()));
                break;
            case URGENT:
                bbqGroupFulfillItemDTO.setUrgentCount(bbqGroupFulfillItemDTO.getUrgentCount().add(fulfillItemDTO.getItemNum()));
                break;
        }


    }


    /**
     * Builds the group key by joining the non-blank addSpice, attachProp and remark values in that
     * order with underscores, e.g. addSpice x and remark y give x_y; when all three are blank the
     * key is the fixed label 标准.
     */
    public String getGroupKey(FulfillItemDTO fulfillItemDTO){
        List<String> groupKey = ListUtil.list(false);
        if(StringUtil.isNotBlank(fulfillItemDTO.getAddSpice())){
            groupKey.add(fulfillItemDTO.getAddSpice());
        }
        if(StringUtil.isNotBlank(fulfillItemDTO.getAttachProp())){
            groupKey.add(fulfillItemDTO.getAttachProp());
        }
        if(StringUtil.isNotBlank(fulfillItemDTO.getRemark())){
            groupKey.add(fulfillItemDTO.getRemark());
        }

        if(CollectionUtil.isEmpty(groupKey)){
            groupKey.add("标准");
        }

        return StringUtil.join(groupKey,"_");
    }
    public Long getStallId() {
        return this.stallId;
    }

    public String getStallName() {
        return this.stallName;
    }

    public Integer getStallSort() {
        return this.stallSort;
    }

    public String getSkuGroupId() {
        return this.skuGroupId;
    }

    public String getSkuName() {
        return this.skuName;
    }

    public BigDecimal getItemNum() {
        return this.itemNum;
    }

    public String getUnitName() {
        return this.unitName;
    }

    public String getWeighFlag() {
        return this.weighFlag;
    }

    public String getPackName() {
        return this.packName;
    }

    public String getStallDishFulfillStatus() {
        return this.stallDishFulfillStatus;
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public String getWarnLevel() {
        return this.warnLevel;
    }

    public String getItemSign() {
        return this.itemSign;
    }

    public long getLastItemTime() {
        return this.lastItemTime;
    }

    public List<BBQGroupFulfillItemDTO> getGroupFulfillItems() {
        return this.groupFulfillItems;
    }

    public StatisticsCountDTO getStatisticsCount() {
        return this.statisticsCount;
    }

    public Integer getMergeStallSort() {
        return this.mergeStallSort;
    }

    /**
     * Returns the live map, not a copy, so changes through it affect later grouping.
     */
    public Map<String, BBQGroupFulfillItemDTO> getMapBBQGroupDTO() {
        return this.mapBBQGroupDTO;
    }

    public Map<String, FulfillItemDTO> getMapFulfillItemDto() {
        return this.mapFulfillItemDto;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public void setStallSort(Integer stallSort) {
        this.stallSort = stallSort;
    }

    public void setSkuGroupId(String skuGroupId) {
        this.skuGroupId = skuGroupId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setWeighFlag(String weighFlag) {
        this.weighFlag = weighFlag;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setStallDishFulfillStatus(String stallDishFulfillStatus) {
        this.stallDishFulfillStatus = stallDishFulfillStatus;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setWarnLevel(String warnLevel) {
        this.warnLevel = warnLevel;
    }

    public void setItemSign(String itemSign) {
        this.itemSign = itemSign;
    }

    public void setLastItemTime(long lastItemTime) {
        this.lastItemTime = lastItemTime;
    }

    public void setGroupFulfillItems(
        List<BBQGroupFulfillItemDTO> groupFulfillItems) {
        this.groupFulfillItems = groupFulfillItems;
    }

    public void setStatisticsCount(StatisticsCountDTO statisticsCount) {
        this.statisticsCount = statisticsCount;
    }

    public void setMergeStallSort(Integer mergeStallSort) {
        this.mergeStallSort = mergeStallSort;
    }

    /**
     * Replacing this map after items were added drops the key index, so a later call can create a
     * second group for a key already listed.
     */
    public void setMapBBQGroupDTO(
        Map<String, BBQGroupFulfillItemDTO> mapBBQGroupDTO) {
        this.mapBBQGroupDTO = mapBBQGroupDTO;
    }

    public void setMapFulfillItemDto(Map<String, FulfillItemDTO> mapFulfillItemDto) {
        this.mapFulfillItemDto = mapFulfillItemDto;
    }

    @Override
    public String toString() {
        return "BBQFulfillItemDTO(super=" + super.toString() + ", stallId=" + this.getStallId()
            + ", stallName=" + this.getStallName() + ", stallSort=" + this.getStallSort() + ", skuGroupId="
            + this.getSkuGroupId() + ", skuName=" + this.getSkuName() + ", itemNum=" + this.getItemNum()
            + ", unitName=" + this.getUnitName() + ", weighFlag=" + this.getWeighFlag() + ", packName="
            + this.getPackName() + ", stallDishFulfillStatus=" + this.getStallDishFulfillStatus()
            + ", categoryId=" + this.getCategoryId() + ", warnLevel=" + this.getWarnLevel() + ", itemSign="
            + this.getItemSign() + ", lastItemTime=" + this.getLastItemTime() + ", groupFulfillItems="
            + this.getGroupFulfillItems() + ", statisticsCount=" + this.getStatisticsCount()
            + ", mergeStallSort=" + this.getMergeStallSort() + ", mapBBQGroupDTO=" + this.getMapBBQGroupDTO()
            + ", mapFulfillItemDto=" + this.getMapFulfillItemDto() + ")";
    }
}
