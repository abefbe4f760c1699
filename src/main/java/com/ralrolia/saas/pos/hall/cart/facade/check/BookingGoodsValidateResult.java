/*
 * Collects booking goods that failed validation, sorted into three lists: goods that are not
 * applicable, goods whose specification changed, and goods that are sold out. Each list starts
 * empty, but the setters accept null. Every add method therefore re-creates its list when it is
 * null before appending, so adds never fail on a null field.
 */
package com.ralrolia.saas.pos.hall.cart.facade.check;

import java.util.ArrayList;
import java.util.List;

public class BookingGoodsValidateResult {
	/**
	 * 单品都不适用
	 */
	private List<BookingGoodsQuantityDTO> goodChangeList = new ArrayList<>();
	/**
	 * 规格变更
	 */
	private List<BookingGoodsQuantityDTO> goodAttrChangeList = new ArrayList<>();
	/**
	 * 已售完
	 */
	private List<BookingGoodsQuantityDTO> goodStopSellList = new ArrayList<>();

	public List<BookingGoodsQuantityDTO> getGoodChangeList() {
		return goodChangeList;
	}

	public void setGoodChangeList(List<BookingGoodsQuantityDTO> goodChangeList) {
		this.goodChangeList = goodChangeList;
	}

	public List<BookingGoodsQuantityDTO> getGoodAttrChangeList() {
		return goodAttrChangeList;
	}

	public void setGoodAttrChangeList(List<BookingGoodsQuantityDTO> goodAttrChangeList) {
		this.goodAttrChangeList = goodAttrChangeList;
	}

	public List<BookingGoodsQuantityDTO> getGoodStopSellList() {
		return goodStopSellList;
	}

	public void setGoodStopSellList(List<BookingGoodsQuantityDTO> goodStopSellList) {
		this.goodStopSellList = goodStopSellList;
	}

	/**
	 * Appends one item, creating the list first if a setter left it null. A null item is itself
	 * added as an element.
	 */
	public void addGoodChange(BookingGoodsQuantityDTO item) {

		if (goodChangeList == null) {
			goodChangeList = new ArrayList<>();
		}
		goodChangeList.add(item);
	}

	public void addGoodAttrChange(BookingGoodsQuantityDTO item) {
		if (goodAttrChangeList == null) {
			goodAttrChangeList = new ArrayList<>();
		}
		goodAttrChangeList.add(item);
	}

	public void addGoodStopSell(BookingGoodsQuantityDTO item) {
		if (goodStopSellList == null) {
			goodStopSellList = new ArrayList<>();
		}
		goodStopSellList.add(item);
	}

	/**
	 * A null argument list is ignored without creating the field list. Otherwise every element is
	 * appended in order through addAll, with duplicates kept.
	 */
	public void addGoodChange(List<BookingGoodsQuantityDTO> itemList) {
		if (itemList == null) {
			return;
		}
		if (goodChangeList == null) {
			goodChangeList = new ArrayList<>();
		}
		goodChangeList.addAll(itemList);
	}

	public void addGoodAttrChange(List<BookingGoodsQuantityDTO> itemList) {
		if (itemList == null) {
			return;
		}
		if (goodAttrChangeList == null) {
			goodAttrChangeList = new ArrayList<>();
		}
		goodAttrChangeList.addAll(itemList);
	}

	public void addGoodStopSell(List<BookingGoodsQuantityDTO> itemList) {
		if (itemList == null) {
			return;
		}
		if (goodStopSellList == null) {
			goodStopSellList = new ArrayList<>();
		}
		goodStopSellList.addAll(itemList);
	}
}
