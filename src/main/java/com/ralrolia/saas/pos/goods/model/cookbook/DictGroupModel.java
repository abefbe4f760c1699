/*
 * Describes an attribute or spec group and its values, and also extends CookbookBaseModel. The
 * detail list nests DictDetailModel entries that each repeat the groupId and groupType, so both
 * sides must be kept in step when either one changes. It has accessors only, with no checks.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.util.List;
import java.util.Map;

/**
 * 规格属性分组
 */
public class DictGroupModel extends CookbookBaseModel {
    /**
     * 商品属性分组id
     */
    private String groupId;
    /**
     * 商品属性分组名称
     */
    private String groupName;
    /**
     * 商品属性分组编码
     */
    private String dictGroupCode;
    /**
     * 排序
     */
    private Integer sort;
    /**
     * 属性类型
     */
    private String groupType;
    /**
     * 属性值列表
     */
    private List<DictDetailModel> detailModelList;
    /**
     * 外部属性字段
     */
    private Map<String/*key*/ , String/*value*/> extMap;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDictGroupCode() {
        return dictGroupCode;
    }

    public Integer getSort() {
        return sort;
    }

    public String getGroupType() {
        return groupType;
    }

    /**
     * Hands back the stored list itself, which may be null when it was never set, so callers
     * should check before iterating.
     */
    public List<DictDetailModel> getDetailModelList() {
        return detailModelList;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setDictGroupCode(String dictGroupCode) {
        this.dictGroupCode = dictGroupCode;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    /**
     * Replaces the list wholesale without updating the groupId on the entries it contains.
     */
    public void setDetailModelList(List<DictDetailModel> detailModelList) {
        this.detailModelList = detailModelList;
    }

    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }
}
