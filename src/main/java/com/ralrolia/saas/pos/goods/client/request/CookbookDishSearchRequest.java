/*
 * Search request that bundles area IDs, a keyword with a SearchModeEnum mode and a keyword-type
 * list, a category and cookbook scope, and two booleans. Its toString prints all of them after the
 * base fields. preciseMatch starts false and filterSideDish starts true.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.common.enums.SearchModeEnum;

import java.util.List;

/**
 * keyword, searchType and keywordTypeList are set independently, and nothing here rejects a
 * keyword with no mode, a mode with no keyword, or an empty type list.
 */
public class CookbookDishSearchRequest extends BaseRequest {

	private List<String> areaIds;

	private String keyword;

	private SearchModeEnum searchType;

    /**
     * Plain strings rather than enum values, so the compiler places no limit on which types can be
     * put here.
     */
    private List<String> keywordTypeList;

	private String categoryId;

	private String cookbookId;

	private String  cookbookType;

	/**
	 * False until setPreciseMatch(true) is called.
	 */
	private boolean preciseMatch = false;

	/**
	 * Starts true, the same default as the side-dish flag in CookbookContentQueryRequest.
	 */
	private boolean filterSideDish = true;

	public List<String> getAreaIds() {
		return areaIds;
	}

	public String getKeyword() {
		return keyword;
	}

	public SearchModeEnum getSearchType() {
		return searchType;
	}

	public List<String> getKeywordTypeList() {
		return keywordTypeList;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public String getCookbookId() {
		return cookbookId;
	}

	public String getCookbookType() {
		return cookbookType;
	}

	public boolean isPreciseMatch() {
		return preciseMatch;
	}

	public boolean isFilterSideDish() {
		return filterSideDish;
	}

	public void setAreaIds(List<String> areaIds) {
    	this.areaIds = areaIds;
	}

	public void setKeyword(String keyword) {
    	this.keyword = keyword;
	}

	/**
	 * Accepts null, which leaves the search mode unset and prints as "null" in toString.
	 */
	public void setSearchType(SearchModeEnum searchType) {
    	this.searchType = searchType;
	}

	public void setKeywordTypeList(List<String> keywordTypeList) {
    	this.keywordTypeList = keywordTypeList;
	}

	public void setCategoryId(String categoryId) {
    	this.categoryId = categoryId;
	}

	public void setCookbookId(String cookbookId) {
    	this.cookbookId = cookbookId;
	}

	public void setCookbookType(String cookbookType) {
    	this.cookbookType = cookbookType;
	}

	public void setPreciseMatch(boolean preciseMatch) {
    	this.preciseMatch = preciseMatch;
	}

	public void setFilterSideDish(boolean filterSideDish) {
    	this.filterSideDish = filterSideDish;
	}

	@Override
	public String toString() {
		// Reads through the getters after super.toString(). A null searchType or list prints as
		// "null".
		return "CookbookDishSearchRequest(super=" + super.toString() + ", areaIds=" + this.getAreaIds() + ", keyword=" + this.getKeyword() + ", searchType=" + this.getSearchType() + ", keywordTypeList=" + this.getKeywordTypeList() + ", categoryId=" + this.getCategoryId() + ", cookbookId=" + this.getCookbookId() + ", cookbookType=" + this.getCookbookType() + ", preciseMatch=" + this.isPreciseMatch() + ", filterSideDish=" + this.isFilterSideDish() + ")";
	}
}
