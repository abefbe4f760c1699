/*
 * Query bean for cookbook content. It carries area and category ID lists, a cookbook ID and type,
 * four boolean switches and a set of field names, and its toString prints every field. Defaults
 * matter here: a new instance starts with showSubContent, filterNoSingleOrder and filterSideDish
 * set to true and filterCombo set to false, so a caller that wants anything else must set those
 * flags explicitly.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import io.protostuff.Tag;

import java.util.List;
import java.util.Set;

public class CookbookContentQueryRequest extends BaseRequest {

	/**
	 * 区域ID
	 */
	private List<String> areaIds;
	/**
	 * 分类ID
	 */
	@Tag(1001)
	private List<String> categoryIds;
	/**
	 * 菜谱ID
	 */
	private String cookbookId;
	/**
	 * 菜谱类型
	 */
	private String  cookbookType;
	/**
	 * 是否过滤套餐 默认为false
	 */
	@Tag(1004)
	private boolean filterCombo = false;
	/**
	 * 是否展示子菜
	 */
	private boolean showSubContent = true;
	/**
	 * 是否过滤不单卖的菜 默认为true
	 */
	private boolean filterNoSingleOrder = true;
	/**
	 * 排除配菜
	 */
	private boolean filterSideDish = true;
	/**
	 * 商品映射字段
	 */
	private Set<String> dishFieldInfo;

	public List<String> getAreaIds() {
		return areaIds;
	}

	public List<String> getCategoryIds() {
		return categoryIds;
	}

	public String getCookbookId() {
		return cookbookId;
	}

	public String getCookbookType() {
		return cookbookType;
	}

	public boolean isFilterCombo() {
		return filterCombo;
	}

	public boolean isShowSubContent() {
		return showSubContent;
	}

	public boolean isFilterNoSingleOrder() {
		return filterNoSingleOrder;
	}

	public boolean isFilterSideDish() {
		return filterSideDish;
	}

	public Set<String> getDishFieldInfo() {
    	return dishFieldInfo;
	}

	/**
	 * Stores the caller's list reference. Null and an empty list stay distinct values for whoever
	 * reads getAreaIds.
	 */
	public void setAreaIds(List<String> areaIds) {
    	this.areaIds = areaIds;
	}

	public void setCategoryIds(List<String> categoryIds) {
    	this.categoryIds = categoryIds;
	}

	public void setCookbookId(String cookbookId) {
    	this.cookbookId = cookbookId;
	}

	public void setCookbookType(String cookbookType) {
    	this.cookbookType = cookbookType;
	}

	/**
	 * Of the four switches, this is the only one that starts false, so combos are kept unless this
	 * is set to true.
	 */
	public void setFilterCombo(boolean filterCombo) {
    	this.filterCombo = filterCombo;
	}

	public void setShowSubContent(boolean showSubContent) {
    	this.showSubContent = showSubContent;
	}

	public void setFilterNoSingleOrder(boolean filterNoSingleOrder) {
    	this.filterNoSingleOrder = filterNoSingleOrder;
	}

	public void setFilterSideDish(boolean filterSideDish) {
    	this.filterSideDish = filterSideDish;
	}

	/**
	 * The set is stored as given, with no copy and no check that the names are valid.
	 */
	public void setDishFieldInfo(Set<String> dishFieldInfo) {
    	this.dishFieldInfo = dishFieldInfo;
	}

	@Override
	public String toString() {
		// Prints the base fields first and then every field of this class in declaration order,
		// with null collections shown as "null".
		return "CookbookContentQueryRequest(super=" + super.toString() + ", areaIds=" + this.getAreaIds() + ", categoryIds=" + this.getCategoryIds() + ", cookbookId=" + this.getCookbookId() + ", cookbookType=" + this.getCookbookType() + ", filterCombo=" + this.isFilterCombo() + ", showSubContent=" + this.isShowSubContent() + ", filterNoSingleOrder=" + this.isFilterNoSingleOrder() + ", filterSideDish=" + this.isFilterSideDish() + ", dishFieldInfo=" + this.getDishFieldInfo() + ")";
	}

}
