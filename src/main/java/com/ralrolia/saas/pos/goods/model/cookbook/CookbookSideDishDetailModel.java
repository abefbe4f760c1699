/*
 * Describes one option inside a side-dish group: the extra price it adds, its sort position,
 * per-option choose limits, a default-selected flag and the full dish model it stands for. It is
 * plain data with accessors only. No limit or flag is checked here, so the range rule between
 * minChoose and maxChoose is left to whoever reads it.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.util.Map;

/**
 * 加料详情
 */
public class CookbookSideDishDetailModel {
    /**
     * 加料详情id
     */
    private String detailId;
    /**
     * 加料组id
     */
    private String sideDishId;
    /**
     * 加价
     */
    private Long addPrice;
    /**
     * 排序
     */
    private Integer sort;
    /**
     * 最大选择数
     */
    private Integer maxChoose;
    /**
     * 最小选择数
     */
    private Integer minChoose;
    /**
     * 关联菜品
     */
    private CookbookDishModel sideDishDetail;
    /**
     * 扩展字段
     */
    private Map<String, String> extMap;

    /**
     * 是否默认选中
     */
    private String defaultFlag;

    public String getDetailId() {
        return detailId;
    }

    public String getSideDishId() {
        return sideDishId;
    }

    /**
     * Stored as a Long that may be null when unset, so treat null separately from zero when
     * summing.
     */
    public Long getAddPrice() {
        return addPrice;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getMaxChoose() {
        return maxChoose;
    }

    public Integer getMinChoose() {
        return minChoose;
    }

    /**
     * Nests a full CookbookDishModel, so the option can carry the dish's own data. The setter
     * stores the given reference directly rather than copying it.
     */
    public CookbookDishModel getSideDishDetail() {
        return sideDishDetail;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setSideDishId(String sideDishId) {
        this.sideDishId = sideDishId;
    }

    public void setAddPrice(Long addPrice) {
        this.addPrice = addPrice;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setMaxChoose(Integer maxChoose) {
        this.maxChoose = maxChoose;
    }

    public void setMinChoose(Integer minChoose) {
        this.minChoose = minChoose;
    }

    public void setSideDishDetail(CookbookDishModel sideDishDetail) {
        this.sideDishDetail = sideDishDetail;
    }

    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }
}
