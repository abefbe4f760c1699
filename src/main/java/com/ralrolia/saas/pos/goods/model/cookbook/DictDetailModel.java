/*
 * Holds one value of an attribute or spec group. It links back to its DictGroupModel through
 * groupId, is typed by groupType, and inherits shared fields from CookbookBaseModel. Only
 * accessors are defined, with no validation or derived values.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.util.Map;

/**
 * 字典明细
 */
public class DictDetailModel extends CookbookBaseModel{
    /**
     * 商品属性明细id
     */
    private String dictId;
    /**
     * 商品属性明细名称
     */
    private String dictName;
    /**
     * 商品属性明细编码
     */
    private String dictDetailCode;
    /**
     * 所属属性分组id
     */
    private String groupId;
    /**
     * 属性类型
     */
    private String groupType;
    /**
     * 成本价
     */
    private String costPrice;
    /**
     * 排序
     */
    private Integer sort;
    /**
     * 自定义编码
     */
    private String customCode;
    /**
     * 外部属性字段
     */
    private Map<String/*key*/ , String/*value*/> extMap;

    public String getDictId() {
        return dictId;
    }

    public String getDictName() {
        return dictName;
    }

    public String getDictDetailCode() {
        return dictDetailCode;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupType() {
        return groupType;
    }

    /**
     * Cost price is a String here, unlike the Long prices on SKUs. It must be parsed before any
     * comparison or arithmetic, and the caller has to handle a null or malformed value.
     */
    public String getCostPrice() {
        return costPrice;
    }

    public Integer getSort() {
        return sort;
    }

    public String getCustomCode() {
        return customCode;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }

    public void setDictId(String dictId) {
        this.dictId = dictId;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public void setDictDetailCode(String dictDetailCode) {
        this.dictDetailCode = dictDetailCode;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setCustomCode(String customCode) {
        this.customCode = customCode;
    }

    /**
     * Keeps the given map reference, so later changes by the caller show up in this object.
     */
    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }
}
