/*
 * Holds label and image print options in a mutable bean: five Boolean switches and three Integer
 * values. The accessors store and return values without checking them. The 0-7 range noted for the
 * two shifts is therefore not enforced here.
 */
package com.ralrolia.pos.client.request.dto;

public class PrintSettingDto {

	private Boolean counterfeit; // 防伪码
	private Boolean checkResulte; // 打印完成检查
	private Boolean labelReverse; // 标签反转 必须是1
	private Integer xLabelShifting; // 横向偏移 0-7
	private Integer yLabelShifting; // 竖向偏移 0-7
	private Boolean printImage; // 是否打印二维码等图片 必须是1
	/**
	 * Unlike the other switch-like fields, this is an Integer, so null, 1 and any other number are
	 * stored as separate values.
	 */
	private Integer multicolour; // 带1且paper是3，可以打印多色带，解决蓝色箱子有透明区域的打印问题 必须是1
	private Boolean checkState; // 是否检查打印头是否到位（机器to书签需要配置）

	public Integer getMulticolour() {
		return multicolour;
	}

	public void setMulticolour(Integer multicolour) {
		this.multicolour = multicolour;
	}

	public Boolean getLabelReverse() {
		return labelReverse;
	}

	public void setLabelReverse(Boolean labelReverse) {
		this.labelReverse = labelReverse;
	}

	/**
	 * Introspector derives the property name xLabelShifting from getxLabelShifting, whereas
	 * getXLabelShifting would yield XLabelShifting. Renaming these accessors can change how bean
	 * tools map the property.
	 */
	public Integer getxLabelShifting() {
		return xLabelShifting;
	}

	public void setxLabelShifting(Integer xLabelShifting) {
		this.xLabelShifting = xLabelShifting;
	}

	public Integer getyLabelShifting() {
		return yLabelShifting;
	}

	public void setyLabelShifting(Integer yLabelShifting) {
		this.yLabelShifting = yLabelShifting;
	}

	public Boolean getPrintImage() {
		return printImage;
	}

	public void setPrintImage(Boolean printImage) {
		this.printImage = printImage;
	}

	public Boolean getCounterfeit() {
		return counterfeit;
	}

	public void setCounterfeit(Boolean counterfeit) {
		this.counterfeit = counterfeit;
	}

	public Boolean getCheckResulte() {
		return checkResulte;
	}

	public void setCheckResulte(Boolean checkResulte) {
		this.checkResulte = checkResulte;
	}

	public Boolean getCheckState() {
		return checkState;
	}

	public void setCheckState(Boolean checkState) {
		this.checkState = checkState;
	}

	@Override
	public String toString() {
		// Prints each field through its getter, so unset fields appear as null.
		return "PrintSettingDto(super=" + super.toString() + ", counterfeit=" + this.getCounterfeit()
				+ ", checkResulte=" + this.getCheckResulte() + ", labelReverse=" + this.getLabelReverse()
				+ ", xLabelShifting=" + this.getxLabelShifting() + ", yLabelShifting=" + this.getyLabelShifting()
				+ ", printImage=" + this.getPrintImage() + ", multicolour=" + this.getMulticolour() + ", checkState="
				+ this.getCheckState() + ")";
	}

}
